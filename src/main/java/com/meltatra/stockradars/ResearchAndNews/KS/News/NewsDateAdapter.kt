/*
 * Outer RecyclerView adapter that renders news groups, each row showing a heading above a nested
 * list driven by NewsAdapter. The dataType fixed at construction picks which of two backing lists
 * is used: "latest" reads date groups and shows newsDate, and any other value reads symbol groups
 * and shows symbol. Callers replace a list through the set or update methods, which behave the
 * same and each trigger a full rebind. getDateForPosition returns the same heading for a position,
 * or null when the position is out of range.
 */
package com.meltatra.stockradars.ResearchAndNews.KS.News

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Model.NewsLatestFinancialDataModel
import com.meltatra.stockradars.Model.NewsSymbolFinancialDataModel
import com.meltatra.stockradars.databinding.ItemLatestNewsBinding

class NewsDateAdapter(private val context: Context, private val dataType: String) :
    RecyclerView.Adapter<NewsDateViewHolder>() {

    private var listNewsSortByLatest = emptyList<NewsLatestFinancialDataModel>()
    private var listNewsSortBySymbol = emptyList<NewsSymbolFinancialDataModel>()

    fun setLatestNewsList(newList: List<NewsLatestFinancialDataModel>?) {
        // The cast needs a non-null list, so a null argument makes it throw.
        listNewsSortByLatest = newList as List<NewsLatestFinancialDataModel>
        notifyDataSetChanged()
    }

    fun updateLatestNewsList(newList: List<NewsLatestFinancialDataModel>?) {
        listNewsSortByLatest = newList as List<NewsLatestFinancialDataModel>
        // All rows are refreshed, so a new list that is shorter or longer is handled too.
        notifyDataSetChanged()
    }

    fun setSymbolNewsList(newList: List<NewsSymbolFinancialDataModel>?) {
        listNewsSortBySymbol = newList as List<NewsSymbolFinancialDataModel>
        notifyDataSetChanged()
    }

    fun updateSymbolNewsList(newList: List<NewsSymbolFinancialDataModel>?) {
        listNewsSortBySymbol = newList as List<NewsSymbolFinancialDataModel>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsDateViewHolder {
        val binding = ItemLatestNewsBinding.inflate(LayoutInflater.from(context), parent, false)
        return NewsDateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsDateViewHolder, position: Int) {
        // Only the exact string "latest" selects date groups; "Latest", for example, falls through
        // to the symbol branch.
        if (dataType == "latest") {
            val listNews = listNewsSortByLatest[position]
            holder.newsDate.text = listNews.newsDate
            // A fresh layout manager and NewsAdapter are built on every bind, so a recycled row
            // never keeps the previous group's items.
            holder.rvNewsByDate.layoutManager = LinearLayoutManager(holder.itemView.context)
            holder.rvNewsByDate.adapter = NewsAdapter(holder.rvNewsByDate.context, listNews.newsList)


        } else {
            val listNews = listNewsSortBySymbol[position]
            holder.newsDate.text = listNews.symbol
            holder.rvNewsByDate.layoutManager = LinearLayoutManager(holder.itemView.context)
            holder.rvNewsByDate.adapter = NewsAdapter(holder.rvNewsByDate.context, listNews.newsList)

        }
    }

    override fun getItemCount(): Int {
        return if (dataType == "latest") {
            listNewsSortByLatest.size
        } else {
            listNewsSortBySymbol.size
        }
    }

    /**
     * Because of the range check, positions such as -1 or the list size return null instead of
     * throwing, unlike onBindViewHolder.
     */
    fun getDateForPosition(position: Int): String? {
        return if (dataType == "latest") {
            if (position in listNewsSortByLatest.indices) {
                listNewsSortByLatest[position].newsDate
            } else {
                null
            }
        } else {
            if (position in listNewsSortBySymbol.indices) {
                listNewsSortBySymbol[position].symbol
            } else {
                null
            }
        }
    }
}
