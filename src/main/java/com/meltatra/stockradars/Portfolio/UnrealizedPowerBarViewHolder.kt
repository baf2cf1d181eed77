/*
 * Looks up the four views of one UnrealizedColumnBinding row once, when the row is created, so
 * UnrealizedPowerBarAdapter can restyle them on each bind.
 */
package com.meltatra.stockradars.Portfolio

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.UnrealizedColumnBinding

class UnrealizedPowerBarViewHolder(binding: UnrealizedColumnBinding) : RecyclerView.ViewHolder(binding.root) {
     val symbol = binding.symbol
     val percent = binding.unrealizedPercent
     val unrealizedFill = binding.unrealizedFill
    val unrealizedBar = binding.unrealizedBar


}
