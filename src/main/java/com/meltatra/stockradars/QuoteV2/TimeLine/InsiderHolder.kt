/*
 * Holds the views of one insider row, found by id once when the holder is built: text views for
 * name, method, volume, price and date, plus an icon image.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.R
import com.meltatra.stockradars.View.TypefaceTextView

class InsiderHolder(view: View) : RecyclerView.ViewHolder(view) {
    val insiderName: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.insiderName)
    val txtMethod: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtMethod)
    val volumeValue: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.volumeValue)
    val priceValue: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.priceValue)
    val insiderIcon: ImageView = view.findViewById<ImageView>(R.id.insiderIcon)
    /**
     * The field is insiderDate, but the view id is date.
     */
    val insiderDate: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.date)

}
