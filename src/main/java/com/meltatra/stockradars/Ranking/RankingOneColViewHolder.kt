/*
 * Holds the views of one single-value ranking row, so each bind sets text without searching the
 * layout; the references are fixed at construction and kept as the holder is recycled.
 */
package com.meltatra.stockradars.Ranking

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ItemRankingOneColBinding

/**
 * Caches the symbol cell, the one value cell and the row layout of one ranking row, looked up once
 * when the holder is created.
 */
class RankingOneColViewHolder(view: ItemRankingOneColBinding) : RecyclerView.ViewHolder(view.root) {
  val rankingOneColSymbol: TypefaceTextView = view.rankingOneColSymbol
  val rankingOneColVal1: TypefaceTextView = view.rankingOneColVal1
  val rankingOneColLayout: LinearLayout = view.rankingOneColLayout
}
