/*
 * Holds per-country settings as nullable strings plus a decimal count. Each string getter compares
 * against "null" ignoring letter case, so "NULL" or "Null" also read back as "".
 */
package com.meltatra.stockradars.Model

// Getters return "" when the value is missing or the literal text "null".
class CountryDetail {
    /**
     * Setters stay default, so the backing field keeps the raw value, including null; only reads
     * are normalized, and each getter repeats the same check.
     */
    var currentcy: String? = null
        get() = if (field == null || field!!.equals("null", ignoreCase = true)) ""
            else field
    var market: String? = null
        get() = if (field == null || field!!.equals("null", ignoreCase = true)) ""
            else field
    var radar_service: String? = null
        get() = if (field == null || field!!.equals("null", ignoreCase = true)) ""
            else field
    var social_service: String? = null
        get() = if (field == null || field!!.equals("null", ignoreCase = true)) ""
            else field
    var disclaimer: String? = null
        get() = if (field == null || field!!.equals("null", ignoreCase = true)) ""
            else field
    var flag: String? = null
        get() = if (field == null || field!!.equals("null", ignoreCase = true)) ""
            else field
    var default_symbol: String? = null
        get() = if (field == null || field!!.equals("null", ignoreCase = true)) ""
            else field
    var files_server: String? = null
        get() = if (field == null || field!!.equals("null", ignoreCase = true)) ""
            else field
    /**
     * Unlike the strings, decimal has no getter rule and stays 0 unless assigned.
     */
    var decimal: Int = 0
}
