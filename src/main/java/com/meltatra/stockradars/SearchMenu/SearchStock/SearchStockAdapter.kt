/*
 * Feeds a RecyclerView with stock search results. setStockList stores the list and refreshes.
 * onBindViewHolder fills the name, full name and business type, then picks an image folder from
 * the name's prefix and loads the icon through loadIndexImage. Taps are reported as adapter
 * positions via SearchQuoteListInterface.
 */
package com.meltatra.stockradars.SearchMenu.SearchStock

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.R
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.ViewSearchQuoteItemBinding

class SearchStockAdapterKt(val context: Context, val listener: SearchQuoteListInterface) :
    RecyclerView.Adapter<SearchStockViewHolder>() {

    /**
     * Stays null until setStockList is called, and getItemCount returns 0 until then.
     */
    private var stockList: List<SearchResultModel>? = null

    interface SearchQuoteListInterface {
        fun quotePressed(position: Int)
    }

    fun setStockList(stockList: List<SearchResultModel>) {
        this.stockList = stockList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stockList?.size ?: 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchStockViewHolder {
        val binding = ViewSearchQuoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchStockViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SearchStockViewHolder, position: Int) {
        val model = stockList!![position]
        holder.txtTitle.text = model.source.getnName()
        holder.txtSubTitle.text = model.source.getnFullName()
        holder.txtDesc.text = model.source.getnBUSINESSTYPET()

//        Set image
        val nName = model.source.getnName()!!
        // Order matters: the index prefixes are tested before the bare dot, so .SET50 goes to
        // index, .AGRO falls to sector, and PTT, with no dot, goes to company_logo.
        when {
            nName.startsWith(".SET") -> loadIndexImage(nName, holder.imgQuote, "index")
            nName.startsWith(".sSET") -> loadIndexImage(nName, holder.imgQuote, "index")
            nName.startsWith(".MAI") -> loadIndexImage(nName, holder.imgQuote, "index")
            nName.startsWith(".") -> loadIndexImage(nName, holder.imgQuote, "sector")
            else -> loadIndexImage(nName, holder.imgQuote, "company_logo")
        }

        holder.layout.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.quotePressed(position)
            }
        }

        // Rows with an empty business type hide the description line, and the else branch shows it
        // again on recycled holders.
        if (holder.txtDesc.text.toString() == "") {
            holder.txtDesc.visibility = View.GONE
        } else {
            holder.txtDesc.visibility = View.VISIBLE
        }
    }

    /**
     * Dots are removed, then everything from the first dash is dropped: .SET50-F becomes SET50,
     * giving /images/index/SET50.png under the getImageURL base. The radar icon shows while the
     * image loads.
     */
    private fun loadIndexImage(imageName: String, imageView: ImageView, prefixPath: String) {
        Glide.with(Contextor.getInstance().context)
            .load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/$prefixPath/${imageName.replace(".", "").substringBefore("-")}.png")
            .placeholder(R.drawable.icon_radar)
            .into(imageView)
    }
}
