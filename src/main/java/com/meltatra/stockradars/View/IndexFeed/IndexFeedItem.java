/*
 * Immutable holder whose three fields are set once in the constructor and read through getters;
 * itemType is the value a consumer switches on to choose the page.
 */
package com.meltatra.stockradars.View.IndexFeed;

/**
 * One page of the index feed: itemType 0 is the market index page, 1 a news headline (news and url)
 * and 2 the ticker count page. The id and title name the page for the code that builds the list;
 * the pages themselves are picked by type.
 */
public class IndexFeedItem {

    private final String news;
    private final String url;
    private final int itemType;

    public IndexFeedItem(int id, String news, String title, String url, int itemType) {
        this.news = news;
        this.url = url;
        this.itemType = itemType;
    }

    public String getNews() {
        return news;
    }

    public String getUrl() {
        return url;
    }

    public int getItemType() {
        return itemType;
    }
}
