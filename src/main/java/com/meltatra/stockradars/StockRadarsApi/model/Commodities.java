/*
 * A plain mutable holder with a getter and setter per field. Nothing is validated, so text fields
 * left unset stay null and change stays 0.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

/**
 * One commodity quote of the world market view: symbol, name, last price (as sent), change and
 * the time of the quote.
 */
public class Commodities {
    /**
     * Kept as text; no date format is parsed or checked here.
     */
    private String updateDate;
    private String symbol;
    private String name;
    private String last;
    private double change;

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }
}
