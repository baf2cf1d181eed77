/*
 * Builds a news card item by handing the given news list to a new NewsDetailItems and returning
 * it.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.StockRadarsApi.model.News;

import java.util.List;

public class StockRadarsNewsConverter {

    public static NewsDetailItems createStockRadarsNewsDetail(List<News> newsList){
        NewsDetailItems items = new NewsDetailItems();
        items.setNewsList(newsList);
        return items;
    }
}
