/*
 * Pads a horizontal RecyclerView so its first item starts, and its last item ends, near the centre
 * of the parent.
 */
package com.meltatra.stockradars.View;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int startPadding;
    private final int endPadding;

    public ItemDecoration(int startPadding, int endPadding) {

        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int itemPosition = parent.getWidth();

        // Centre the first and last items horizontally
        if (parent.getChildAdapterPosition(view) == 0) {
            // The left offset is half of (parent width minus startPadding), clamped at 0: width
            // 1080 with startPadding 300 gives 390 px.
            outRect.set(Math.max(0,(itemPosition - startPadding) / 2), 0, 0, 0);
        }

        // Applies only to lists of two or more, since outRect.set replaces all values and would
        // wipe a single item's left offset.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() -1 && parent.getAdapter().getItemCount() > 1) {
            outRect.set(0, 0, Math.max(0,(itemPosition - endPadding) / 2), 0);
        }
    }
}
