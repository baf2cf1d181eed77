/*
 * Holds the views of one six-value ranking row, read from its generated binding, so an adapter can
 * write a symbol and six values without looking the views up again.
 */
package com.meltatra.stockradars.Ranking

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ItemRankingSixColBinding

class RankingSixColViewHolder(view: ItemRankingSixColBinding) : RecyclerView.ViewHolder(view.root) {

  val rankingSixColSymbol: TypefaceTextView = view.rankingSixColSymbol
  val rankingSixColVal1: TypefaceTextView = view.rankingSixColVal1
  val rankingSixColVal2: TypefaceTextView = view.rankingSixColVal2
  val rankingSixColVal3: TypefaceTextView = view.rankingSixColVal3
  val rankingSixColVal4: TypefaceTextView = view.rankingSixColVal4
  val rankingSixColVal5: TypefaceTextView = view.rankingSixColVal5
  val rankingSixColVal6: TypefaceTextView = view.rankingSixColVal6
  /**
   * The row's outer layout, reachable for changes that apply to the whole row rather than to one
   * text cell.
   */
  val rankingSixColLayout: LinearLayout = view.rankingSixColLayout
}
