/*
 * A LinearLayoutManager whose smoothScrollToPosition animates the target item until its top edge
 * lines up with the top of the RecyclerView, rather than scrolling only far enough to bring it
 * into view.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.RadarsPageFragment;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {


    /**
     * Defaults to a vertical layout that is not reversed, so this single-argument form stacks
     * items top to bottom.
     */
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, RecyclerView.VERTICAL, false);

    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Each call builds a fresh scroller for the requested position and hands it to
     * startSmoothScroll; the State argument is not consulted.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Delegates to the outer manager, which derives the scroll direction from its orientation
         * and from where the target lies relative to the visible items.
         */
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return LinearLayoutManagerWithSmoothScroller.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START places the target at the top edge after scrolling, even when it was
            // already partly visible lower down.
            return SNAP_TO_START;
        }
    }

}
