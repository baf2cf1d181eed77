/*
 * Holds a title and a list of TimeLine entries with view type 8. These are the same TimeLine type
 * that InvestorTypeDetailItems holds singly.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.QuoteV2.Model.TimeLine;

import java.util.List;

/**
 * Card model for this week's upcoming events: a title and a list of timeline entries.
 */
public class UpComingDetailItems extends BaseDetailItem {

    private String title;
    /**
     * Kept by reference. An empty list and null are both possible, and a caller sees them
     * differently.
     */
    private List<TimeLine> timeLineList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TimeLine> getTimeLineList() {
        return timeLineList;
    }

    public void setTimeLineList(List<TimeLine> timeLineList) {
        this.timeLineList = timeLineList;
    }

    /**
     * 8 matches ItemDetailTypes.TYPE_UP_COMING.
     */
    public UpComingDetailItems() {
        super(8);
    }
}
