// Stand-in for CircularViewPager (com.tobishiba.circularviewpager, not served by any registry
// here): the page listener that makes a ViewPager loop. Its adapter has a fake copy of the last
// page at 0 and of the first page at count - 1; once the pager settles on one of them, it jumps,
// without animation, to the real page the copy stands for.
package com.tobishiba.circularviewpager.library;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * No setOnPageChangeListener here, so page events reach no other listener, unlike the library's
 * handler.
 */
public class CircularViewPagerHandler implements ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    private int currentPosition;
    private int scrollState;

    public CircularViewPagerHandler(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // A page set without scrolling never passes through a scroll state: jump once it is shown.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) viewPager.post(this::jumpFromFakePage);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && scrollState != ViewPager.SCROLL_STATE_IDLE) {
            jumpFromFakePage();
        }
        scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    private void jumpFromFakePage() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) return;
        int lastPosition = adapter.getCount() - 1;
        if (lastPosition < 2) return;
        if (currentPosition == 0) {
            viewPager.setCurrentItem(lastPosition - 1, false);
        } else if (currentPosition == lastPosition) {
            viewPager.setCurrentItem(1, false);
        }
    }
}
