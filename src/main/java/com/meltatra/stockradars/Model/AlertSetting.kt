/*
 * Holds one symbol's alert configuration and converts it to and from the string form used for
 * storage or transport. initWithJSON fills every field from a map of strings, or
 * setDefualtAlertSetting fills defaults for a symbol. The getString methods build JSON text by
 * hand from the current fields, and the criteria array they produce uses the keys that
 * createCriteriaWithArray reads back. Booleans travel as "on"/"off".
 */
package com.meltatra.stockradars.Model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AlertSetting {

    var enable: Boolean = false
    var flagAlert: Boolean = false
    var alertName: String = ""
    var symbol: String = ""
    var priceAlert: PriceAlert = PriceAlert()
    var criteria: ArrayList<HashMap<String, String>> = ArrayList<HashMap<String, String>>()
    var onRadars: ArrayList<String> = ArrayList<String>()



    /**
     * Every key except price_alert is dereferenced with !!, so a missing or null value throws
     * NullPointerException before the remaining fields are set.
     */
    fun initWithJSON(json: HashMap<String, String?>) {
        symbol = json["symbol"]!!
        alertName = json["alert_name"]!!
        enable = convertAlert(json["enable"]!!)

        priceAlert = PriceAlert(json["price_alert"])

        criteria = createCriteriaWithArray(json["criteria"]!!)
        onRadars = createOnRadarsWithArray(json["on_radars"]!!)

        flagAlert = convertAlert(json["flag_alert"]!!)
    }

    fun setDefualtAlertSetting(symbol: String) {
        this.symbol = symbol
        alertName = symbol
        enable = true

        priceAlert = PriceAlert()
        priceAlert.setDefualt(symbol)

        criteria = ArrayList()

        // Anonymous ArrayList subclass whose init block seeds the default list with one entry.
        onRadars = object : ArrayList<String>() {
            init {
                add("Alert All Radars")
            }
        }

        flagAlert = true
    }

    fun setDisablePriceAlert(){
        priceAlert.setDisablePriceAlert(symbol)
    }
    /**
     * Writes each map value inside quotes with no escaping. Two criteria give "[{...},{...}]", and
     * an empty list gives "[]".
     */
    fun getStringCriteria(): String {
        var str = "["
        val len = criteria.size

        for (i in 0 until len) {
            str = str + "{\"name\":\"" + criteria[i]["name"] + "\","
            str = str + "\"operator\":\"" + criteria[i]["operator"] + "\","
            str = str + "\"value\":\"" + criteria[i]["value"] + "\","
            str = str + "\"enable\":\"" + criteria[i]["enable"] + "\","
            str = str + "\"unit\":\"" + criteria[i]["unit"] + "\"}"

            // Adds a comma after every entry except the last, so the array has no trailing comma.
            if (i != criteria.size-1) {
                str = str + ","
            }
        }

        str = str + "]"
        return str
    }

    fun getStringPriceAlert(): String {
        // Priority is stored as a Boolean and written as "on"/"off". The upper, lower and price
        // values are written as quoted strings.
        var str = "{\"enable\":\"" + alertConvert(priceAlert.enable) + "\","
        str = str + "\"upper\":\"" + priceAlert.upper + "\","
        str = str + "\"lower\":\"" + priceAlert.lower + "\","
        str = str + "\"price_when_add_alert\":\"" + priceAlert.priceWhenAddAlert + "\""
        str = str + "}"
        return str
    }

    fun getStringOnRadars(): String {
        var str = "["
        val len = onRadars.size

        for (i in 0 until len) {
            str = str + "\"" + onRadars[i] + "\""

            if (i != onRadars.size-1) {
                str = str + ","
            }
        }

        str = str + "]"
        return str
    }

    /**
     * If parsing fails partway, for example when an entry lacks "name", the items parsed so far
     * are returned and the rest are dropped. Bad text yields an empty list.
     */
    private fun createCriteriaWithArray(json: String): ArrayList<HashMap<String, String>> {
        var dataObj = ArrayList<HashMap<String, String>>();

        val json: String = json

        try {
            val array = JSONArray(json)
            var json: JSONObject = JSONObject()
            val len = array.length()

            for (i in 0 until len) {

                json = array.getJSONObject(i)

                var item: HashMap<String, String> = HashMap()
                item["name"] = json.getString("name")
                item["operator"] = json.getString("operator")
                item["value"] = json.getString("value")
                item["unit"] = json.getString("unit")
                // A missing "enable" key in one entry makes the value "off" instead of aborting
                // the whole parse.
                try {
                    item["enable"] = json.getString("enable")
                }catch (e:Exception){
                    item["enable"] = "off"
                }

                dataObj.add(item)

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return dataObj
    }

    /**
     * Parses without a JSON parser by stripping brackets, quotes and backslashes, then splitting
     * on commas. For example, "[\"A\",\"B\"]" becomes [A, B], and "[]" becomes "", which splits to
     * [""]. dropLastWhile then removes the trailing empty strings, giving an empty list.
     */
    private fun createOnRadarsWithArray(json: String) : ArrayList<String> {
        var radars: List<String> = json.replace("[", "")
            .replace("]", "")
            .replace("\"","")
            .replace("\\", "")
            .split(",".toRegex())
            .dropLastWhile { it.isEmpty() }

        var dataObj = ArrayList<String>()
        val array: Array<String> = radars.toTypedArray()

        for(data in array){
            dataObj.add(data)
        }

        return dataObj
    }

    private fun alertConvert(onoFF: Boolean): String {
        return if (onoFF) "on" else "off"
    }

    /**
     * Only "on" gives true. "off" and any other text give false.
     */
    private fun convertAlert(str: String): Boolean {
        return when {
            str == "on" -> true
            str == "off" -> false
            else -> false
        }
    }
}
