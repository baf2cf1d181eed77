/*
 * Lists securities, with each row showing its symbol, full name and either a company logo or the
 * symbol as text. setStockList swaps in the rows and redraws them. setDataType only changes a
 * field read during binding, so it must be called before setStockList to affect every row. Taps
 * report the row's current position to the listener.
 */
package com.meltatra.stockradars.TopHundred

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.TSDStockListDataModel
import com.meltatra.stockradars.databinding.SecurityInfoItemBinding

class TSDStockListAdapter(val context: Context, val listener: VerticalStockInfoAdapterListener): RecyclerView.Adapter<TSDStockListViewHolder>() {

    private var stockList: ArrayList<TSDStockListDataModel> = arrayListOf()
    private var dataType: Int = 0

    fun setStockList(stockList: ArrayList<TSDStockListDataModel>) {
        this.stockList = stockList
        notifyDataSetChanged()
    }

    fun setDataType(dataType: Int) {
        this.dataType = dataType
    }

    override fun getItemCount(): Int {
        return stockList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TSDStockListViewHolder {
        val binding: SecurityInfoItemBinding = SecurityInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TSDStockListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TSDStockListViewHolder, position: Int) {
        val model = stockList[position]

        holder.service.text = model.symbol
        holder.desc.text = model.fullName
        // 0 shows the company logo, 1 shows the symbol as text
        when (dataType) {
            // A dataType other than 0 or 1 matches neither branch, so image and text visibility
            // stay as the recycled view last had them.
            0 -> {
                holder.customText.visibility = View.GONE
                holder.img.visibility = View.VISIBLE
                val options = RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.logoappstockradars)
                        .error(R.drawable.logoappstockradars)

                // The logo URL is imageURL + "/images/company_logo/" + symbol + ".png", so symbol
                // ABC ends in company_logo/ABC.png. A failed load shows the same app logo used as
                // the placeholder.
                Glide.with(Contextor.getInstance().getContext())
                        .load(StockRadarsAPI.INSTANCE.imageURL + "/images/company_logo/" + model.symbol + ".png")
                        .apply(options)
                        .into(holder.img)
            }
            1 -> {
                holder.customText.visibility = View.VISIBLE
                holder.img.visibility = View.GONE
                holder.customText.text = model.symbol
            }
        }


        // The position is read at click time rather than captured at bind, so a row that has moved
        // still reports its current index. A value of -1 means the holder has no position, and the
        // click is ignored.
        holder.main_radars.setOnClickListener {
            if (holder.adapterPosition != -1) {
                listener.onSymbolSelect(holder.adapterPosition)
            }
        }

    }
    interface VerticalStockInfoAdapterListener {
        fun onSymbolSelect(position: Int)
    }


}
