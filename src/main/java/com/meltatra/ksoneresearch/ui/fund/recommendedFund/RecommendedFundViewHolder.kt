/*
 * Holds the banner row views for RecommendedFundAdapter: the root ConstraintLayout container, the
 * banner image and the title text, all taken from the inflated ItemBannerBinding.
 */
package com.meltatra.ksoneresearch.ui.fund.recommendedFund

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.databinding.ItemBannerBinding

class RecommendedFundViewHolder (binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
    val container: ConstraintLayout = binding.container
    val ivRecommendedFund: ImageView = binding.ivRecommendedFund
    val titleBanner: TextView = binding.bannerTitle
}
