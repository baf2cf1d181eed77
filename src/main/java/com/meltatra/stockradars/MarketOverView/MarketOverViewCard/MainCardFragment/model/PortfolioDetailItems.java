/*
 * Holds the five values shown on the portfolio card and passes view type 3 to the base class.
 * Nothing here computes one value from another.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

/**
 * Portfolio card: the account holder's name, account number, market value and its change.
 */
public class PortfolioDetailItems extends BaseDetailItem {

    private String name;
    private String accNum;
    /**
     * A boxed Double, so a missing value stays null. Unboxing null into a double throws
     * NullPointerException, so check for null before doing arithmetic.
     */
    private Double value;
    private Double change;
    /**
     * Percent change, kept apart from the absolute change; getPChange and setPChange read and
     * write it.
     */
    private Double pChange;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccNum() {
        return accNum;
    }

    public void setAccNum(String accNum) {
        this.accNum = accNum;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getChange() {
        return change;
    }

    public void setChange(Double change) {
        this.change = change;
    }

    public Double getPChange() {
        return pChange;
    }

    public void setPChange(Double pChange) {
        this.pChange = pChange;
    }

    /**
     * 3 matches ItemDetailTypes.TYPE_PORTFOLIO.
     */
    public PortfolioDetailItems() {
        super(3);
    }
}
