/*
 * A mutable row in which only volume, lastPrice and oldPrice can change after construction;
 * symbol, side, price and change stay fixed. The class never compares items itself, so the merge
 * is left to a caller.
 */
package com.meltatra.stockradars.Ticker;

/**
 * One row of the ticker table: a trade's symbol, side, price, volume and change, with the last and
 * previous prices that colour the row. Repeated trades at the same symbol, price and side are
 * merged into one item by adding their volume.
 */
public class TickerItem {
    private String symbol;
    private String side;
    private double price;
    private double volume;
    private double change;
    private double lastPrice;
    private double oldPrice;

    /**
     * Every field is taken as given. change is stored as passed, not derived from price and
     * oldPrice.
     */
    public TickerItem(String symbol, String side, double price, double volume, double change,
                      double lastPrice, double oldPrice) {
        this.symbol = symbol;
        this.side = side;
        this.price = price;
        this.volume = volume;
        this.change = change;
        this.lastPrice = lastPrice;
        this.oldPrice = oldPrice;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSide() {
        return side;
    }

    public double getPrice() {
        return price;
    }

    public double getVolume() {
        return volume;
    }

    /**
     * Replaces the volume rather than adding to it. Merging a 100-share trade into a 300-share row
     * means passing 400.
     */
    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getChange() {
        return change;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    /**
     * Lets a caller move the row's previous price along as new trades arrive, without rebuilding
     * the item.
     */
    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }
}
