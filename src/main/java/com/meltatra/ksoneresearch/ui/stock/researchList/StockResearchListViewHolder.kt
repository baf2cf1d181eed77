/*
 * Keeps the four views of one research list row, read once from the view binding, so an adapter
 * can fill title, description, date-time and image without further lookups.
 */
package com.meltatra.ksoneresearch.ui.stock.researchList

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.ksoneresearch.databinding.ItemResearchListBinding

class StockResearchListViewHolder(binding: ItemResearchListBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvResearchTitle: TextView = binding.tvResearchTitle
    val tvResearchDescription: TextView = binding.tvResearchDesc
    val tvResearchDatetime: TextView = binding.tvResearchDatetime
    val ivResearch: ImageView = binding.ivResearch
}
