/*
 * Supplies the landing chart ViewPager with one page per market code, picking a live or end-of-day
 * chart fragment from the API's user type.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.ArrayList;

public class MarketOverViewLandingAdapter extends FragmentStatePagerAdapter {
    private final int NUM_ITEMS = 5;
    private ArrayList<String> marketList;



    public MarketOverViewLandingAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setMarketList(ArrayList<String> _marketList) {
        marketList = _marketList;
    }

    @Override
    public Fragment getItem(int position) {
        // Users of type "eod" get the end-of-day chart, and every other user type gets the live
        // chart.
        if (!StockRadarsAPI.INSTANCE.getUserType().equals("eod") )  {
            return MarketOverViewLandingChartFragment.newInstance(marketList.get(position));
        } else {

            return MarketOverViewLandingEODChartFragment.newInstance(marketList.get(position));
        }
    }

    @Override
    public int getCount() {
        // setMarketList must run before the adapter is attached, since the count comes from that
        // list.
        return marketList.size();
    }

    /**
     * Returning null saves no page state, so after re-creation every page is rebuilt through
     * getItem.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

}
