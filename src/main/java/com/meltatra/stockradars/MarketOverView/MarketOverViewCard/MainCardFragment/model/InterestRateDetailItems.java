/*
 * Has the same two fields as CommoditiesDetailItems, a title and CommoditieModel rows, but passes
 * view type 16. Interest rates and commodities are told apart by class and type number only.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.Model.CommoditieModel;

import java.util.List;

/**
 * Card model for interest rates. Its rows use the commodity model and share the commodities card.
 */
public class InterestRateDetailItems extends BaseDetailItem {

    private String title;
    /**
     * Named after commodities because the row model is shared; here it holds interest rate rows.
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
     * 16 matches ItemDetailTypes.TYPE_INTEREST_RATE.
     */
    public InterestRateDetailItems() {
        super(16);
    }
}
