/*
 * Keeps the fund-code view from one inflated row binding so the adapter can fill it and attach
 * taps.
 */
package com.meltatra.stockradars.QuoteV2.Insight

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.View.BlinkTextView
import com.meltatra.stockradars.databinding.MutualFundItemViewBinding

class MutualFundViewHolder(view: MutualFundItemViewBinding): RecyclerView.ViewHolder(view.root) {
    val txtName: BlinkTextView

    init {
        txtName = view.fundCode
    }
}
