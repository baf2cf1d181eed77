/*
 * A plain holder that bus subscribers read. symbol and state start as empty text and price as 0.0,
 * so a message posted before its setters run carries those values.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel;

/**
 * Posted on the bus when a bid/offer price is picked for trading: the open trade page fills in
 * the symbol and price, and state says which side and kind of price was picked.
 */
public class MessageTradeWithPrice {
    private String symbol = "";
    /**
     * No unit conversion or rounding happens here; the value is stored exactly as the caller
     * passes it.
     */
    private double price;
    private String state = "";

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
