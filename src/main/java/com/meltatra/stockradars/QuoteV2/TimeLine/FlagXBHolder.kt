/*
 * Holds the five flag text views of one inflated row, found once by id when the holder is built,
 * so binding can set their text without searching the view tree again.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.R
import com.meltatra.stockradars.View.TypefaceTextView

class FlagXBHolder(view: View) : RecyclerView.ViewHolder(view) {

    val txtFlag01: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag01)
    val txtFlag02: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag02)
    val txtFlag03: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag03)
    val txtFlag04: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag04)
    val txtFlag05: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag05)

}
