/*
 * Supplies the tabs of a shareholder's profile pager, with the count taken from the API country
 * code on each call. For "th" the four positions give portfolio, cost, activity and in/out
 * fragments; for any other code the count is 1, so only the portfolio tab at position 0 is used.
 * It differs from InstitutionProfilePortfolioAdapter by the cost tab at position 1.
 */
package com.meltatra.stockradars.TopShareholders.Profile.Shareholder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Profile.ProfileActivityFragment;
import com.meltatra.stockradars.TopShareholders.Profile.ProfileCostFragment;
import com.meltatra.stockradars.TopShareholders.Profile.ProfileInOutFragment;
import com.meltatra.stockradars.TopShareholders.Profile.ProfilePortfolioFragment;

public class ShareholderProfilePortfolioAdapter extends FragmentPagerAdapter {

    //============= PRIVATE PROPERTY =============

    private final int NUM_ITEMS_TH  = 4;
    private final int NUM_ITEMS_INTER  = 1;

    //============== OVERRIDE ==============

    public ShareholderProfilePortfolioAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }


    @Override
    public int getCount() {
        if (StockRadarsAPI.INSTANCE.getCountryCode().equals("th")) {
            return NUM_ITEMS_TH;
        } else {
            return NUM_ITEMS_INTER;
        }
    }

    @Override
    public Fragment getItem(int position) {

        // Positions map one-to-one to tabs, so reordering these branches reorders the tabs the
        // user sees.
        if(position == 0){
            return ProfilePortfolioFragment.newInstance(0);
        }else if(position == 1){
            return ProfileCostFragment.newInstance(0);
        }else if(position == 2){
            return ProfileActivityFragment.newInstance(0);
        }else if(position == 3) {
            return ProfileInOutFragment.newInstance();
        }else{
            return null;
        }

    }

}
