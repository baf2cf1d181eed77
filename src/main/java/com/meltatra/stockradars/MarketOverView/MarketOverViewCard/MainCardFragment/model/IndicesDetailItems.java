/*
 * Holds a list of world indices with view type 10. Unlike the other cards, its title carries a
 * time value rather than a heading, so it should receive the server's update time as received, not
 * display text.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.StockRadarsApi.model.WorldIndex;

import java.util.List;

/**
 * Card model for world indices. The title holds the server's last update time, which the card formats.
 */
public class IndicesDetailItems extends BaseDetailItem {

    private String title;
    /**
     * Kept by reference and null until set.
     */
    private List<WorldIndex> indicesList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<WorldIndex> getIndicesList() {
        return indicesList;
    }

    public void setIndicesList(List<WorldIndex> indicesList) {
        this.indicesList = indicesList;
    }

    /**
     * 10 matches ItemDetailTypes.TYPE_INDICES.
     */
    public IndicesDetailItems() {
        super(10);
    }
}
