/*
 * Caches the four flag text views of one row by id at construction, letting an adapter fill them
 * on every bind without repeated findViewById lookups on the recycled view.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.R
import com.meltatra.stockradars.View.TypefaceTextView

class FlagXNHolder(view: View) : RecyclerView.ViewHolder(view) {

    val txtFlag01: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag01)
    val txtFlag02: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag02)
    val txtFlag03: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag03)
    val txtFlag04: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag04)
}
