/*
 * Lays out a horizontal list and, after every layout pass and scroll, restyles each visible child
 * by its distance from the list's centre. Scaling and fading use the same linear fraction, capped
 * at 1. Snapping is opt-in: attach sets a flag, and the window attach and detach callbacks link
 * and unlink the LinearSnapHelper so it follows the list's lifetime.
 */
package com.meltatra.ksoneresearch.ui.fund

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

private const val MIN_SCALE = 0.8f
private const val MIN_ALPHA = 0.6f

/**
 * Horizontal carousel: a card is full size and opaque at the centre of the list and shrinks over
 * shrinkDistance px and fades over fadeDistance px as it moves away. A distance of 0 or less turns
 * that effect off.
 */
class ScaleLayoutManager(
    private val shrinkDistance: Float,
    private val fadeDistance: Float
) : LinearLayoutManager(null, HORIZONTAL, false) {

    private val snapHelper = LinearSnapHelper()
    private var recyclerView: RecyclerView? = null
    /**
     * Kept after detach, so a list that is attached again snaps again.
     */
    private var snapToCentre = false

    /**
     * Makes the list settle with a card at its centre after each fling. Called before the list is
     * attached to a window, it takes effect once the list is attached.
     */
    fun attach() {
        snapToCentre = true
        recyclerView?.let { snapHelper.attachToRecyclerView(it) }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        if (snapToCentre) snapHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        snapHelper.attachToRecyclerView(null)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Children are restyled after the scroll so their values match their new positions, and
        // the scrolled amount is returned unchanged.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val centre = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // Scale is a drawing transform, so the decorated bounds stay unscaled and the distance
            // does not feed back on itself. Example: with centre 500, a child spanning 600 to 900
            // is 250 away. With shrinkDistance 500 the fraction is 0.5 and the scale 0.9, and with
            // fadeDistance 250 the fraction is capped at 1 and the alpha is 0.6.
            val distance = abs(centre - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f)
            val scale = 1f - (1f - MIN_SCALE) * fraction(distance, shrinkDistance)
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = 1f - (1f - MIN_ALPHA) * fraction(distance, fadeDistance)
        }
    }

    private fun fraction(distance: Float, range: Float) = if (range <= 0f) 0f else min(distance / range, 1f)
}
