/*
 * Keeps six flag text views of a row, resolved by id once in the constructor, so each rebind of a
 * recycled holder only changes their content.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.R
import com.meltatra.stockradars.View.TypefaceTextView

class FlagXEHolder(view: View) : RecyclerView.ViewHolder(view) {

    val txtFlag01: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag01)
    val txtFlag02: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag02)
    val txtFlag03: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag03)
    val txtFlag04: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag04)
    val txtFlag05: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag05)
    /**
     * Needs txtFlag06 in the row layout, beyond the five ids the other flag holders use.
     */
    val txtFlag06: TypefaceTextView = view.findViewById<TypefaceTextView>(R.id.txtFlag06)

}
