/*
 * Supplies the child fragments for the clinic pager. All three item counts are 1, so getCount
 * returns 1 whichever branch Util selects. Position 0 yields a PortfolioClinicFragment created
 * with two empty arguments in both branches.
 */
package com.meltatra.stockradars.Portfolio.NewPortClinic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Portfolio.GLOBLEX.PortfolioClinicFragment;
import com.meltatra.stockradars.Portfolio.NewPortJourney.PortfolioJourneyFragment;

public class ClinicMainPagerAdapter extends FragmentPagerAdapter {
    /**
     * These three constants alone decide how many pages the pager asks getItem for.
     */
    private final int NUM_ITEMS_BROKER = 1, NUM_ITEMS_KIMENG = 1, NUM_ITEMS_NORMAL = 1;

    public ClinicMainPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        if (Util.isWhiteLabelKimeng()) {
            return NUM_ITEMS_KIMENG;
        } else if (Util.isPlugInBroker()) {
            return NUM_ITEMS_BROKER;
        } else {
            return NUM_ITEMS_NORMAL;
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (Util.isWhiteLabelKimeng()) {
            switch (position) {
                case 0:
                    return PortfolioClinicFragment.newInstance("", "");
                // This page is reached only if NUM_ITEMS_KIMENG is raised above 1.
                case 1:
                    return PortfolioJourneyFragment.newInstance();
                default:
                    return null;
            }
        } else {
            switch (position) {
                case 0:
                    return PortfolioClinicFragment.newInstance("", "");

                default:
                    return null;
            }
        }
    }
}
