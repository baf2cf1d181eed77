/*
 * Fills RecyclerView rows with trades from the list given to setTickersList, using one
 * TickerViewHolder per row. Until a list is set the adapter reports zero items, so no row is
 * bound.
 */
package com.meltatra.stockradars.Quote.QuoteTickerHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.StockRadarsApi.model.LastExecuteItem
import com.meltatra.stockradars.databinding.LastExecuteItemBinding

class TickerHistoryAdapterKt(val context: Context): RecyclerView.Adapter<TickerViewHolder>() {
    private var tickerList: List<LastExecuteItem>? = null

    /**
     * The given list reference is stored as is, not copied, and every row is refreshed.
     */
    fun setTickersList(tickerList: List<LastExecuteItem>) {
        this@TickerHistoryAdapterKt.tickerList = tickerList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tickerList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TickerViewHolder {
        val itemBinding = LastExecuteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TickerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TickerViewHolder, position: Int) {
        // The !! holds because RecyclerView only binds positions below getItemCount, and
        // getItemCount is zero while the list is null.
        val ticker = tickerList!![position]

        val time = ticker.time
        // A trade with a null side throws here, and binding that row fails.
        val side = ticker.side!!
        val price = Util.formatPriceNotToMillion(ticker.price)
        val volume = ticker.vol
        val change = ticker.change

        holder.time.text = time
        holder.side.setTextWithSide(side, side)
        holder.price.setTextWithChange(price, change)
        holder.vol.setVolumeWithSide(volume, side)
        holder.chg.setChangeWithColor(change)

    }


}
