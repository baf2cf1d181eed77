/*
 * Lays out children like LinearLayoutManager, but catches an IndexOutOfBoundsException thrown
 * during a layout pass. It logs the exception with Timber instead of letting it end the app.
 */
package com.meltatra.stockradars.View;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

/**
 * A LinearLayoutManager for lists whose data is replaced while a layout pass runs (search results
 * and feeds that refresh as the user types or scrolls): the inconsistency RecyclerView reports then
 * is logged, and the next layout pass draws the new data.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e, "RecyclerView inconsistency");
        }
    }
}
