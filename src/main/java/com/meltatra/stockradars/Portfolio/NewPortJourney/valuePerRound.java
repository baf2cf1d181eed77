/*
 * Holds one immutable pair of a symbol and a double for one round.
 */
package com.meltatra.stockradars.Portfolio.NewPortJourney;

/**
 * One sell round of a symbol in the port journey: the symbol and the value worked out for that
 * round (deal value or percent profit, depending on the list it is kept in).
 */
public class valuePerRound {

    private String symbol;
    private double profit;

    /**
     * The value is stored as given; nothing here computes or checks it.
     */
    public valuePerRound(String symbol, double profit) {
        this.symbol = symbol;
        this.profit = profit;
    }

    public String getSymbol() {
        return symbol;
    }

    public double getProfit() {
        return profit;
    }
}
