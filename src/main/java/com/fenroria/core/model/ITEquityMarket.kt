/*
 * Holds the quote figures, highs and lows, period ranges and chart series of one market grouping,
 * plus a list of its ITStockDetail entries. The four add and remove listener methods and
 * firePropertyChange all forward to the single PropertyChangeSupport kept in changeSupport.
 * addStock creates the stock list on first use. percentChangeByChange both stores and returns a
 * percent change, and it derives the prior value from price when none is given.
 */
package com.fenroria.core.model

import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport
import java.util.ArrayList

open class ITEquityMarket(
    var name: String
) {

    var aliasName: String? = null
    /**
     * This is the default type label; ITSector and ITIndustry overwrite it in their init blocks.
     */
    var marketType: String = "Set index"
    var marketStatus: String = ""
    /**
     * It is built with this object as the event source, so replacing it drops every listener
     * registered so far.
     */
    var changeSupport: PropertyChangeSupport = PropertyChangeSupport(this)

    var fullname: String? = null
    var marketStatusCode: String? = null
    var indexValue: Double = 0.0
    var change: Double = 0.0
    var prior: Double = 0.0
    var percentChange: Double = 0.0
    var pri: Double = 0.0
    var openIndex: Double = 0.0
    var value: Double = 0.0

    var totalValue: Double = 0.0
    var price: Double = 0.0
    var totalVolume: Double = 0.0
    var indexTime: String? = null
    var date: String? = null
    var volume: Double = 0.0
    var advance: String? = null
    var decline: String? = null
    var low: Double = 0.0
    var high: Double = 0.0
    var unchange: String? = null
    var unknowVolume: Double = 0.0
    var marketCap: String? = null
    var sellVolume: Double = 0.0
    var buyVolume: Double = 0.0
    var dataDate: String? = null
    var pbv: String? = null
    var pe: String? = null
    var peSector: String? = null
    var eps: String? = null
    var isHasUpdate: Boolean = false
    var stocks: java.util.ArrayList<ITStockDetail>? = null
    var m1Max: Double = 0.0
    var m3Max: Double = 0.0
    var m6Max: Double = 0.0
    var yearMax: Double = 0.0
    var m1Min: Double = 0.0
    var m3Min: Double = 0.0
    var m6Min: Double = 0.0
    var yearMin: Double = 0.0
    var flags: String? = null
    var yield: String? = null
    var chartUpdate: Boolean = false
    var chartTimeSeries: java.util.ArrayList<Array<String>>? = null

    var chartTimeSeriesModel: ArrayList<TimeSeriesModel>? = null

    var threeDayValue: Double = 0.0
    var threeDayVolume: Double = 0.0
    var threeDayPercentChange: Double = 0.0
    var dividenDate: String? = null

    /**
     * Property change events
     */

    fun addPropertyChangeListener(listener: PropertyChangeListener?) {
        val tmp_support = changeSupport
        tmp_support!!.addPropertyChangeListener(listener)
    }

    fun removePropertyChangeListener(listener: PropertyChangeListener?) {
        val tmp_support = changeSupport
        tmp_support!!.removePropertyChangeListener(listener)
    }

    fun addPropertyChangeListener(propertyName: String?, listener: PropertyChangeListener?) {
        val tmp_support = changeSupport
        tmp_support!!.addPropertyChangeListener(propertyName, listener)
    }

    fun removePropertyChangeListener(propertyName: String?, listener: PropertyChangeListener?) {
        val tmp_support = changeSupport
        tmp_support!!.removePropertyChangeListener(propertyName, listener)
    }

    /**
     * PropertyChangeSupport sends no event when the old and new values are equal and non-null.
     */
    fun firePropertyChange(propertyName: String?, oldValue: Any?, newValue: Any?) {
        val tmp_support = changeSupport
        tmp_support!!.firePropertyChange(propertyName, oldValue, newValue)
    }



    fun setProjectIndex(pri :Double){
        this.pri = pri
    }

    /**
     * Add stock to Index
     */
    fun addStock(stock: ITStockDetail) {
        // The list starts null, so the first call creates it.
        if (stocks == null) {
            stocks = ArrayList()
        }
        // Duplicates are found with ITStockDetail's equals, so an equal stock added again is
        // skipped.
        if (!stocks!!.contains(stock)) {
            stocks!!.add(stock)
        }
    }

    fun percentChangeByChange(change: Double, prior: Double): Double {

        var pri = prior

        // With no prior given, the prior is rebuilt as price minus change; for example, price 102
        // and change 2 give a prior of 100 and a result of 2.0.
        if (pri == 0.0) {
            pri = price - change
        }

        // This overwrites the percentChange field as a side effect; a change of 0 with a prior of
        // 0 gives 0/0, which is NaN.
        percentChange = 100 * (change / pri)

        // the stored value keeps NaN; only the returned value falls back to 0
        return if (percentChange.isNaN()) 0.0 else percentChange
    }

}
