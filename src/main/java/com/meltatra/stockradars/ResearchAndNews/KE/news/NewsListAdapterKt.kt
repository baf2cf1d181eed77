/*
 * Shows news items in a RecyclerView and reports taps back by position. setNewsList replaces the
 * whole list and redraws every row. Each row shows the stock and headline, rewrites the date, and
 * gets a click handler that passes the holder's current position to the listener, which then looks
 * the item up itself.
 */
package com.meltatra.stockradars.ResearchAndNews.KE.news

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.ResearchAndNews.KE.model.News
import com.meltatra.stockradars.databinding.NewsItemBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class NewsListAdapterKt(val context: Context, val listener: NewsListListener) : RecyclerView.Adapter<RevenueViewHolder>() {
    /**
     * Stays null until setNewsList is first called, and getItemCount reports zero rows meanwhile,
     * so the non-null assertion in onBindViewHolder is not reached.
     */
    private var newsList: List<News>? = null


    fun setNewsList(newsList: List<News>) {
        this.newsList = newsList
        notifyDataSetChanged()
    }

    interface NewsListListener {
        fun onSelectedNews(position: Int)
    }

    override fun getItemCount(): Int {
        return newsList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RevenueViewHolder {
        val binding = NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RevenueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RevenueViewHolder, position: Int) {
        newsList!![position].apply {
            holder.txtHeader.text = stock
            holder.txtHeader.append(" : ")
            holder.txtTitle.text = headLine
            // A yyyyMMdd string is rewritten as day, short month name and four-digit year, with
            // the time appended; the month name follows the default locale.
            val inputFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val date: Date = inputFormat.parse(this.date)
                val outputFormat = SimpleDateFormat("dd MMM yyyy")
                val goal = outputFormat.format(date)
                holder.txtDate.text = "$goal ${this.time}"
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }


        holder.layout.setOnClickListener {

            // The position is read at click time rather than captured at bind time, so it stays
            // correct after items shift; NO_POSITION means the holder is no longer bound to an
            // item.
            val index = holder.adapterPosition
            if(index != RecyclerView.NO_POSITION){
                listener.onSelectedNews(index)
            }

        }

    }

}
