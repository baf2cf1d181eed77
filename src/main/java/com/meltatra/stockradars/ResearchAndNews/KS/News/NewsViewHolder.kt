/*
 * Holds one news item row's title, date-time, image and card views, taken once from the binding so
 * an adapter can fill them without lookups.
 */
package com.meltatra.stockradars.ResearchAndNews.KS.News

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.fenroria.core.databinding.ItemNewsListBinding

class NewsViewHolder(binding: ItemNewsListBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvBreakingNewsTitle: TextView = binding.tvBreakingNewsTitle
    val tvBreakingNewsDateTime: TextView = binding.tvBreakingNewsDateTime
    val ivBreakingNews: ImageView = binding.ivBreakingNews
    val cvBreakingView: CardView = binding.cvBreakingView
}
