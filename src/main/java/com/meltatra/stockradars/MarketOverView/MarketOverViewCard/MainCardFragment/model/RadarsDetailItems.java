/*
 * Holds a title and a list of radar categories with view type 6.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.StockRadarsApi.model.Category;

import java.util.List;

/**
 * Card model for the radars shortcuts: a title and the radar categories.
 */
public class RadarsDetailItems extends BaseDetailItem {

    private String title;
    /**
     * Kept by reference: changes to the caller's list show here, and null stays null.
     */
    private List<Category> radarList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Category> getRadarList() {
        return radarList;
    }

    public void setRadarList(List<Category> radarList) {
        this.radarList = radarList;
    }

    /**
     * 6 matches ItemDetailTypes.TYPE_RADARS.
     */
    public RadarsDetailItems() {
        super(6);
    }
}
