/*
 * Keeps the views of one highlight card, read once from its view binding, so StockHighlightAdapter
 * can set the thumbnail and title and attach the click handler to cardView.
 */
package com.meltatra.ksoneresearch.ui.stock.stockHighlight

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.ksoneresearch.databinding.ItemStockHighlightBinding

class StockHighlightViewHolder(binding: ItemStockHighlightBinding) : RecyclerView.ViewHolder(binding.root) {
    val thumbnail: ImageView = binding.ivThumbnail
    val title: TextView = binding.tvTitle
    val container: RelativeLayout = binding.container
    val cardView: CardView = binding.cardView
}
