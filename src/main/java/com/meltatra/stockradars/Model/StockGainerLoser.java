/*
 * Mutable value object pairing a gaining stock name and a losing stock name with their percentage
 * moves.
 */
package com.meltatra.stockradars.Model;

public class StockGainerLoser {

    private String stock_Gainer;
    private String stock_Loser;
    /**
     * Percentages are kept as doubles here, unlike the text fields in StockDetail.
     */
    private double stock_GainerPercent;
    private double stock_LoserPercent;

    /**
     * Both names come first and then both percentages, in the same order. Swapped arguments of the
     * same type still compile.
     */
    public StockGainerLoser(String stock_Gainer, String stock_Loser, double stock_GainerPercent, double stock_LoserPercent) {
        this.stock_Gainer = stock_Gainer;
        this.stock_Loser = stock_Loser;
        this.stock_GainerPercent = stock_GainerPercent;
        this.stock_LoserPercent = stock_LoserPercent;
    }

    public String getStock_Gainer() {
        return stock_Gainer;
    }

    public void setStock_Gainer(String stock_Gainer) {
        this.stock_Gainer = stock_Gainer;
    }

    public String getStock_Loser() {
        return stock_Loser;
    }

    public void setStock_Loser(String stock_Loser) {
        this.stock_Loser = stock_Loser;
    }

    public double getStock_GainerPercent() {
        return stock_GainerPercent;
    }

    public void setStock_GainerPercent(double stock_GainerPercent) {
        this.stock_GainerPercent = stock_GainerPercent;
    }

    public double getStock_LoserPercent() {
        return stock_LoserPercent;
    }

    public void setStock_LoserPercent(double stock_LoserPercent) {
        this.stock_LoserPercent = stock_LoserPercent;
    }
}
