/*
 * Card model holding a quote object for each of nine equity indices, each in its own field with a
 * getter and setter. Every field starts as a new ITEquityMarket built with its index name, so a
 * fresh item can be bound before any data arrives.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;

public class MarketIndexDetailItems extends BaseDetailItem{

    /**
     * Each constructor argument is that field's index name; a replacement passed to a setter
     * should be for the same index, since nothing here checks it.
     */
    private ITEquityMarket marketSET= new ITEquityMarket("SET");
    private ITEquityMarket marketSET50 = new ITEquityMarket("SET50");
    private ITEquityMarket marketSET100 = new ITEquityMarket("SET100");
    private ITEquityMarket marketsSET = new ITEquityMarket("sSET");
    private ITEquityMarket marketSETHD = new ITEquityMarket("SETHD");
    private ITEquityMarket marketSETCLMV = new ITEquityMarket("SETCLMV");
    private ITEquityMarket marketSETESG = new ITEquityMarket("SETESG");
    private ITEquityMarket marketSETWB = new ITEquityMarket("SETWB");
    private ITEquityMarket marketMAI = new ITEquityMarket("MAI");


    /**
     * Type code 12 equals TYPE_INDEX; the field initialisers have already run before this body.
     */
    public MarketIndexDetailItems() {
        super(12);
    }

    public ITEquityMarket getMarketSET() {
        return marketSET;
    }

    /**
     * Accepts null, after which getMarketSET returns null.
     */
    public void setMarketSET(ITEquityMarket marketSET) {
        this.marketSET = marketSET;
    }

    public ITEquityMarket getMarketSET50() {
        return marketSET50;
    }

    public void setMarketSET50(ITEquityMarket marketSET50) {
        this.marketSET50 = marketSET50;
    }

    public ITEquityMarket getMarketSET100() {
        return marketSET100;
    }

    public void setMarketSET100(ITEquityMarket marketSET100) {
        this.marketSET100 = marketSET100;
    }

    public ITEquityMarket getMarketsSET() {
        return marketsSET;
    }

    /**
     * The lowercase s in marketsSET comes from the sSET index name, not a plural.
     */
    public void setMarketsSET(ITEquityMarket marketsSET) {
        this.marketsSET = marketsSET;
    }

    public ITEquityMarket getMarketSETHD() {
        return marketSETHD;
    }

    public void setMarketSETHD(ITEquityMarket marketSETHD) {
        this.marketSETHD = marketSETHD;
    }

    public ITEquityMarket getMarketSETCLMV() {
        return marketSETCLMV;
    }

    public void setMarketSETCLMV(ITEquityMarket marketSETCLMV) {
        this.marketSETCLMV = marketSETCLMV;
    }

    public ITEquityMarket getMarketSETESG() {
        return marketSETESG;
    }

    public void setMarketSETESG(ITEquityMarket marketSETESG) {
        this.marketSETESG = marketSETESG;
    }

    public ITEquityMarket getMarketSETWB() {
        return marketSETWB;
    }

    public void setMarketSETWB(ITEquityMarket marketSETWB) {
        this.marketSETWB = marketSETWB;
    }

    public ITEquityMarket getMarketMAI() {
        return marketMAI;
    }

    public void setMarketMAI(ITEquityMarket marketMAI) {
        this.marketMAI = marketMAI;
    }
}
