/*
 * Holds portfolio analysis values for a symbol, sector or market group, mostly as strings, with a
 * subList of further PortfolioClinic items for nesting. The consensus and symbol fields are bound
 * to JSON keys of the same name through Gson's SerializedName. getConsensus turns the stored
 * English label into a localized string through the app context held by Contextor. Each overloaded
 * constructor sets only a small subset of fields, leaving the rest null or 0.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

import com.google.gson.annotations.SerializedName;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.R;

import java.util.ArrayList;

public class PortfolioClinic {

    @SerializedName("consensus")
    String consensus;
    String consensus_string;
    String consensus_percent;
    String avg;
    String yield;
    String pe;
    String sector_string;
    String sector_percent;

    @SerializedName("symbol")
    String symbol;
    String set_string;
    String set_percent;
    String volume;

    /**
     * Child items of the same type, so one group can carry its own entries.
     */
    ArrayList<PortfolioClinic> subList;
    double mean_estimate;
    double marketValue;


    public String getVolume() { return volume;  }
    public void setVolume(String volume) { this.volume = volume; }
    public double getMean_estimate() { return mean_estimate; }
    public void setMean_estimate(double mean_estimate) { this.mean_estimate = mean_estimate; }

    public PortfolioClinic(){

    }


    /**
     * Stores the two strings in set_string and set_percent; the int is never read and only selects
     * this overload.
     */
    public PortfolioClinic( String sector, String sector_percent, int WhyIHaveIntAndDontNeedToInputThisOne){
        this.set_string = sector;
        this.set_percent = sector_percent;

    }

    /**
     * Stores the first argument in symbol, the second in consensus_string and the third in
     * consensus_percent; the fourth is never read and only selects this overload over the
     * three-String one.
     */
    public PortfolioClinic(String set, String set_percent, String consensus_percent, String WhyIHaveIntAndDontNeedToInputThisOne){
        this.symbol = set;
        this.consensus_string = set_percent;
        this.consensus_percent = consensus_percent;
    }

    /**
     * Stores the sector name and percent; the third String is never read and only tells this
     * overload apart from the two-String one.
     */
    public PortfolioClinic(String sector_string, String sector_percent, String MarketValueConfuseMeINeedThisOnePlease){
        this.sector_string = sector_string;
        this.sector_percent = sector_percent;

    }

    /**
     * The first argument goes into pe, not avg, and the second into yield.
     */
    public PortfolioClinic(String avg, String yield){
        this.pe = avg;
        this.yield = yield;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    /**
     * Compares consensus exactly, case included, against seven labels and returns the matching
     * localized resource; any other text returns the NA_ONLY string. consensus must be set first,
     * since equals is called on it, and Contextor must already hold a context.
     */
    public String getConsensus() {
        if(consensus.equals("Strong Buy"))
            return    Contextor.getInstance().getContext().getString(R.string.STRONG_BUY);

        else if(consensus.equals("Buy"))
            return  Contextor.getInstance().getContext().getString(R.string.BUY);

        else if(consensus.equals("Buy or Hold"))
            return Contextor.getInstance().getContext().getString(R.string.BUY_OR_HOLD);

        else if(consensus.equals("Hold"))
            return Contextor.getInstance().getContext().getString(R.string.HOLD);

        else if(consensus.equals("Hold or Sell"))
            return Contextor.getInstance().getContext().getString(R.string.HOLD_OR_SELL);

        else if(consensus.equals("Sell"))
            return Contextor.getInstance().getContext().getString(R.string.SELL);

        else if(consensus.equals("Strong Sell")) {
            // The "Strong Sell" branch returns the STRONG_SELL resource.
            return Contextor.getInstance().getContext().getString(R.string.STRONG_SELL);
        }else
            return Contextor.getInstance().getContext().getString(R.string.NA_ONLY);

    }

    public void setConsensus(String consensus) {
        this.consensus = consensus;
    }

    public String getConsensus_string() {
        return consensus_string;
    }

    public void setConsensus_string(String consensus_string) {
        this.consensus_string = consensus_string;
    }

    public String getSet_string() {
        return set_string;
    }

    public void setSet_string(String set_string) {
        this.set_string = set_string;
    }

    public String getSector_string() {
        return sector_string;
    }

    public void setSector_string(String sector_string) {
        this.sector_string = sector_string;
    }

    public String getSet_percent() {
        return set_percent;
    }

    public void setSet_percent(String set_percent) {
        this.set_percent = set_percent;
    }

    public String getConsensus_percent() {
        return consensus_percent;
    }

    public void setConsensus_percent(String consensus_percent) {
        this.consensus_percent = consensus_percent;
    }

    public String getSector_percent() {
        return sector_percent;
    }

    public void setSector_percent(String sector_percent) {
        this.sector_percent = sector_percent;
    }

    public String getPe() {
        return pe;
    }

    public void setPe(String pe) {
        this.pe = pe;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public ArrayList<PortfolioClinic> getSubList() {
        return subList;
    }

    public void setSubList(ArrayList<PortfolioClinic> subList) {
        this.subList = subList;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }
}
