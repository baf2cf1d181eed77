/*
 * Supplies the tutorial pages to a ViewPager, creating one TutorialPagerFragment per position and
 * passing that position to it. The page count is 6 unless the two-argument constructor sets it.
 */
package com.meltatra.stockradars.Tutorial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TutorialPageAdapter extends FragmentPagerAdapter {
    private int NUM_ITEMS = 6;

    public TutorialPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public TutorialPageAdapter(FragmentManager fragmentManager, int totalpage) {
        super(fragmentManager);
        this.NUM_ITEMS = totalpage;
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 5 all build the same fragment with their own index; with a count above 6,
        // positions 6 and up would get null.
        if (position == 0) {
            return TutorialPagerFragment.newInstance(position);
        } else if (position == 1) {

            return TutorialPagerFragment.newInstance(position);

        } else if (position == 2) {

            return TutorialPagerFragment.newInstance(position);

        } else if (position == 3) {

            return TutorialPagerFragment.newInstance(position);

        } else if (position == 4) {

            return TutorialPagerFragment.newInstance(position);

        } else if (position == 5) {

            return TutorialPagerFragment.newInstance(position);

        } else {
            return null;
        }
    }

}
