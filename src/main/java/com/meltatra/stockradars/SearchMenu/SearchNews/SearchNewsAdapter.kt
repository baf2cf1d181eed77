/*
 * Fills a list of news search results in the same way as the inbox list. Each row shows the news
 * name, a friendly time from the UTC news date and the raw text, which is hidden when empty. It
 * also shows an icon that Glide loads for the news source. Taps reach the listener as the holder's
 * current position, and setStockList replaces the whole list and redraws it.
 */
package com.meltatra.stockradars.SearchMenu.SearchNews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.ViewSearchNewsItemBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class SearchNewsAdapterKt(
    val context: Context,
    val listener: SearchNewsListInterface
): RecyclerView.Adapter<SearchStockViewHolder>() {

    private var stockList: List<SearchResultModel>? = null
    fun setStockList(stockList: List<SearchResultModel>) {
        this.stockList = stockList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stockList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchStockViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewSearchNewsItemBinding.inflate(inflater, parent, false)
        return SearchStockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchStockViewHolder, position: Int) {
        // Non-null here, since getItemCount reports 0 until setStockList has stored a list.
        val stock = stockList!![position]

        val title = stock.source.getnName()
        holder.txtTitle.text = title

        // News dates use a pattern with a literal T between date and time and are read as UTC. A
        // ParseException leaves outputDate null for Util.getFriendlyTimeWithUTC.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        var outputDate: Date? = null
        try {
            val date = stock.source.getdNews()
            outputDate = inputFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val updateDate = Util.getFriendlyTimeWithUTC(outputDate)
        holder.txtSubTitle.text = updateDate

        val message = stock.source.getnRawText() ?: ""
        holder.txtDesc.text = message

        holder.layout.setOnClickListener {
            holder.adapterPosition.let {
                if(it != RecyclerView.NO_POSITION) {
                    listener.quotePressed(it)
                }
            }
        }

        // For a source value S, the icon URL is imageURL followed by /images/news_icon/S.png. The
        // news icon shows while the image loads and stays if the load fails.
        val urlImg = StockRadarsAPI.INSTANCE.imageURL + "/images/news_icon/" + stock.source.getnSource() + ".png"
        Glide.with(context).load(urlImg).placeholder(R.drawable.ic_filter_news).error(R.drawable.ic_filter_news).into(holder.imgQuote)


        // Set in both branches because a recycled holder carries the visibility of the last row it
        // showed.
        if(holder.txtDesc.text.toString() == "") {
            holder.txtDesc.visibility = View.GONE
        } else {
            holder.txtDesc.visibility = View.VISIBLE
        }
    }

    interface SearchNewsListInterface {
        fun quotePressed(position: Int)
    }
}
