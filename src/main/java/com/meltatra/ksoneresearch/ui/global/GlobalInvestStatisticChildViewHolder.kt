/*
 * Exposes the four text views of one quote cell (title, description, value and percent) that the
 * statistic child adapter fills on each bind.
 */
package com.meltatra.ksoneresearch.ui.global

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.ksoneresearch.databinding.ItemGlobalStatisticChildBinding

class GlobalInvestStatisticChildViewHolder(binding: ItemGlobalStatisticChildBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val textTitle: TextView = binding.tvItemTitle
    val textDesc: TextView = binding.tvItemDesc
    val textValue: TextView = binding.tvItemValue
    val textPercent: TextView = binding.tvItemPercent

}
