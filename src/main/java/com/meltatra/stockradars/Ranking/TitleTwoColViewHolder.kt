/*
 * Holds the three views of a two-column ranking title row: a symbol cell and two value cells, read
 * from the binding passed in.
 */
package com.meltatra.stockradars.Ranking

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.ItemTitleRankingTwoColBinding

class TitleTwoColViewHolder(view: ItemTitleRankingTwoColBinding) : RecyclerView.ViewHolder(view.root) {
    val titleTwoColSymbol = view.rankingTwoColSymbol
    val titleTwoColVal1 = view.rankingTwoColVal1
    val titleTwoColVal2 = view.rankingTwoColVal2



}
