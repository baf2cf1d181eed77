/*
 * Keeps the header, date and title text views of one news row, plus the root layout that takes
 * clicks, for the adapter to fill.
 */
package com.meltatra.stockradars.ResearchAndNews.KE.news

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.NewsItemBinding

class RevenueViewHolder(view:NewsItemBinding) : RecyclerView.ViewHolder(view.root ) {
    val txtHeader = view.txtHeader
    val txtDate = view.txtDate
    val txtTitle = view.txtTitle
    val layout = view.rlMain

}
