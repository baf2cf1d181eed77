/*
 * Supplies the portfolio summary pages to a pager: page 0 shows totals, page 1 shows the
 * market-value pie chart, and page 2 shows UnrealizedViewFragment. Each page is built with the
 * list held here.
 */
package com.meltatra.stockradars.Portfolio.SummaryView;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meltatra.stockradars.Portfolio.SummaryView.ZNETSummary.ZNETMarketValueViewFragment;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;

import java.util.ArrayList;

public class SummaryViewPagerAdapter extends FragmentPagerAdapter {
    private int NUM_PAGE = 3;
    private ArrayList<Portfolio> portList;
    public SummaryViewPagerAdapter(FragmentManager fm, ArrayList<Portfolio> portList) {
        super(fm);
        this.portList = portList;

    }

    /**
     * Replaces the list and notifies the pager. FragmentPagerAdapter keeps the pages it has
     * already created, so those get new data through their own updatePortfolioList or events; only
     * pages built later receive this list from getItem.
     */
    public void updateSummaryViewPagerAdapter(ArrayList<Portfolio> portfolioList){
        portList = portfolioList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {


            // The package-name literal contains no "znet", so this branch is skipped and the three
            // regular pages are built.
            if ("com.meltatra.stockradars".contains("znet")){
                return ZNETMarketValueViewFragment.newInstance(position);
            }
            if (position == 0){
                return PortfolioTotalViewFragment.newInstance(position,portList);
            }
            else if (position == 1 ){
                return MarketValueViewFragment.newInstance(position,portList);
            }
            else if (position == 2 ){
                return UnrealizedViewFragment.newInstance(position,portList);
            }



        // Positions above 2 get no fragment; getCount keeps the pager within positions 0 to 2.
        return null;
    }

    @Override
    public int getCount() {
        // The literal contains no "znet", so NUM_PAGE stays 3.
        if ("com.meltatra.stockradars".contains("znet")) {
            NUM_PAGE = 1;
        }
        return NUM_PAGE;
    }
    @Override
    public Parcelable saveState() {
        return null;
    }

}
