/*
 * Shows news grouped into sections, where each row has a heading and a nested vertical list of
 * stories rendered by NewsAdapter. The constructor's dataType picks the mode for the adapter's
 * whole life: "latest" uses the date-keyed list with the date as heading, and any other value uses
 * the symbol-keyed list with the symbol as heading. Both lists are held, but getItemCount,
 * onBindViewHolder and getDateForPosition read only the one the mode selects. Every set or update
 * call replaces the whole list and redraws all rows.
 */
package com.meltatra.stockradars.ResearchAndNews.KS.News

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.Model.KSNewsResponseData
import com.meltatra.stockradars.databinding.ItemLatestNewsBinding

/**
 * Only the exact string "latest" selects date mode; any other string, including an empty one,
 * falls into symbol mode.
 */
class NewsSectionAdapter(private val context: Context, private val dataType: String) :
    RecyclerView.Adapter<NewsDateViewHolder>() {

    /**
     * Both lists start empty, so getItemCount returns 0 until a setter for the active mode is
     * called.
     */
    private var listNewsSortByLatest = listOf<KSNewsResponseData>()
    private var listNewsSortBySymbol = listOf<KSNewsResponseData>()

    fun setLatestNewsList(list: List<KSNewsResponseData>) {
        listNewsSortByLatest = list
        notifyDataSetChanged()
    }

    /**
     * All rows are refreshed, so a new list that is shorter or longer than the old one is handled.
     */
    fun updateLatestNewsList(list: List<KSNewsResponseData>) {
        listNewsSortByLatest = list
        notifyDataSetChanged()
    }

    /**
     * In "latest" mode this list is stored but never shown, because count and bind read only the
     * date-keyed list.
     */
    fun setSymbolNewsList(list: List<KSNewsResponseData>) {
        listNewsSortBySymbol = list
        notifyDataSetChanged()
    }

    fun updateSymbolNewsList(list: List<KSNewsResponseData>) {
        listNewsSortBySymbol = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsDateViewHolder {
        val view = ItemLatestNewsBinding.inflate(LayoutInflater.from(context), parent, false)
        return NewsDateViewHolder(view)
    }

    /**
     * A new LinearLayoutManager and NewsAdapter are built on every bind, so a recycled row drops
     * the nested list it showed before.
     */
    override fun onBindViewHolder(holder: NewsDateViewHolder, position: Int) {
        if (dataType == "latest") {
            val data = listNewsSortByLatest[position]
            holder.newsDate.text = data.newsDate
            holder.rvNewsByDate.layoutManager = LinearLayoutManager(holder.itemView.context)
            holder.rvNewsByDate.adapter = NewsAdapter(holder.rvNewsByDate.context, data.ksLatestNewsList)
        } else {
            val data = listNewsSortBySymbol[position]
            // The view named newsDate holds the symbol in this mode, while the stories still come
            // from ksLatestNewsList.
            holder.newsDate.text = data.symbol
            holder.rvNewsByDate.layoutManager = LinearLayoutManager(holder.itemView.context)
            holder.rvNewsByDate.adapter = NewsAdapter(holder.rvNewsByDate.context, data.ksLatestNewsList)
        }
    }

    /**
     * Count follows the same mode test as binding, so every position passed to onBindViewHolder
     * indexes the list that is read there.
     */
    override fun getItemCount(): Int {
        return if (dataType == "latest") {
            listNewsSortByLatest.size
        } else {
            listNewsSortBySymbol.size
        }
    }

    /**
     * Returns the heading text for a row, or null when the position is out of range; with three
     * sections, positions 0 to 2 give headings, while -1 (RecyclerView.NO_POSITION) and 3 give
     * null.
     */
    fun getDateForPosition(position: Int): String? {
        return if (dataType == "latest") {
            if (position >= 0 && position < listNewsSortByLatest.size) {
                listNewsSortByLatest[position].newsDate
            } else {
                null
            }
        } else {
            if (position >= 0 && position < listNewsSortBySymbol.size) {
                listNewsSortBySymbol[position].symbol
            } else {
                null
            }
        }
    }
}
