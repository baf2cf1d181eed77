/*
 * Holds the four text views of a quote card (title, description, value and percent), which
 * StatisticChildAdapter rewrites on every bind.
 */
package com.meltatra.ksoneresearch.ui.fund.statistic

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.databinding.ItemStatisticChildBinding

class StatisticChildViewHolder(binding: ItemStatisticChildBinding) : RecyclerView.ViewHolder(binding.root) {
    val textTitle : TextView = binding.tvItemTitle
    val textDesc : TextView = binding.tvItemDesc
    val textValue : TextView = binding.tvItemValue
    val textPercent : TextView = binding.tvItemPercent
}
