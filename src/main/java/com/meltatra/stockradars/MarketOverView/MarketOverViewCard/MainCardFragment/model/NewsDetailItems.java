/*
 * Holds only a list of news items, with no title, and passes view type 14 to the base class.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.StockRadarsApi.model.News;

import java.util.List;

/**
 * Card model for the app's own news. The list is kept by reference.
 */
public class NewsDetailItems extends BaseDetailItem {

    private List<News> newsList;

    public List<News> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }

    /**
     * 14 matches ItemDetailTypes.TYPE_STOCKRADARS_NEWS.
     */
    public NewsDetailItems() {
        super(14);
    }
}
