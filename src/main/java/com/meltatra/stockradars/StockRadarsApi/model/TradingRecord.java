/*
 * One row of a trading summary; tradingRecordType says whether the row is a buy or sell title, a
 * normal data line, a subtotal or the grand total, and the other fields hold that row's figures.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

public class TradingRecord {

    public TradingRecordType tradingRecordType;
    public String symbol;
    public double volume;
    public double price;
    public double amount;
    public double commission;
    public double netAmount;
    public String side;

    public enum TradingRecordType {
        TradingRecordTitleBuy,
        TradingRecordTitleSell,
        TradingRecordNormalData,
        TradingRecordSupTotalStock,
        TradingRecordSupTotalBuy,
        TradingRecordSupTotalSell,
        TradingRecordTotal,
    }


}
