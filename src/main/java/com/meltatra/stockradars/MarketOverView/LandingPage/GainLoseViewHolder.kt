/*
 * Holds the views of one row of the top gainer and loser list: a gainer side and a loser side,
 * each with a symbol text, a percent text and a bar layout whose weight the adapter sets.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.TopgainloseItemBinding

class GainLoseViewHolder(binding: TopgainloseItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvGainerStock = binding.topgainloseGainStock
    val tvGainerPercent = binding.topgainloseGainPercent
    val tvLoserStock = binding.topgainloseLoseStock
    val tvLoserPercent = binding.topgainloseLosePercent
    val layoutGainer = binding.topgainloseGainGraph
    val layoutLoser = binding.topgainloseLoseGraph
}
