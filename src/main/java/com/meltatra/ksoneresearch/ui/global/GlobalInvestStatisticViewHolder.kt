/*
 * Holds one section row's title text and the nested list that the statistic adapter fills with
 * that section's quotes.
 */
package com.meltatra.ksoneresearch.ui.global

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.ksoneresearch.databinding.ItemStatisticBinding

class GlobalInvestStatisticViewHolder(binding: ItemStatisticBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val title: TextView = binding.tvTitleStatistic

    val recyclerView: RecyclerView = binding.rvStatisticChild
}
