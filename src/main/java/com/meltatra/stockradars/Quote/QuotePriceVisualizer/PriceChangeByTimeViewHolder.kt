/*
 * Holds the card and the two text views of one price-change row, which PriceChangeByTimeAdapter
 * labels and colors on bind.
 */
package com.meltatra.stockradars.Quote.QuotePriceVisualizer

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.BlinkTextView
import com.meltatra.stockradars.databinding.ItemPriceChangeByTimeBinding

class PriceChangeByTimeViewHolder(binding: ItemPriceChangeByTimeBinding)
    : RecyclerView.ViewHolder(binding.root) {
    val priceChangeByTimeCardView: CardView = binding.priceChangeByTimeCardView
    val tvPriceChangePercent         : BlinkTextView = binding.tvPriceChangePercent
    /**
     * Shows the period label and is bound from the layout's tvPriceChangeTimeframe view.
     */
    val tvPriceChange         : BlinkTextView = binding.tvPriceChangeTimeframe
}
