/*
 * Plain holder of one symbol's trade tally: price, buy and sell volumes and deal values, their
 * totals, and buy, sell and undefined counts.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

public class StockInPlay {

    public String symbol;
    public double price;
    public double totalDeal;
    public double volumeBuy;
    public double volumeSell;
    public double totalVolume;
    public double dealBuy;
    public double dealSell;
    public int buyCount;
    public int sellCount;
    public int undefineCount;
    public double undefine;
}
