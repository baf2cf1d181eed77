/*
 * Wraps a single TimeLine entry with view type 11. The investor buy and sell values come from that
 * entry, not from fields of their own, and the title can be set but has no getter here.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.QuoteV2.Model.TimeLine;

/**
 * Card model for buy and sell value by investor type, read from one timeline entry.
 */
public class InvestorTypeDetailItems extends BaseDetailItem {

    private String title;
    private TimeLine timelineData;

    public void setTitle(String title) {
        this.title = title;
    }

    public TimeLine getTimelineData() {
        return timelineData;
    }

    public void setTimelineData(TimeLine timelineData) {
        this.timelineData = timelineData;
    }

    /**
     * 11 matches ItemDetailTypes.TYPE_INVESTOR_TYPE.
     */
    public InvestorTypeDetailItems() {
        super(11);
    }
}
