/*
 * Holder TitleAdapter builds for viewType 5, rows of six strings, exposing the binding's
 * rankingFiveCol symbol and five value cells under title-prefixed names.
 */
package com.meltatra.stockradars.Ranking

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ItemTitleRankingFiveColBinding

class TitleFiveColViewHolder(view: ItemTitleRankingFiveColBinding) : RecyclerView.ViewHolder(view.root) {

    /**
     * Takes the row's first string; the Val fields take indices 1 to 5.
     */
    val titleFiveColSymbol: TypefaceTextView = view.rankingFiveColSymbol
    val titleFiveColVal1: TypefaceTextView = view.rankingFiveColVal1
    val titleFiveColVal2: TypefaceTextView = view.rankingFiveColVal2
    val titleFiveColVal3: TypefaceTextView = view.rankingFiveColVal3
    val titleFiveColVal4: TypefaceTextView = view.rankingFiveColVal4
    val titleFiveColVal5: TypefaceTextView = view.rankingFiveColVal5
}
