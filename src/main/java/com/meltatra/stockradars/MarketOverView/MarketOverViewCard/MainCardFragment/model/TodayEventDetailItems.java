/*
 * Card model for today's events, holding a title and a list of TimeLine entries, both null until
 * their setters run; the constructor fixes type code 7, which matches TYPE_TODAY.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.QuoteV2.Model.TimeLine;

import java.util.List;

public class TodayEventDetailItems extends BaseDetailItem {

    private String title ;
    private List<TimeLine> todayEventList ;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TimeLine> getTodayEventList() {
        return todayEventList;
    }

    public void setTodayEventList(List<TimeLine> todayEventList) {
        this.todayEventList = todayEventList;
    }

    public TodayEventDetailItems() {
        super(7);
    }
}
