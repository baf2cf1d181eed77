/*
 * Supplies the looping index feed pager with one page per feed item, picking the page class from
 * each item's type code and leaving the fake edge pages and position mapping to the base class.
 */
package com.meltatra.stockradars.View.IndexFeed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class CircularIndexFeedAdapter extends BaseCircularViewPagerAdapter2<IndexFeedItem> {

    private List<IndexFeedItem> list;
    private Context mContext;
    public CircularIndexFeedAdapter(FragmentManager fragmentManager, List<IndexFeedItem> items, Context context) {
        super(fragmentManager, items);
        mContext = context;
        list=items;
    }


    @Override
    public int getCount() {
        // The list passed at construction is checked here first, so a null list gives zero pages
        // before the base count is consulted.
        if(list==null){
            return 0;
        }else {
            return super.getCount();
        }
    }

    @Override
    protected Fragment getFragmentForItem(IndexFeedItem item) {
        // Type 0 yields a market index page, 1 a news page built from the item's news text and
        // URL, 2 a ticker count page; any other code returns null.
        if (item.getItemType()==0){
            return MarketIndexFeedFragment.newInstance("","");
        }else if (item.getItemType()==1){
            return NewsIndexFeedFragment.newInstance(item.getNews(),item.getUrl());
        }else if (item.getItemType()==2) {
            return MarketIndexTickerCountFragment.newInstance("","");
        }
        else {
            return null;
        }
    }
}
