/*
 * Holds the views of a news row, found by id once when the holder is created: title and news text,
 * a container layout, a timeline icon and a share icon.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.R
import com.meltatra.stockradars.View.TypefaceTextView

class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtTitle: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtTitle)
    val txtNews: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtNews)
    val news_layout: LinearLayout = view.findViewById<LinearLayout>(R.id.news_layout)
    val timeline_icon: ImageView = view.findViewById<ImageView>(R.id.timeline_icon)
    /**
     * Read from the iconShare id.
     */
    val timeline_shareicon: ImageView = view.findViewById<ImageView>(R.id.iconShare)
}
