/*
 * Holds a statistic section row's views: the section title text and the nested list that lays out
 * that section's child items.
 */
package com.meltatra.ksoneresearch.ui.fund.statistic

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.ksoneresearch.databinding.ItemStatisticBinding

class StatisticResearchSectionViewHolder(binding: ItemStatisticBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val title: TextView = binding.tvTitleStatistic

    val recyclerView: RecyclerView = binding.rvStatisticChild
}
