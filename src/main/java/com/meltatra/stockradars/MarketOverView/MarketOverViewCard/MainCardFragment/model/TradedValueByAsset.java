/*
 * Holds only a title and passes the same view type 18 as BigLotActivity, so the two cards share
 * one kind and differ only by class.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

/**
 * Web card showing traded value by asset type. Only the title is kept; the page URL is fixed.
 */
public class TradedValueByAsset extends BaseDetailItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 18 matches ItemDetailTypes.TYPE_WEB.
     */
    public TradedValueByAsset() {
        super(18);
    }
}
