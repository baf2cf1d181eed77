/*
 * Shows one row per shareholder of a stock. setShareList stores the rows with the stock's prior
 * price and redraws them. Each bind fills in the name, the rank with its ordinal suffix, the
 * percent, the share count and the holding's value, and loads a circular logo through Picasso. The
 * separator flag is read only at bind time.
 */
package com.meltatra.stockradars.TopHundred

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.model.TSDStockListDataModel
import com.meltatra.stockradars.databinding.ItemTop100ShareBinding
import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.CropCircleTransformation

class TSDShareListAdapter(val context: Context, val listener: VerticalStockInfoAdapterListener)
    : RecyclerView.Adapter<TSDShareListViewHolder>() {

    private var stockList: ArrayList<TSDStockListDataModel> = arrayListOf()

    private var showSeparator = true

    private var priorPrice = 0.0
    private var symbol = ""

    /**
     * Redraws every row because each row's value depends on the prior price passed here.
     */
    fun setShareList(stockList: ArrayList<TSDStockListDataModel>, priorPrice: Double, symbol: String) {
        this.stockList = stockList
        this.symbol = symbol
        this.priorPrice = priorPrice
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so rows already bound keep the old separator until they are
     * bound again.
     */
    fun setShowSeparator(show: Boolean) {
        showSeparator = show
    }

    override fun getItemCount(): Int {
        return stockList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TSDShareListViewHolder {
        val binding: ItemTop100ShareBinding = ItemTop100ShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TSDShareListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TSDShareListViewHolder, position: Int) {
        val model = stockList[position]
        holder.topHundredShareHolderName.text = model.name
        holder.topHundredShareRankingNo.text = model.ranking
        // Commas are stripped before parsing, so "1,002" becomes 1002 and gets "nd". This parse
        // sits outside ordinal's try block, so a ranking that is not digits and commas throws
        // here.
        holder.topHundredShareRanking.text = ordinal(model.ranking.replace(",","").toInt())
        holder.topHundredPercentShareValue.text = model.percent
        holder.topHundredShareValue.text = UtilFormater.formatVolumeNotMillion(model.share)
        // Holding value is the prior price times the share count, e.g. 2.5 × "1,000" = 2500.0
        // before formatting.
        holder.topHundredShareValueValue.text = UtilFormater.formatPriceNotMillion(priorPrice*model.share.replace(",","").toDouble())
        holder.topHundredShareValueLabel.text = String.format(context.getString(R.string.values_thb), UtilFormater.formatPriceNotMillion(priorPrice))

        holder.shareLogo.visibility = View.VISIBLE
        Picasso.with(context).load(model.image).transform(CropCircleTransformation())
                .placeholder(R.drawable.ic_placeholder).into(holder.shareLogo)



        // Both branches set visibility because a recycled holder keeps whatever state the previous
        // row left.
        if (showSeparator) {
            holder.separator.visibility = View.VISIBLE
        } else {
            holder.separator.visibility = View.GONE
        }
    }

    /**
     * Returns only the suffix, not the number. When the last two digits are 11–13 it gives "th"
     * (111 → "th"); otherwise the last digit picks it (22 → "nd"). A negative input gives a
     * negative array index, which the catch turns into an empty string.
     */
    private fun ordinal(i: Int): String {
        return try {
            val sufixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
            when (i % 100) {
                11, 12, 13 -> "th"
                else -> sufixes[i % 10]
            }
        } catch (e: Exception) {
            ""
        }
    }

    interface VerticalStockInfoAdapterListener {
        fun onSymbolSelect(position: Int)
    }
}
