/*
 * Watches a RecyclerView's scrolling and asks a SnapHelper which view it would snap to. It turns
 * that view into an adapter position and passes it to the callback only when it differs from the
 * last one reported.
 */
package com.meltatra.stockradars.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells the callback the adapter position of the item the snap helper would settle on, each time
 * that item changes. behavior 0 reports while the list scrolls; any other value only once the list
 * has come to rest.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Int,
    private val onSnapPositionChange: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at NO_POSITION, so the first position found is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == NOTIFY_ON_SCROLL) {
            notifyIfChanged(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior != NOTIFY_ON_SCROLL && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        // With no layout manager, or no snap view (as in an empty list), nothing is reported and
        // the stored position is kept.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != snapPosition) {
            snapPosition = position
            onSnapPositionChange(position)
        }
    }

    private companion object {
        const val NOTIFY_ON_SCROLL = 0
    }
}
