/*
 * Carries chart data for one symbol: volume and OHLC stick entries for the charting library, radar
 * and event timelines, and a success flag with reason text for the result. chart_period defaults
 * to "5ydata" until set.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

import cn.garnobex.androidcharts.entity.IStickEntity;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.R;

import java.util.List;

public class TechnicalChart {

    public String symbol = "";
    public List<IStickEntity> vol;
    public List<IStickEntity> ohlc;
    private String chart_period = "5ydata";
    private String zip_url;
    /**
     * Resolved from Contextor's context each time an instance is built, so constructing a
     * TechnicalChart needs that context to be available already.
     */
    private final String ERROR_CONNECTION = Contextor.getInstance().getContext().getString(R.string.CANNOT_CONNECT_TO_SERVER_TRY_AGAIN);
    private final String STOCKLIST_MODULE  = "/stocksymbol/";
    /**
     * Starts false with an empty reason until the code that fills the chart sets them.
     */
    public boolean success = false;
    public String reson = "";
    public List<String[]> radarstimeLine;
    public List<EventModel> eventimeLine3A;
    public List<Radar> radarstimeLine3A;
    public int minute;


    public List<Radar> getRadarstimeLine3A() {
        return radarstimeLine3A;
    }

    public void setRadarstimeLine3A(List<Radar> radarstimeLine3A) {
        this.radarstimeLine3A = radarstimeLine3A;
    }

    public List<String[]> getRadarstimeLine() {
        return radarstimeLine;
    }

    public void setRadarstimeLine(List<String[]> radarstimeLine) {
        this.radarstimeLine = radarstimeLine;
    }

    public List<IStickEntity> getVol() {
        return vol;
    }

    public void setVol(List<IStickEntity> vol) {
        this.vol = vol;
    }

    public List<IStickEntity> getOhlc() {
        return ohlc;
    }

    public void setOhlc(List<IStickEntity> ohlc) {
        this.ohlc = ohlc;
    }

    public String getChart_period() {
        return chart_period;
    }

    public void setChart_period(String chart_period) {
        this.chart_period = chart_period;
    }

    public List<EventModel> getEventimeLine3A() {
        return eventimeLine3A;
    }

    public void setEventimeLine3A(List<EventModel> eventimeLine3A) {
        this.eventimeLine3A = eventimeLine3A;
    }

}
