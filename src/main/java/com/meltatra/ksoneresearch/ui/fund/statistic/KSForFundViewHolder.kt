/*
 * Holds the video row's thumbnail image and the ConstraintLayout container, which KSForFundAdapter
 * binds and attaches its tap listener to.
 */
package com.meltatra.ksoneresearch.ui.fund.statistic

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.databinding.ItemVideoBinding

class KSForFundViewHolder(binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root) {
    val imageThumbnail: ImageView = binding.ivRecommendedFund
    val container: ConstraintLayout = binding.container
}
