/*
 * Supplies a view pager with three PortfolioPagerFragment pages. Each page is built through
 * newInstance with its own position, so the fragment knows which page it is.
 */
package com.meltatra.stockradars.Portfolio;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PortfolioPagerAdapter extends FragmentPagerAdapter {
    private final int NUM_ITEMS = 3;

    public PortfolioPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int i) {
        if(i == 0){
            return PortfolioPagerFragment.newInstance(i);
        } else if (i == 1){
            return PortfolioPagerFragment.newInstance(i);
        } else if (i == 2) {
            return PortfolioPagerFragment.newInstance(i);
        }
        // Positions outside 0 to 2 get null. getCount keeps the pager from asking for them.
        return null;
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

}
