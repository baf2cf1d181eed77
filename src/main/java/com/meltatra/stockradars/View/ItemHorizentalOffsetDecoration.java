/*
 * Adds a fixed left gap before every item of a RecyclerView except the first, giving equal spacing
 * between items and none at the start.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemHorizentalOffsetDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;
    private int mItemRightOffset;

    public ItemHorizentalOffsetDecoration(int left, int right) {
        mItemOffset = left;
        mItemRightOffset = right;
    }

    public ItemHorizentalOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId, @DimenRes int itemRightOffsetId) {
        // Resolves both dimension resources to whole pixels, then delegates to the int
        // constructor.
        this(context.getResources().getDimensionPixelSize(itemOffsetId),context.getResources().getDimensionPixelSize(itemRightOffsetId));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites all four offsets: position 0 gets 0 and every other item gets mItemOffset on
        // the left, so 16 px gives 16 px between each pair.
        outRect.set(parent.getChildAdapterPosition(view) != 0 ? mItemOffset : 0, 0, 0, 0);

    }
}
