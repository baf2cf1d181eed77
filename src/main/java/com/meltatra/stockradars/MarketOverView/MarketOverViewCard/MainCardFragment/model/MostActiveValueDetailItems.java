/*
 * Holds a title and a list of stock details, and passes view type 5 to the base class.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import java.util.List;

/**
 * Card model for the most active stocks by value. The list is kept by reference.
 */
public class MostActiveValueDetailItems extends BaseDetailItem {

    private String title;
    /**
     * The same list object the caller set, so later changes to it reach this card; null until set.
     */
    private List<ITStockDetail> stocksList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ITStockDetail> getStocksList() {
        return stocksList;
    }

    public void setStocksList(List<ITStockDetail> stocksList) {
        this.stocksList = stocksList;
    }

    /**
     * 5 matches ItemDetailTypes.TYPE_MOST_ACTIVE_VALUE.
     */
    public MostActiveValueDetailItems() {
        super(5);
    }
}
