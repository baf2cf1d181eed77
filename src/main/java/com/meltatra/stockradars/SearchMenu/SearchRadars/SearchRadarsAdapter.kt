/*
 * Feeds a RecyclerView with radar search results. setStockList stores the list and refreshes,
 * onCreateViewHolder inflates a row into SearchStockViewHolder, and onBindViewHolder fills the
 * text and loads the icon with Glide. Taps are reported as adapter positions through
 * SearchRadarListInterface.
 */
package com.meltatra.stockradars.SearchMenu.SearchRadars

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.meltatra.stockradars.R
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.ViewSearchRadarsItemBinding

class SearchRadarsAdapterKt(val context: Context, val listener: SearchRadarListInterface) :
    RecyclerView.Adapter<SearchStockViewHolder>() {

    /**
     * Null until setStockList is first called; getItemCount then reports 0, so no row is bound
     * before a list exists.
     */
    private var stockList: List<SearchResultModel>? = null

    interface SearchRadarListInterface {
        fun quotePressed(position: Int)
    }

    fun setStockList(stockList: List<SearchResultModel>) {
        this.stockList = stockList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stockList?.size ?: 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchStockViewHolder {
        val binding = ViewSearchRadarsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchStockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchStockViewHolder, position: Int) {
        val model = stockList!![position]
        holder.txtTitle.text = model.source.getnName()
        holder.txtSubTitle.text = ""
        holder.txtDesc.text = if (model.source.getnThDesc() != null) {
            model.source.getnThDesc()
        } else {
            ""
        }
        // The icon URL is the image server base plus /images/sub_radars/<id>.png, so an id of 42
        // gives .../sub_radars/42.png; if loading fails, the launcher icon is shown.
        Glide.with(context)
            .load("${StockRadarsAPI.INSTANCE.urlImageServer()}/images/sub_radars/${model.id}.png")
            .error(R.drawable.ic_launcher)
            .into(holder.imgQuote)

        holder.layout.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time, so
            // items moved after binding still report their current index.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.quotePressed(position)
            }
        }

        if (holder.txtDesc.text.toString() == "") {
            holder.txtDesc.visibility = View.GONE
        } else {
            holder.txtDesc.visibility = View.VISIBLE
        }
    }
}
