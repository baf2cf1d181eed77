/*
 * Shows search results as tappable rows, each with a formatted name, an optional bio and a profile
 * photo fetched by URL. The owner hands a list to setStockList, which replaces the data and
 * redraws every row. RecyclerView then asks getItemCount, inflates rows in onCreateViewHolder and
 * fills them in onBindViewHolder. A tap on a row reports the row's current adapter position to the
 * listener, not the model itself, so the caller must look the item up in the list it supplied.
 */
package com.meltatra.stockradars.SearchMenu.SearchTopShare

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.meltatra.stockradars.R
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder
import com.meltatra.stockradars.databinding.ViewSearchHolderItemBinding

class SearchTopShareAdapterKt(val context: Context, val listener: SearchHolderListInterface): RecyclerView.Adapter<SearchStockViewHolder>() {

    /**
     * Null until setStockList is first called; getItemCount then reports 0, so onBindViewHolder is
     * not reached while the list is null.
     */
    private var stockList: List<SearchResultModel>? = null
    interface SearchHolderListInterface {
        fun quotePressed(position: Int)
    }
    
    /**
     * Swaps in the new list and redraws all rows at once, with no item-by-item diff or animation.
     */
    fun setStockList(stockList: List<SearchResultModel>) {
        this.stockList = stockList
        notifyDataSetChanged()
    }
    
    override fun getItemCount(): Int {
        return stockList?.size ?: 0
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchStockViewHolder {
        val binding: ViewSearchHolderItemBinding = ViewSearchHolderItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false)
        return SearchStockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchStockViewHolder, position: Int) {

        val model = stockList!![position]
        // Requires a non-null first name from the source, because the !! throws on null; the
        // subtitle is cleared every time so a recycled row shows no stale text.
        holder.txtTitle.text = formatedName(model.source.getnTitle(), model.source.getnFirstName()!!, model.source.getnLastName())
        holder.txtSubTitle.text = ""
        holder.txtDesc.text = model.source.getnBio() ?: ""

        // The photo URL joins the image server base, the shareholder image path and the person id,
        // then adds .jpg; the placeholder shows until it loads or if it fails.
        val url = StockRadarsAPI.INSTANCE.urlImageServer() + TopShareholder.IMAGE_URL + model.source.getiPersonId() + ".jpg"

        Glide.with(context).load(url).placeholder(R.drawable.ic_profile_placeholder).into(holder.imgQuote)
        // Reads back the text just set, so a null or empty bio both hide the description and the
        // row takes no space for it.
        if (holder.txtDesc.text.toString() == "") {
            holder.txtDesc.visibility = View.GONE
        } else {
            holder.txtDesc.visibility = View.VISIBLE
        }

        holder.layout.setOnClickListener {
            // -1 means the holder is no longer bound to a position, for example after it was
            // removed while the tap was pending, so the tap is dropped.
            if (holder.adapterPosition != -1)
                listener.quotePressed(holder.adapterPosition)
        }
    }
    
    /**
     * With an empty first name the result is title + lastname with no space. A null title or
     * last name is left out.
     */
    private fun formatedName(title: String?, firstname: String, lastname: String?): String {
        // For title T, first name F and a null last name, the result is TF followed by a space; a
        // title is never separated from the first name.
        return if (firstname.equals("", ignoreCase = true)) "${title ?: ""}${lastname ?: ""}" else "${title ?: ""}$firstname ${lastname ?: ""}"
    }
}
