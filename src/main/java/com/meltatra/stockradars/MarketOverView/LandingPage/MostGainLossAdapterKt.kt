/*
 * Feeds a list where each row shows the gainer and the loser of the same rank side by side. The
 * two lists are set separately, and each setter replaces its list and redraws every row. The row
 * count is the longer list's size capped by limiter, so the shorter side leaves blank cells at the
 * bottom. Each side's bar width comes from a layout weight of the percent change over 30, capped
 * at 1. Taps on a symbol send that symbol to the listener.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.databinding.TopgainloseItemBinding

class MostGainLossAdapterKt(context: Context, listener: MostGainerLoserListener) : RecyclerView.Adapter<GainLoseViewHolder>() {
    val context = context
    val listener = listener

    private var stocklistGain: List<ITStockDetail> = listOf()
    private var stocklistLoser: List<ITStockDetail> = listOf()
    /**
     * Caps the number of rows, seven unless setLimiter changes it.
     */
    private var limiter = 7

    fun setGainer(gainerList:List<ITStockDetail>){
        stocklistGain = gainerList
        notifyDataSetChanged()
    }

    fun setLoser(loserList:List<ITStockDetail>){
        stocklistLoser = loserList
        notifyDataSetChanged()
    }

    fun setLimiter(limiter: Int){
        this.limiter = limiter
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 10 gainers, 4 losers and a limiter of 7 give min(7, 10) = 7 rows, and rows
        // 4 to 6 have an empty loser side.
        return kotlin.math.min(limiter, kotlin.math.max(stocklistGain.size, stocklistLoser.size))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GainLoseViewHolder {
        val binding = TopgainloseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GainLoseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GainLoseViewHolder, position: Int) {
        // Rows past the end of the gainer list get a blank gainer side.
        if(position < stocklistGain.size){
            val stockItem = stocklistGain[position]
            holder.tvGainerStock.text = stockItem.symbol
            holder.tvGainerPercent.setGainerPriceWithBlinkAndPercent(stockItem.percentChange, false)

            val stockName = stockItem.symbol
            // The listener is rebound on each bind, capturing this row's symbol, so a recycled
            // holder reports the symbol it currently shows.
            holder.tvGainerStock.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    listener.onStockClicked(stockName)
                }
            })
            holder.layoutGainer.visibility = View.VISIBLE
            // Bar weight scales with the percent change and is full at 30%
            if(stockItem.percentChange > 30.0){
                holder.layoutGainer.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            }else{
                // For example, a 12.0 percent change gives a weight of 0.4, so the bar fills 40
                // percent of the width.
                holder.layoutGainer.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (stockItem.percentChange/30).toFloat())
            }
        }else{
            // The text is cleared here because a recycled holder may still show an earlier stock.
            holder.tvGainerStock.text = ""
            holder.tvGainerPercent.setGainerPriceWithBlinkAndPercent(0.0, false)
            // INVISIBLE instead of GONE keeps the bar's space, so both columns stay aligned.
            holder.layoutGainer.visibility = View.INVISIBLE
        }

        if(position < stocklistLoser.size){
            val stockItem = stocklistLoser[position]
            holder.tvLoserStock.text = stockItem.symbol
            holder.tvLoserPercent.setPriceWithBlinkAndPercent(stockItem.percentChange, false)

            val stockName = stockItem.symbol
            holder.tvLoserStock.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    listener.onStockClicked(stockName)
                }
            })
            holder.layoutLoser.visibility = View.VISIBLE

            // Mirrors the gainer bar using the negated change. For example, -6.0 gives a weight of
            // 0.2, and anything below -30.0 gives a full bar.
            if(stockItem.percentChange < -30.0){
                holder.layoutLoser.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            }else{
                holder.layoutLoser.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, ((stockItem.percentChange*-1)/30).toFloat())
            }
        }else{
            holder.tvLoserStock.text = ""
            holder.tvLoserPercent.setPriceWithBlinkAndPercent(0.0, false)
            // As on the gainer side, the hidden bar keeps its space.
            holder.layoutLoser.visibility = View.INVISIBLE
        }
    }

    /**
     * Receives the symbol of a tapped gainer or loser.
     */
    interface MostGainerLoserListener {
        fun onStockClicked(symbol:String)
    }
}
