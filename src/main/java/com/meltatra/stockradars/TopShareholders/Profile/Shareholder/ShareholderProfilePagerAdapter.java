/*
 * Pages a shareholder profile into one or two fragments: ShareholderProfileOne always, and
 * ShareholderProfileTwo only when the profile's info text is non-empty. The page position is
 * passed on as each fragment's index.
 */
package com.meltatra.stockradars.TopShareholders.Profile.Shareholder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meltatra.stockradars.TopShareholders.Model.ShareholderProfile;
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity;

public class ShareholderProfilePagerAdapter extends FragmentPagerAdapter {

    //============= PRIVATE PROPERTY =============

    private final int ONE_PAGE = 1;
    private final int TWO_PAGE  = 2;

    //============== OVERRIDE ==============

    public ShareholderProfilePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }


    @Override
    public int getCount() {
        // The static profile must be set before the pager asks for its count, since getInfo is
        // called on it directly.
        ShareholderProfile profile = ShareHolderActivity.getShareholderProfile();
        if (profile.getInfo().equals("")) {
            return ONE_PAGE;
        } else {
            return TWO_PAGE;
        }
    }

    @Override
    public Fragment getItem(int position) {

        if(position == 0){
            return ShareholderProfileOne.newInstance(position);
        }else if(position == 1){
            return ShareholderProfileTwo.newInstance(position);
        }else{
            return null;
        }

    }

}
