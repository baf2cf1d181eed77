/*
 * Despite the method name, this parses JSON: a top-level object whose "xcalendar" array holds
 * entries with a "dateSign" string and a "benefit" string array. Each entry becomes an XCalendar
 * in array order.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.model.XCalendar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XCalendarParser {
    public List<XCalendar> parseXML(String data) {
        List<XCalendar> xCalendars = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(data);
            // A missing or non-array key throws JSONException here or later, which ends parsing.
            JSONArray jsonArray = jsonObject.getJSONArray("xcalendar");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                XCalendar item = new XCalendar();
                JSONArray arrayBenefit = jsonObj.getJSONArray("benefit");
                List<String> benefitArray = new ArrayList<>();

                for (int j = 0; j < arrayBenefit.length(); j++) {
                    benefitArray.add(arrayBenefit.getString(j));
                }

                item.setDateSign(jsonObj.getString("dateSign"));
                item.setBenefit(benefitArray);
                xCalendars.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return xCalendars;
    }
}
