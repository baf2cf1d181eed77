/*
 * Chart model for an intraday index card, keeping per-index line, prior-line and volume series
 * keyed by index name, plus a shared time list. The constructor seeds nine index names and gives
 * each map an empty list for each of them, so a lookup by any listed name returns a list rather
 * than null. Getters hand out the live collections, which callers fill in place, and setters swap
 * whole collections without copying.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntradayDetailItems extends BaseDetailItem {

    /**
     * Display order of the indices; each name here is also a key in valuesMap, priorMap and
     * volumesMap, so adding an index means adding it in all four places in the constructor.
     */
    private List<String> indexName = new ArrayList<>();
    private HashMap<String, List<Entry>> valuesMap = new HashMap<>();
    /**
     * Left null until setMarketList is called, unlike the other collections.
     */
    private List<ITEquityMarket> marketList ;
    /**
     * Bar entries for volume, kept apart from the line entries in valuesMap under the same keys.
     */
    private HashMap<String, ArrayList<BarEntry>> volumesMap = new HashMap<String, ArrayList<BarEntry>>();
    private HashMap<String, List<Entry>> priorMap = new HashMap<>();
    /**
     * Empty at construction and filled separately from the per-index series.
     */
    private List<String> timeSeries = new ArrayList<>();
    /**
     * Starts at 0; this class stores any int without checking it against the size of indexName.
     */
    private int currentPosition = 0 ;

    public IntradayDetailItems() {
        super(1);
        indexName.clear();
        indexName.add("SET");
        indexName.add("SET50");
        indexName.add("SET100");
        indexName.add("sSET");
        indexName.add("SETHD");
        indexName.add("SETCLMV");
        indexName.add("SETESG") ;
        indexName.add("SETWB") ;
        indexName.add("MAI") ;

        valuesMap.clear();
        valuesMap.put("SET",new ArrayList<Entry>());
        valuesMap.put("SET50",new ArrayList<Entry>());
        valuesMap.put("SET100",new ArrayList<Entry>());
        valuesMap.put("sSET",new ArrayList<Entry>());
        valuesMap.put("SETHD",new ArrayList<Entry>());
        valuesMap.put("SETCLMV",new ArrayList<Entry>());
        valuesMap.put("SETESG",new ArrayList<Entry>());
        valuesMap.put("SETWB",new ArrayList<Entry>());
        valuesMap.put("MAI",new ArrayList<Entry>());

        priorMap.clear();
        priorMap.put("SET",new ArrayList<Entry>());
        priorMap.put("SET50",new ArrayList<Entry>());
        priorMap.put("SET100",new ArrayList<Entry>());
        priorMap.put("sSET",new ArrayList<Entry>());
        priorMap.put("SETHD",new ArrayList<Entry>());
        priorMap.put("SETCLMV",new ArrayList<Entry>());
        priorMap.put("SETESG",new ArrayList<Entry>());
        priorMap.put("SETWB",new ArrayList<Entry>());
        priorMap.put("MAI",new ArrayList<Entry>());

        volumesMap.clear();
        volumesMap.put("SET",new ArrayList<BarEntry>());
        volumesMap.put("SET50",new ArrayList<BarEntry>());
        volumesMap.put("SET100",new ArrayList<BarEntry>());
        volumesMap.put("sSET",new ArrayList<BarEntry>());
        volumesMap.put("SETHD",new ArrayList<BarEntry>());
        volumesMap.put("SETCLMV",new ArrayList<BarEntry>());
        volumesMap.put("SETESG",new ArrayList<BarEntry>());
        volumesMap.put("SETWB",new ArrayList<BarEntry>());
        volumesMap.put("MAI",new ArrayList<BarEntry>());

        timeSeries.clear();
    }

    public List<String> getIndexName() {
        return indexName;
    }

    /**
     * Replacing the name list does not touch the maps, so a new name without a matching key gets
     * null from valuesMap, priorMap or volumesMap.
     */
    public void setIndexName(List<String> indexName) {
        this.indexName = indexName;
    }

    public HashMap<String, List<Entry>> getValuesMap() {
        return valuesMap;
    }

    public void setValuesMap(HashMap<String, List<Entry>> valuesMap) {
        this.valuesMap = valuesMap;
    }

    public List<ITEquityMarket> getMarketList() {
        return marketList;
    }

    public void setMarketList(List<ITEquityMarket> marketList) {
        this.marketList = marketList;
    }

    public HashMap<String, ArrayList<BarEntry>> getVolumesMap() {
        return volumesMap;
    }

    public void setVolumesMap(HashMap<String, ArrayList<BarEntry>> volumesMap) {
        this.volumesMap = volumesMap;
    }

    public HashMap<String, List<Entry>> getPriorMap() {
        return priorMap;
    }

    public void setPriorMap(HashMap<String, List<Entry>> priorMap) {
        this.priorMap = priorMap;
    }

    public List<String> getTimeSeries() {
        return timeSeries;
    }

    public void setTimeSeries(List<String> timeSeries) {
        this.timeSeries = timeSeries;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
