/*
 * Gives InsightResearchAdapter direct fields for each research row: onBindViewHolder loads the
 * picture into ivInsightResearch and writes post time and title into the two text views.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightResearch

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ItemInsightResearchBinding

/**
 * Holds the image, date and headline views of one research row, taken from the binding once.
 */
class InsightResearchViewHolder(binding: ItemInsightResearchBinding) : RecyclerView.ViewHolder(binding.root) {
    val itemInsightResearchRoot = binding.itemInsightResearchRoot
    val ivInsightResearch = binding.ivInsightResearch
    val tvInsightResearchDate = binding.tvInsightResearchDate
    val tvInsightResearchHeader = binding.tvInsightResearchHeader
}
