/*
 * Caches a talk row's text view and two images, a talk icon and a filter icon, found by id once
 * when the holder is created for reuse across binds.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.R
import com.meltatra.stockradars.View.TypefaceTextView

class TalkHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtTalk: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtTalk)
    val talkIcon: ImageView = view.findViewById<ImageView>(R.id.talkIcon)
    val filterIcon: ImageView = view.findViewById<ImageView>(R.id.filterIcon)
}
