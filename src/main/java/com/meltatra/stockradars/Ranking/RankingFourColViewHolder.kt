/*
 * Holds the views of one four-value ranking row so the adapter can set their text on each bind
 * without looking them up again.
 */
package com.meltatra.stockradars.Ranking

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ItemRankingFourColBinding

/**
 * Caches the symbol cell, four value cells and the row layout of one ranking row, looked up once
 * when the holder is created.
 */
class RankingFourColViewHolder(view: ItemRankingFourColBinding) : RecyclerView.ViewHolder(view.root) {
  /**
   * All six references are vals fixed at construction, kept as the holder is recycled across
   * positions.
   */
  val rankingFourColSymbol: TypefaceTextView = view.rankingFourColSymbol
  val rankingFourColVal1: TypefaceTextView = view.rankingFourColVal1
  val rankingFourColVal2: TypefaceTextView = view.rankingFourColVal2
  val rankingFourColVal3: TypefaceTextView = view.rankingFourColVal3
  val rankingFourColVal4: TypefaceTextView = view.rankingFourColVal4
  val rankingFourColLayout: LinearLayout = view.rankingFourColLayout
}
