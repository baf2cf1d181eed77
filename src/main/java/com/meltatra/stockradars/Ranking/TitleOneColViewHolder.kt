/*
 * Holder for viewType 1 in TitleAdapter, a row of two strings: the first goes to
 * titleOneColSymbol, the second to titleOneColVal1.
 */
package com.meltatra.stockradars.Ranking

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ItemTitleRankingOneColBinding

class TitleOneColViewHolder(view: ItemTitleRankingOneColBinding) : RecyclerView.ViewHolder(view.root) {

    val titleOneColSymbol: TypefaceTextView = view.rankingOneColSymbol
    val titleOneColVal1: TypefaceTextView = view.rankingOneColVal1
}
