package com.meltatra.stockradars.View.IndexFeed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * a simple implementation of the CircularViewPagerAdapter for a list
 */
public abstract class BaseCircularViewPagerAdapter2<Item> extends FixedFragmentStatePagerAdapter2 {

    private List<Item> mItems;

    /**
     * The list is held by reference, not copied, so later changes to it show up after
     * notifyDataSetChanged.
     */
    public BaseCircularViewPagerAdapter2(FragmentManager fm, List<Item> mItems) {
        super(fm);
        this.mItems = mItems;
    }

    /**
     * returns the instance of the fragment to use for the item
     *
     * @param item from the list
     * @return the fragment showing the item
     */
    protected abstract Fragment getFragmentForItem(Item item);

    @Override
    public Fragment getItem(int i) {
        // Position 0 shows the last item and position count + 1 shows the first, so with items A,
        // B, C the pages run C, A, B, C, A.
        int count = mItems.size();
        if (i == 0) {
            return getFragmentForItem(mItems.get(count - 1));
        } else if (i == count + 1) {
            return getFragmentForItem(mItems.get(0));
        } else {
            return getFragmentForItem(mItems.get(i - 1));
        }
    }

    /**
     *
     * @return the size of the list, +2 to contain the fake 'loop' pages.
     */
    @Override
    public int getCount() {
        if (mItems == null) return 0;
        int count = mItems.size();
        // A single item gets no fake pages; getItem then maps position 0 to the last item, which
        // is that same item.
        if (count > 1) {
            count += 2; // add dummy pages for infinite scrolling
        }
        return count;
    }

    public int getCountWithoutFakePages()
    {
        // Unlike getCount this does not check for null and throws when no list is set.
        return mItems.size();
    }

    public void setItems(List<Item> items) {
        mItems = items;
        notifyDataSetChanged();
    }
}
