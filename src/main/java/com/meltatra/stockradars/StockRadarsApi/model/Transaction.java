/*
 * Gson serializes the exposed fields under keys such as qty and date_time. The constructor leaves
 * dateTime null, so it must be set through setDateTime before the match time is read. Apart from
 * dateTime, qty is the only field that can change.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One matched order of the portfolio journey: symbol, side ("B" or "S"), quantity, price and the
 * ISO UTC time of the match ("2021-03-05T17:30:00Z").
 */
public class Transaction {
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("side")
    @Expose
    private String side;
    @SerializedName("qty")
    @Expose
    private Integer qty;
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("date_time")
    @Expose
    private String dateTime;

    /**
     * The arguments come as symbol, qty, price, side, which is not the field order, so side is
     * passed last.
     */
    public Transaction(String symbol, Integer qty, double price, String side) {
        this.symbol = symbol;
        this.qty = qty;
        this.price = price;
        this.side = side;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSide() {
        return side;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public double getPrice() {
        return price;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
