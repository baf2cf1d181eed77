/*
 * Exposes the banner layout's image view so the highlight adapter can load each thumbnail into it.
 */
package com.meltatra.ksoneresearch.ui.global

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.ksoneresearch.databinding.ItemBannerBinding

class GlobalInvestHighlightViewHolder(binding: ItemBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val ivHighlight: ImageView = binding.ivRecommendedFund
}
