/*
 * Holds a ranking row's symbol cell, three value cells and container layout, each read once from
 * the item binding when the holder is built and reused each time RecyclerView rebinds it.
 */
package com.meltatra.stockradars.Ranking

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ItemRankingThreeColBinding

class RankingThreeColViewHolder(view: ItemRankingThreeColBinding) : RecyclerView.ViewHolder(view.root) {
  val rankingThreeColSymbol: TypefaceTextView = view.rankingThreeColSymbol
  val rankingThreeColVal1: TypefaceTextView = view.rankingThreeColVal1
  val rankingThreeColVal2: TypefaceTextView = view.rankingThreeColVal2
  val rankingThreeColVal3: TypefaceTextView = view.rankingThreeColVal3
  val rankingThreeColLayout: LinearLayout = view.rankingThreeColLayout
}
