/*
 * Supplies the tabs of an institution's profile pager, and decides how many tabs exist from the
 * API's country code each time the count is asked. With country code "th" it exposes portfolio,
 * activity and in/out fragments at positions 0, 1 and 2; otherwise the count is 1, so only the
 * portfolio tab at position 0 is used.
 */
package com.meltatra.stockradars.TopShareholders.Profile.Shareholder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Profile.ProfileActivityFragment;
import com.meltatra.stockradars.TopShareholders.Profile.ProfileInOutFragment;
import com.meltatra.stockradars.TopShareholders.Profile.ProfilePortfolioFragment;

public class InstitutionProfilePortfolioAdapter extends FragmentPagerAdapter {

    //============= PRIVATE PROPERTY =============

    private final int NUM_ITEMS_TH  = 3;
    private final int NUM_ITEMS_INTER  = 1;

    //============== OVERRIDE ==============

    public InstitutionProfilePortfolioAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }


    @Override
    public int getCount() {
        // The country code is read on every call, so the tab count follows the current value
        // rather than one fixed when the adapter is built.
        if (StockRadarsAPI.INSTANCE.getCountryCode().equals("th")) {
            return NUM_ITEMS_TH;
        } else {
            return NUM_ITEMS_INTER;
        }
    }

    @Override
    public Fragment getItem(int position) {

        if(position == 0){
            return ProfilePortfolioFragment.newInstance(0);
        }else if(position == 1){
            return ProfileActivityFragment.newInstance(0);
        }else if(position == 2) {
            return ProfileInOutFragment.newInstance();
        }else{
            return null;
        }

    }

}
