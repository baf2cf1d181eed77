package com.meltatra.stockradars.ResearchAndNews.KS.News

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ItemNewsAttachmentBinding

/**
 * Holds one attached file's row (icon and name).
 */
class NewsAttachmentViewHolder(val binding: ItemNewsAttachmentBinding) : RecyclerView.ViewHolder(binding.root)
