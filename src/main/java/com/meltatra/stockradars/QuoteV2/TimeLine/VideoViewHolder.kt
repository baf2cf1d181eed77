/*
 * Holds a video row's title text, timeline icon, thumbnail image and share icon, looked up by id
 * once per holder.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.R
import com.meltatra.stockradars.View.TypefaceTextView

class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val txtTitle: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtTitle)
    val timeline_icon: ImageView = view.findViewById<ImageView>(R.id.timeline_icon)
    val thumbnailView: ImageView = view.findViewById<ImageView>(R.id.thumbnailView)
    /**
     * Bound to the iconShare id, as in the news and social holders.
     */
    val shareIcon: ImageView = view.findViewById<ImageView>(R.id.iconShare)
}
