/*
 * Pairs a card title with a list of commodity rows, and the base constructor fixes its view type
 * at 15. The same row type also fills InterestRateDetailItems, which differs only in its type
 * number.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.Model.CommoditieModel;

import java.util.List;

/**
 * Card model for commodity prices: a title and the commodity rows.
 */
public class CommoditiesDetailItems extends BaseDetailItem {

    private String title;
    /**
     * The list is stored and returned by reference, so changes a caller makes to it show in this
     * card. Null stays null.
     */
    private List<CommoditieModel> commoditiesList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CommoditieModel> getCommoditiesList() {
        return commoditiesList;
    }

    public void setCommoditiesList(List<CommoditieModel> commoditiesList) {
        this.commoditiesList = commoditiesList;
    }

    /**
     * 15 matches ItemDetailTypes.TYPE_COMMODITIES.
     */
    public CommoditiesDetailItems() {
        super(15);
    }
}
