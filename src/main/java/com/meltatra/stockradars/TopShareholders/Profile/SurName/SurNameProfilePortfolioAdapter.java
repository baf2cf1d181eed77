/*
 * Supplies a two-page pager with the portfolio fragment at position 0 and the activity fragment at
 * position 1. Any other position returns null, and the fixed count of 2 keeps the pager from
 * asking for one.
 */
package com.meltatra.stockradars.TopShareholders.Profile.SurName;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meltatra.stockradars.TopShareholders.Profile.ProfileActivityFragment;
import com.meltatra.stockradars.TopShareholders.Profile.ProfilePortfolioFragment;

public class SurNameProfilePortfolioAdapter extends FragmentPagerAdapter {
	private final int NUM_ITEMS = 2;
	
	public SurNameProfilePortfolioAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		if (0 == position) {
			return ProfilePortfolioFragment.newInstance(position);
		} else if (1 == position) {
			// The constant 1 here is the same value as the position.
			return ProfileActivityFragment.newInstance(1);
		}
		return null;
	}

	@Override
	public int getCount() {
		return NUM_ITEMS;
	}

}
