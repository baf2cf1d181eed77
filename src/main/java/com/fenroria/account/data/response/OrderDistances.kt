/*
 * Holds default distances for entry, limit, stop-limit, stop-loss and take-profit orders as Gson
 * reads them from a response, each a number paired with a type string, plus enabled flags for
 * stop-loss and take-profit and an order type for stop-loss. Gson matches each property by the
 * exact, case-sensitive key in its @SerializedName. Every property has an initializer, so the
 * class has a no-argument constructor and keys missing from the JSON leave 0.0, an empty string or
 * false in place.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the Portfolio classes beside it, this class does not implement Serializable, so Java
 * serialization of an object that holds one fails.
 */
class OrderDistances {
    // <editor-fold defaultstate="collapsed" desc="Entry">
    /**
     * EntryDefaultDistance
     */
    @Expose
    @SerializedName("EntryDefaultDistance")
    var entryDefaultDistance = 0.0
        @JvmName("getEntryDefaultDistance")
        get;
    /**
     * The type string is kept apart from its number and nothing here checks or converts the
     * distance by it, so callers must read the two together.
     */
    @Expose
    @SerializedName("EntryDefaultDistanceType")
    var entryDefaultDistanceType: String = ""
        @JvmName("getEntryDefaultDistanceType")
        get;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Limit">
    /**
     * limitDefaultDistance
     */
    @Expose
    @SerializedName("LimitDefaultDistance")
    var limitDefaultDistance = 0.0
        @JvmName("getLimitDefaultDistance")
        get;
    @Expose
    @SerializedName("LimitDefaultDistanceType")
    var limitDefaultDistanceType: String = ""
        @JvmName("getLimitDefaultDistanceType")
        get;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="StopLimit">
    /**
     * StopLimitDefaultDistance
     */
    @Expose
    @SerializedName("StopLimitDefaultDistance")
    var stopLimitDefaultDistance = 0.0
        @JvmName("getStopLimitDefaultDistance")
        get;
    @Expose
    @SerializedName("StopLimitDefaultDistanceType")
    var stopLimitDefaultDistanceType: String = ""
        @JvmName("getStopLimitDefaultDistanceType")
        get;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="StopLoss">
    /**
     * stopLossDefaultDistance
     */
    @Expose
    @SerializedName("StopLossDefaultDistance")
    var stopLossDefaultDistance = 0.0
        @JvmName("getStopLossDefaultDistance")
        get;
    @Expose
    @SerializedName("StopLossDefaultDistanceType")
    var stopLossDefaultDistanceType: String = ""
        @JvmName("getStopLossDefaultDistanceType")
        get;
    /**
     * stopLossDefaultEnabled
     */
    @Expose
    @SerializedName("StopLossDefaultEnabled")
    var stopLossDefaultEnabled = false
        /**
         * The Boolean's name does not start with "is", so its Java getter is
         * getStopLossDefaultEnabled(), the same name given here.
         */
        @JvmName("getStopLossDefaultEnabled")
        get;
    /**
     * Only stop-loss carries an order type. Take-profit has an enabled flag but no order type, and
     * entry, limit and stop-limit have neither.
     */
    @Expose
    @SerializedName("StopLossDefaultOrderType")
    var stopLossDefaultOrderType: String = ""
        @JvmName("getStopLossDefaultOrderType")
        get;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="TakeProfit">

    /**
     * TakeProfitDefaultDistance
     */
    @Expose
    @SerializedName("TakeProfitDefaultDistance")
    var takeProfitDefaultDistance = 0.0
        @JvmName("getTakeProfitDefaultDistance")
        get;
    @Expose
    @SerializedName("TakeProfitDefaultDistanceType")
    var takeProfitDefaultDistanceType: String = ""
        @JvmName("getTakeProfitDefaultDistanceType")
        get;
    /**
     * TakeProfitDefaultEnabled
     */
    @Expose
    @SerializedName("TakeProfitDefaultEnabled")
    var takeProfitDefaultEnabled = false
        @JvmName("getTakeProfitDefaultEnabled")
        get;
    // </editor-fold>

}
