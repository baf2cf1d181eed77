package com.meltatra.stockradars.QuoteV2.Insight.InsightStocksYouMayKnow

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ItemStockYouMayKnowBinding

/**
 * Keeps the row's binding, so the adapter reaches the logo and symbol views without lookups.
 */
class StocksYouMayKnowViewHolder(val binding: ItemStockYouMayKnowBinding) :
    RecyclerView.ViewHolder(binding.root)
