/*
 * Holds the views of one five-value ranking row so the adapter can set their text on each bind
 * without looking them up again.
 */
package com.meltatra.stockradars.Ranking

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ItemRankingFiveColBinding

/**
 * Caches the symbol cell, five value cells and the row layout of one ranking row, looked up once
 * when the holder is created.
 */
class RankingFiveColViewHolder(view: ItemRankingFiveColBinding) : RecyclerView.ViewHolder(view.root) {
  /**
   * All seven references are vals fixed at construction, kept as the holder is recycled across
   * positions.
   */
  val rankingFiveColSymbol: TypefaceTextView = view.rankingFiveColSymbol
  val rankingFiveColVal1: TypefaceTextView = view.rankingFiveColVal1
  val rankingFiveColVal2: TypefaceTextView = view.rankingFiveColVal2
  val rankingFiveColVal3: TypefaceTextView = view.rankingFiveColVal3
  val rankingFiveColVal4: TypefaceTextView = view.rankingFiveColVal4
  val rankingFiveColVal5: TypefaceTextView = view.rankingFiveColVal5
  val rankingFiveColLayout: LinearLayout = view.rankingFiveColLayout
}
