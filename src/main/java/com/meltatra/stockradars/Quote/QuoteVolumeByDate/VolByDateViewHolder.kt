/*
 * Holds the five text views of one volume row, taken once from its binding so the adapter can set
 * them on each bind.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeByDate

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ItemVolByDateBinding

class VolByDateViewHolder (binding: ItemVolByDateBinding): RecyclerView.ViewHolder(binding.root){
    val date = binding.tvDate
    val close = binding.tvClose
    val change = binding.tvChg
    val vol = binding.tvVolume
    val volChange = binding.tvVolChg
}
