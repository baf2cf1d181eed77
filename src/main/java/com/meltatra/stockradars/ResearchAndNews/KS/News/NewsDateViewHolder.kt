/*
 * Holds the views of a news row for one date: the date label and a nested list of that date's
 * news.
 */
package com.meltatra.stockradars.ResearchAndNews.KS.News

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ItemLatestNewsBinding

class NewsDateViewHolder(binding: ItemLatestNewsBinding) : RecyclerView.ViewHolder(binding.root) {
    val newsDate: TextView = binding.newsDate
    val rvNewsByDate: RecyclerView = binding.rvNewsByDate
}
