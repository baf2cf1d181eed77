/*
 * Holds a title and a list of sector details, and passes view type 9 to the base class.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.Model.SectorDetail;

import java.util.List;

/**
 * Card model for the sector overview, kept sorted by percent change by the presenter.
 */
public class SectorDetailItems extends BaseDetailItem {

    private String title;
    /**
     * Stored as given. Nothing here sorts it, so its order is whatever the setter received.
     */
    private List<SectorDetail> sectorDetailList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SectorDetail> getSectorDetailList() {
        return sectorDetailList;
    }

    public void setSectorDetailList(List<SectorDetail> sectorDetailList) {
        this.sectorDetailList = sectorDetailList;
    }

    /**
     * 9 matches ItemDetailTypes.TYPE_SECTOR_OVERVIEW.
     */
    public SectorDetailItems() {
        super(9);
    }
}
