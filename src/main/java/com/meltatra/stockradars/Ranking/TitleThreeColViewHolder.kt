/*
 * Holds the four views of a three-column ranking title row: a symbol cell and three value cells,
 * read once from the binding passed in.
 */
package com.meltatra.stockradars.Ranking

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.ItemTitleRankingThreeColBinding

class TitleThreeColViewHolder(view: ItemTitleRankingThreeColBinding) : RecyclerView.ViewHolder(view.root) {
    val titleThreeColSymbol = view.rankingThreeColSymbol
    val titleThreeColVal1 = view.rankingThreeColVal1
    val titleThreeColVal2 = view.rankingThreeColVal2
    val titleThreeColVal3 = view.rankingThreeColVal3



}
