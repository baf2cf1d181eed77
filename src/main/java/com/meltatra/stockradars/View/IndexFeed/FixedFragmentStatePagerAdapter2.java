/*
 * Keeps every page as a FragmentPagerAdapter, which holds created fragments in the given manager;
 * instantiateItem only casts the page object to Fragment before returning it.
 */
package com.meltatra.stockradars.View.IndexFeed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class FixedFragmentStatePagerAdapter2 extends FragmentPagerAdapter {
    public FixedFragmentStatePagerAdapter2(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (Fragment) super.instantiateItem(container, position);
    }


}
