/*
 * Holds the seven views of a six-column ranking title row, one symbol cell and six value cells,
 * taken from its view binding.
 */
package com.meltatra.stockradars.Ranking

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.ItemTitleRankingSixColBinding

class TitleSixColViewHolder(view: ItemTitleRankingSixColBinding) : RecyclerView.ViewHolder(view.root){
    /**
     * Only these references and the root are kept, because the binding itself is a plain
     * constructor parameter.
     */
    val titleSixColSymbol = view.rankingSixColSymbol
    val titleSixColVal1 = view.rankingSixColVal1
    val titleSixColVal2 = view.rankingSixColVal2
    val titleSixColVal3 = view.rankingSixColVal3
    val titleSixColVal4 = view.rankingSixColVal4
    val titleSixColVal5 = view.rankingSixColVal5
    val titleSixColVal6 = view.rankingSixColVal6



}
