/*
 * Models one market grouping as a bag of public quote, trading and valuation fields, with getters
 * and setters that read or write those fields directly; the constructor labels it "Set index" and
 * subclasses relabel it. A PropertyChangeSupport lets outside code register listeners, but setters
 * never notify anyone, so an event goes out only when a caller invokes firePropertyChange itself.
 * Stocks are collected through addStock into a list that is created on first use and skips entries
 * already present. percentChangeByChange derives a percent change from a change and a base,
 * falling back to price minus change when the base is zero, and also stores the result in
 * percentChange.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;

public class ITEquityMarket {

    /**
     * Every field is public, so code may bypass the accessors below; nothing keeps fields
     * consistent with each other, and change, prior and percentChange are tied together only when
     * percentChangeByChange is called.
     */
    public String name;
    public String fullname;
    public String marketType;
    public String aliasName;
    public String marketStatus;
    public String marketStatusCode;
    /**
     * advance, unchange and decline are held as Strings while most quantities are doubles, so they
     * must be parsed before any arithmetic.
     */
    public String advance;
    public String unchange;
    public String decline;
    public double change;
    public double percentChange;
    public double indexValue;
    public double prior;
    public double high;
    public double low;
    public double totalVolume;
    public double totalValue;
    public String date;
    public String indexTime;
    public double buyVolume;
    public double sellVolume;
    public double unknowVolume;
    public double openIndex;
    /**
     * chartTimeSeries keeps raw String arrays and chartTimeSeriesModel keeps TimeSeriesModel
     * objects; the two lists are set separately, and nothing here converts one into the other or
     * keeps them in step.
     */
    public ArrayList<String[]> chartTimeSeries;
    public ArrayList<TimeSeriesModel> chartTimeSeriesModel;
    public String flags;
    public double price;
    public double volume;
    public double value;
    public double yearMin;
    public double yearMax;
    /**
     * These valuation fields are text, not numbers, so an empty or non-numeric value is stored
     * exactly as given.
     */
    public String pe;
    public String pbv;
    public String yield;
    public String eps;
    public String marketCap;
    public String dividenDate;
    public String dataDate;
    public String peSector;
    public double threeDayVolume;
    public double threeDayPercentChange;
    public double threeDayValue;
    public double m1Min;
    public double m1Max;
    public double m3Min;
    public double m3Max;
    public double m6Min;
    public double m6Max;

    /**
     * Built with this instance as the event source, so each PropertyChangeEvent fired through it
     * reports this market from getSource().
     */
    public PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    /**
     * Null until the first addStock call, and there is no getter that creates it, so code reading
     * the field directly must expect null for a market that never received a stock.
     */
    public ArrayList<ITStockDetail> stocks;

    /**
     * Nothing in this class sets or clears these flags apart from setHasUpdate; chartUpdate has no
     * accessor and is reached only through the field.
     */
    public boolean hasUpdate;
    public boolean chartUpdate;

    /**
     * Only name and marketType are set here; every numeric field starts at 0.0 and every String
     * and list at null. ITIndustry and ITSector replace the "Set index" label with their own after
     * this runs.
     */
    public ITEquityMarket(String name) {
        this.name = name;
        this.marketType = "Set index";

    }

    /**
     * Listeners added here receive events for every property name, while those added with a
     * property name only get events fired under that same name.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    /**
     * A listener added for one property name is not removed by this overload; it has to be removed
     * through the named overload with the same name.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    // add PropertyChangeListener for a specific property
    public void addPropertyChangeListener(String propertyName,
                                           PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }

    // remove PropertyChangeListener for a specific property
    public void removePropertyChangeListener(String propertyName,
                                              PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * No setter calls this, so listeners hear about a change only when the caller fires it
     * explicitly; PropertyChangeSupport drops the event when oldValue and newValue are equal and
     * not null.
     */
    public void firePropertyChange(String property,
                                       Object oldValue, Object newValue) {
        changeSupport.firePropertyChange(property, oldValue, newValue);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getMarketType() {
        return marketType;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    /**
     * marketStatus and marketStatusCode have setters only; they are read through the public
     * fields.
     */
    public void setMarketStatus(String marketStatus) {
        this.marketStatus = marketStatus;
    }

    public void setMarketStatusCode(String marketStatusCode) {
        this.marketStatusCode = marketStatusCode;
    }

    public String getAdvance() {
        return advance;
    }

    public void setAdvance(String advance) {
        this.advance = advance;
    }

    public String getUnchange() {
        return unchange;
    }

    public void setUnchange(String unchange) {
        this.unchange = unchange;
    }

    public String getDecline() {
        return decline;
    }

    public void setDecline(String decline) {
        this.decline = decline;
    }

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public double getPercentChange() {
        return percentChange;
    }

    public void setPercentChange(double percentChange) {
        this.percentChange = percentChange;
    }

    public double getIndexValue() {
        return indexValue;
    }

    public void setIndexValue(double indexValue) {
        this.indexValue = indexValue;
    }

    public double getPrior() {
        return prior;
    }

    public void setPrior(double prior) {
        this.prior = prior;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIndexTime() {
        return indexTime;
    }

    public void setIndexTime(String indexTime) {
        this.indexTime = indexTime;
    }

    public double getBuyVolume() {
        return buyVolume;
    }

    public void setBuyVolume(double buyVolume) {
        this.buyVolume = buyVolume;
    }

    public double getSellVolume() {
        return sellVolume;
    }

    public void setSellVolume(double sellVolume) {
        this.sellVolume = sellVolume;
    }

    public double getUnknowVolume() {
        return unknowVolume;
    }

    public void setUnknowVolume(double unknowVolume) {
        this.unknowVolume = unknowVolume;
    }

    public double getOpenIndex() {
        return openIndex;
    }

    public void setOpenIndex(double openIndex) {
        this.openIndex = openIndex;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this object.
     */
    public ArrayList<String[]> getChartTimeSeries() {
        return chartTimeSeries;
    }

    public void setChartTimeSeries(ArrayList<String[]> chartTimeSeries) {
        this.chartTimeSeries = chartTimeSeries;
    }

    public ArrayList<TimeSeriesModel> getChartTimeSeriesModel() {
        return chartTimeSeriesModel;
    }

    public void setChartTimeSeriesModel(ArrayList<TimeSeriesModel> chartTimeSeriesModel) {
        this.chartTimeSeriesModel = chartTimeSeriesModel;
    }

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getPe() {
        return pe;
    }

    public void setPe(String pe) {
        this.pe = pe;
    }

    public String getPbv() {
        return pbv;
    }

    public void setPbv(String pbv) {
        this.pbv = pbv;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getEps() {
        return eps;
    }

    public void setEps(String eps) {
        this.eps = eps;
    }

    public String getMarketCap() {
        return marketCap;
    }

    public void setMarketCap(String marketCap) {
        this.marketCap = marketCap;
    }

    public String getDividenDate() {
        return dividenDate;
    }

    public void setDividenDate(String dividenDate) {
        this.dividenDate = dividenDate;
    }

    public String getDataDate() {
        return dataDate;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }

    public String getPeSector() {
        return peSector;
    }

    public void setPeSector(String peSector) {
        this.peSector = peSector;
    }

    public double getM1Min() {
        return m1Min;
    }

    public void setM1Min(double m1Min) {
        this.m1Min = m1Min;
    }

    public double getM1Max() {
        return m1Max;
    }

    public void setM1Max(double m1Max) {
        this.m1Max = m1Max;
    }

    public double getM3Min() {
        return m3Min;
    }

    public void setM3Min(double m3Min) {
        this.m3Min = m3Min;
    }

    public double getM3Max() {
        return m3Max;
    }

    public void setM3Max(double m3Max) {
        this.m3Max = m3Max;
    }

    public double getM6Min() {
        return m6Min;
    }

    public void setM6Min(double m6Min) {
        this.m6Min = m6Min;
    }

    public double getM6Max() {
        return m6Max;
    }

    public void setM6Max(double m6Max) {
        this.m6Max = m6Max;
    }

    public double getYearMin() {
        return yearMin;
    }

    public void setYearMin(double yearMin) {
        this.yearMin = yearMin;
    }

    public double getYearMax() {
        return yearMax;
    }

    public void setYearMax(double yearMax) {
        this.yearMax = yearMax;
    }

    public double getThreeDayPercentChange() {
        return threeDayPercentChange;
    }

    public void setThreeDayPercentChange(double threeDayPercentChange) {
        this.threeDayPercentChange = threeDayPercentChange;
    }

    public double getThreeDayValue() {
        return threeDayValue;
    }

    public void setThreeDayValue(double threeDayValue) {
        this.threeDayValue = threeDayValue;
    }

    public double getThreeDayVolume() {
        return threeDayVolume;
    }

    public void setThreeDayVolume(double threeDayVolume) {
        this.threeDayVolume = threeDayVolume;
    }

    /**
     * Creates the list lazily, then adds s only if contains finds no equal entry, so repeated
     * calls with the same stock keep one entry; equality comes from ITStockDetail's equals.
     */
    public void addStock(ITStockDetail s) {
        if (stocks == null) {
            stocks = new ArrayList<ITStockDetail>();
        }

        if (!stocks.contains(s)) {
            stocks.add(s);
        }
    }

    /**
     * Both parameters shadow the fields of the same name; the method reads the price field but
     * never the prior field.
     */
    public double percentChangeByChange(double change,double prior){
        // A zero base is replaced by price minus change; for example price 105, change 5 and prior
        // 0 give a base of 100 and a result of 5.0.
        if(prior == 0){
            prior = price - change;
        }
        // The result is written to the percentChange field before the NaN check, so when change
        // and base are both zero the field keeps NaN while 0 is returned; a nonzero change over a
        // zero base yields an infinity that is stored and returned unchanged.
        percentChange = (change / prior) * 100;
        if (Double.isNaN(percentChange)){
            return 0;
        }
        return percentChange;

    }
}
