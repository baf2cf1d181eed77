/*
 * Wraps one inflated image item and exposes its ImageView, so the adapter's bind step can load a
 * URL straight into it without looking the view up again.
 */
package com.meltatra.ksoneresearch.ui.content_view

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.databinding.ItemContentImageBinding

class ContentViewImageViewHolder(itemContentImageBinding: ItemContentImageBinding) : RecyclerView.ViewHolder(itemContentImageBinding.root) {

    val contentViewImage: ImageView = itemContentImageBinding.contentViewImage
}
