/*
 * A RecyclerView that centres an item itself, without a SnapHelper. A refused fling and the idle
 * scroll state both call snapToCenter, which scrolls the nearest child's centre onto the view's
 * centre. Once the list is idle with that item centred, or can scroll no further toward it, the
 * item's position is reported if it changed.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A carousel list that always comes to rest with one item centred: when scrolling stops (or a fling
 * has nothing to fling) it slides the item nearest the centre into the middle, and tells the
 * listener that item's adapter position whenever the centred item changes.
 */
public class StickyRecyclerView extends RecyclerView {

    public interface OnCenterItemChangedListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private OnCenterItemChangedListener onCenterItemChangedListener;
    /**
     * The last position reported, so the listener never hears the same item twice in a row.
     */
    private int centerPosition = NO_POSITION;

    public StickyRecyclerView(Context context) {
        super(context);
    }

    public StickyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCenterItemChangedListener(OnCenterItemChangedListener listener) {
        this.onCenterItemChangedListener = listener;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean flung = super.fling(velocityX, velocityY);
        // A fling that RecyclerView refuses, such as one slower than its minimum velocity, starts
        // no settling scroll. Centring therefore starts here straight away.
        if (!flung) {
            snapToCenter();
        }
        return flung;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            snapToCenter();
        }
    }

    private void snapToCenter() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || getChildCount() == 0) {
            return;
        }
        boolean horizontal = layoutManager.canScrollHorizontally();
        int center = horizontal ? getWidth() / 2 : getHeight() / 2;
        View nearest = null;
        // Starts at Integer.MAX_VALUE so the first child always counts as nearer.
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            // The distance is signed. In a 1080 px wide list the centre is 540; a child spanning
            // 400 to 800 has its centre at 600, giving 60. smoothScrollBy(60, 0) then moves that
            // child 60 px left, into the middle.
            int distance = childCenter - center;
            if (Math.abs(distance) < Math.abs(nearestDistance)) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        if (nearest == null) {
            return;
        }
        // If the list cannot scroll toward the item, as with the first or last item at an end, the
        // item is accepted where it is and reported.
        int direction = nearestDistance > 0 ? 1 : -1;
        boolean canMove = horizontal ? canScrollHorizontally(direction) : canScrollVertically(direction);
        if (nearestDistance != 0 && canMove) {
            // The next idle state lands here again with the item centred.
            if (horizontal) {
                smoothScrollBy(nearestDistance, 0);
            } else {
                smoothScrollBy(0, nearestDistance);
            }
            return;
        }
        int position = getChildAdapterPosition(nearest);
        // A child not yet bound to the adapter gives NO_POSITION and is never reported.
        if (position != NO_POSITION && position != centerPosition) {
            centerPosition = position;
            if (onCenterItemChangedListener != null) {
                onCenterItemChangedListener.onCenterItemChanged(position);
            }
        }
    }
}
