/*
 * Two-value ranking row holder: the symbol cell, two value cells and the row layout come straight
 * from the binding, whose root becomes the holder's itemView.
 */
package com.meltatra.stockradars.Ranking

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ItemRankingTwoColBinding

class RankingTwoColViewHolder(view: ItemRankingTwoColBinding) : RecyclerView.ViewHolder(view.root) {
  val rankingTwoColSymbol: TypefaceTextView = view.rankingTwoColSymbol
  val rankingTwoColVal1: TypefaceTextView = view.rankingTwoColVal1
  val rankingTwoColVal2: TypefaceTextView = view.rankingTwoColVal2
  val rankingTwoColLayout: LinearLayout = view.rankingTwoColLayout
}
