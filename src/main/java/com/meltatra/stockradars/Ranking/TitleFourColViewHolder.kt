/*
 * Header-row holder built by TitleAdapter for viewType 4, that is rows of five strings, exposing
 * the binding's rankingFourCol symbol and four value cells under title-prefixed names.
 */
package com.meltatra.stockradars.Ranking

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ItemTitleRankingFourColBinding

class TitleFourColViewHolder(view: ItemTitleRankingFourColBinding) : RecyclerView.ViewHolder(view.root) {

    val titleFourColSymbol: TypefaceTextView = view.rankingFourColSymbol
    val titleFourColVal1: TypefaceTextView = view.rankingFourColVal1
    val titleFourColVal2: TypefaceTextView = view.rankingFourColVal2
    val titleFourColVal3: TypefaceTextView = view.rankingFourColVal3
    val titleFourColVal4: TypefaceTextView = view.rankingFourColVal4
}
