/*
 * Draws a pinned date banner over the top of a RecyclerView. On each draw pass it takes the first
 * visible item's position, asks the adapter for that item's date, and paints a filled strip with
 * the date text above the list content.
 */
package com.meltatra.stockradars.View

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.R
import com.meltatra.stockradars.ResearchAndNews.KS.News.NewsDateAdapter

class StickyHeaderDecoration(private val context: Context, private val adapter: NewsDateAdapter) :
    RecyclerView.ItemDecoration() {

    private val headerPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.theme_background_color ) }

    /**
     * onDrawOver runs after the items are drawn, so the banner covers any rows under its top
     * strip.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Only linear layouts are handled; any other layout manager draws nothing.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) return

        // A null date for the first visible item skips the banner entirely.
        val dateText = adapter.getDateForPosition(position) ?: return

        val paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            textSize = context.resources.getDimension(R.dimen.text_size12)
            typeface = ResourcesCompat.getFont(context, com.meltatra.ksoneresearch.R.font.sukhumvit_tadmai_medium)
        }

        // The banner height is in raw pixels, not density-scaled, and the strip spans the full
        // list width from the top edge.
        val topOffset = 100f
        c.drawRect(0f, 0f, parent.width.toFloat(), topOffset, headerPaint)

        val dateX = 50f
        // The baseline sits 30 px above the banner's bottom, so with a 100 px height the text
        // baseline lands at y = 70.
        val dateY = topOffset - 30f
        c.drawText(dateText, dateX, dateY, paint)
    }
}
