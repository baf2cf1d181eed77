/*
 * Holds the row views that MutualFundHighlightAdapter fills: the thumbnail image, the title text
 * and the RelativeLayout container that takes the row's tap listener.
 */
package com.meltatra.ksoneresearch.ui.fund.highlight

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.databinding.ItemStockHighlightBinding

class MutualFundHighlightViewHolder (binding: ItemStockHighlightBinding) : RecyclerView.ViewHolder(binding.root) {
    val imageThumbnail: ImageView = binding.ivThumbnail
    val descText: TextView = binding.tvTitle
    val container: RelativeLayout = binding.container
}
