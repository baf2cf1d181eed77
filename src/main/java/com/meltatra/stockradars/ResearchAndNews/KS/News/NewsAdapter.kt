/*
 * Binds a list of news headlines to cards showing the time, the title and the agency icon. Tapping
 * a card opens KSNewsDetailActivity for that item. A null list is treated as empty.
 */
package com.meltatra.stockradars.ResearchAndNews.KS.News

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenroria.core.databinding.ItemNewsListBinding
import com.fenroria.core.util.LoadImageUtil
import com.meltatra.stockradars.Model.KSNewsListData
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI

class NewsAdapter(private val context: Context, private var list: List<KSNewsListData>?) : RecyclerView.Adapter<NewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        return NewsViewHolder(ItemNewsListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // Colors are set again on every bind, so a recycled card never keeps styling from
        // elsewhere.
        holder.cvBreakingView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.theme_background_color))
        holder.tvBreakingNewsDateTime.setTextColor(ContextCompat.getColor(context, R.color.white))
        holder.tvBreakingNewsTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        // The bounds guard leaves a card's earlier contents in place if the position falls outside
        // the list.
        if (position < (list?.size ?: 0)) {
            val data: KSNewsListData? = list?.get(position)
            // Drops everything from the first dot onward, for example "12:30:45.123" becomes
            // "12:30:45". A value with no dot stays whole.
            val strDate = data?.sourceDatetime?.substringBefore(".")
            holder.tvBreakingNewsDateTime.text = strDate
            holder.tvBreakingNewsTitle.text = data?.headLine
            // The agency "efinance" uses the icon file "efin"; any other agency uses its own name
            // in lower case.
            val newsAgencyIcon = if (data?.newsAgency.equals("efinance", ignoreCase = true)) "efin" else data?.newsAgency?.lowercase() ?: ""
            LoadImageUtil.loadRemoteImageWithCircleCrop(context, holder.ivBreakingNews, StockRadarsAPI.INSTANCE.imageURL + "/images/timeline_filter/" + newsAgencyIcon + ".png", R.drawable.ic_file)
            holder.cvBreakingView.setOnClickListener {
                // Passes false for isFromQuote, so the detail screen uses the general news title.
                view -> PageNavigator.openKSNewsDetailActivity(context, data?.newsID.toString(), data?.newsAgency ?: "", false)
            }
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0
}
