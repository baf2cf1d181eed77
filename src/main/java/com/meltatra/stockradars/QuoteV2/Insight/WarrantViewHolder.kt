/*
 * Keeps three views from one inflated warrant row binding: the symbol label, the icon label and
 * the container that receives taps, so the adapter can bind them without further lookups.
 */
package com.meltatra.stockradars.QuoteV2.Insight

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.WarrantsItemviewBinding

class WarrantViewHolder(view: WarrantsItemviewBinding): RecyclerView.ViewHolder(view.root) {
    val txtName: TypefaceTextView
    val iconWarrant: TypefaceTextView
    val layout_warrant: LinearLayout

    init {
        txtName = view.symbol
        iconWarrant = view.iconWarrant
        layout_warrant = view.layoutWarrant

    }
}
