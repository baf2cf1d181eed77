/*
 * Supplies the two pages of the surname profile pager. Position 0 is the header fragment and
 * position 1 is the member-list fragment, each given its position as its argument.
 */
package com.meltatra.stockradars.TopShareholders.Profile.SurName;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SurNameProfilePagerAdapter extends FragmentPagerAdapter {
	private final int NUM_ITEMS = 2;
	
	public SurNameProfilePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		if (0 == position) {
			return SurNameProfileOne.newInstance(position);
		} else if (1 == position) {
			return SurNameProfileTwo.newInstance(position);
		}
		// Any other position returns null; the fixed count of 2 keeps the pager from asking for
		// one.
		return null;
	}

	@Override
	public int getCount() {
		return NUM_ITEMS;
	}

}
