/*
 * Maps pager positions 0, 1 and 2 to TopTrendsView, TopTrendsView1 and TopTrendsView2, each
 * created with its position. Because getCount is fixed at 3, the pager never asks for the null
 * fallback.
 */
package com.meltatra.stockradars.TopTrend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TopTrendPagerAdapter extends FragmentPagerAdapter {
    private final int NUM_PAGE = 3;

    public TopTrendPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return (TopTrendsView.newInstance(position));
        } else if (position == 1) {
            return (TopTrendsView1.newInstance(position));
        } else if (position == 2) {
            return (TopTrendsView2.newInstance(position));
        }
        return null;
    }

    @Override
    public int getCount() {
        return NUM_PAGE;
    }

}
