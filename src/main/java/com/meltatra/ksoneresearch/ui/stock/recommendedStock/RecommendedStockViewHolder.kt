/*
 * Holds direct references to a recommended-stock row's views, including the MaterialCardView whose
 * stroke the adapter recolors by action, so binding a row needs no repeated lookups.
 */
package com.meltatra.ksoneresearch.ui.stock.recommendedStock

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.meltatra.ksoneresearch.databinding.ItemRecommendStockBinding

class RecommendedStockViewHolder(binding: ItemRecommendStockBinding) :
    RecyclerView.ViewHolder(binding.root){
        val symbol: TextView = binding.tvSymbol
        val tvAction: TextView = binding.tvAction
        val tvTradingTargetCurrency: TextView = binding.tvTradingTargetCurrency
        val tvTradingTargetValue: TextView = binding.tvTradingTargetValue
        val tvDescription: TextView = binding.tvDesc
        val actionStroke: MaterialCardView = binding.action
    }
