/*
 * Holds a section row's date title view and the RecyclerView that lists that section's research
 * items.
 */
package com.meltatra.ksoneresearch.ui.stock.researchList

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.databinding.ItemResearchSectionBinding

class StockResearchListSectionViewHolder(binding: ItemResearchSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val tvTitle: TextView = binding.tvTitle
    val rvResearchList: RecyclerView = binding.rvResearch

}
