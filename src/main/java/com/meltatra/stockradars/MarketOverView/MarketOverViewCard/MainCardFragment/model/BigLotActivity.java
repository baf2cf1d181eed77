/*
 * Holds only a title. Its view type 18 is the same one TradedValueByAsset passes to the base
 * class, so only the class tells these two web cards apart.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

/**
 * Web card showing big lot trades. Only the title is kept; the page URLs are fixed.
 */
public class BigLotActivity extends BaseDetailItem {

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
    public BigLotActivity() {
        super(18);
    }
}
