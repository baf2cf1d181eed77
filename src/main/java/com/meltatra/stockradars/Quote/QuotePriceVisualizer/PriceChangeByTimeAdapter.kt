/*
 * Shows one card per period (1M, 3M, 6M, 1Y, 3Y, 5Y and IPO), labelled by row position and filled
 * with that period's price change. Row n reads its own element of the list but takes only the
 * field for period n, so the list is expected to hold one model per row in that order.
 * setPriceChangeByTimeList redraws every row, while updatePriceChangeByTimeList swaps in a new
 * list and rebinds a single row. Infinite changes show "N/A" on the neutral card color, and finite
 * ones are formatted and colored through UtilFormater.
 */
package com.meltatra.stockradars.Quote.QuotePriceVisualizer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.model.StockPriceChangeByTimeResponseDataModel
import com.meltatra.stockradars.databinding.ItemPriceChangeByTimeBinding

import java.util.ArrayList

class PriceChangeByTimeAdapter(val context: Context) : RecyclerView.Adapter<PriceChangeByTimeViewHolder>(){

    /**
     * Null until one of the setters runs, which keeps getItemCount at 0. The caller's list is
     * stored without copying.
     */
    private var listCount: ArrayList<StockPriceChangeByTimeResponseDataModel>? = null
    /**
     * Holds the row index last passed to updatePriceChangeByTimeList. The position parameter of
     * onBindViewHolder hides it inside that method.
     */
    private var position = 0

    fun setPriceChangeByTimeList(listCount: ArrayList<StockPriceChangeByTimeResponseDataModel>){
        this.listCount = listCount
        notifyDataSetChanged()
    }

    /**
     * Only the given row is rebound even though the whole list is replaced; other rows read the
     * new list when they are next bound. The non-null Unit payload lets the default item animator
     * rebind the same holder in place instead of cross-fading a copy.
     */
    fun updatePriceChangeByTimeList(position: Int, listCount: ArrayList<StockPriceChangeByTimeResponseDataModel>){
        this.listCount = listCount
        this.position = position
        notifyItemChanged(position, Unit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceChangeByTimeViewHolder {
        val binding = ItemPriceChangeByTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PriceChangeByTimeViewHolder(binding)
    }

    /**
     * Throws if no list has been set. The row number both selects the model and decides which
     * period field and label are shown.
     */
    override fun onBindViewHolder(holder: PriceChangeByTimeViewHolder, position: Int) {
        val model = listCount!![position]

        // Positions above 6 match no branch, so the holder keeps whatever text and color it last
        // had.
        when (position) {
            0 -> {
                holder.tvPriceChange.setText("1M")
                // An infinite value shows N/A on theme_card_color instead of a formatted percent.
                // The same check repeats for every period below.
                if(model.priceChange1m.isInfinite()){
                    holder.tvPriceChangePercent.setText("N/A")
                    // Colors are resolved through Contextor's shared context, not through the
                    // adapter's own context field.
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, R.color.theme_card_color))
                }
                else{
                    // formatPercentColor yields a color resource id, which ContextCompat turns
                    // into the card's background color.
                    holder.tvPriceChangePercent.setText(UtilFormater.formatPercent(model.priceChange1m))
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, UtilFormater.formatPercentColor(model.priceChange1m)))
                }
            }
            1 -> {
                holder.tvPriceChange.setText("3M")
                if(model.priceChange3m.isInfinite()){
                    holder.tvPriceChangePercent.setText("N/A")
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, R.color.theme_card_color))
                }
                else{
                    holder.tvPriceChangePercent.setText(UtilFormater.formatPercent(model.priceChange3m))
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, UtilFormater.formatPercentColor(model.priceChange3m)))
                }
            }
            2 -> {
                holder.tvPriceChange.setText("6M")
                if(model.priceChange6m.isInfinite()){
                    holder.tvPriceChangePercent.setText("N/A")
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, R.color.theme_card_color))
                }
                else{
                    holder.tvPriceChangePercent.setText(UtilFormater.formatPercent(model.priceChange6m))
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, UtilFormater.formatPercentColor(model.priceChange6m)))
                }
            }
            3 -> {
                holder.tvPriceChange.setText("1Y")
                if(model.priceChange1y.isInfinite()){
                    holder.tvPriceChangePercent.setText("N/A")
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, R.color.theme_card_color))
                }
                else{
                    holder.tvPriceChangePercent.setText(UtilFormater.formatPercent(model.priceChange1y))
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, UtilFormater.formatPercentColor(model.priceChange1y)))
                }
            }
            4 -> {
                holder.tvPriceChange.setText("3Y")
                if(model.priceChange3y.isInfinite()){
                    holder.tvPriceChangePercent.setText("N/A")
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, R.color.theme_card_color))
                }
                else{
                    holder.tvPriceChangePercent.setText(UtilFormater.formatPercent(model.priceChange3y))
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, UtilFormater.formatPercentColor(model.priceChange3y)))
                }
            }
            5 -> {
                holder.tvPriceChange.setText("5Y")
                if(model.priceChange5y.isInfinite()){
                    holder.tvPriceChangePercent.setText("N/A")
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, R.color.theme_card_color))
                }
                else{
                    holder.tvPriceChangePercent.setText(UtilFormater.formatPercent(model.priceChange5y))
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, UtilFormater.formatPercentColor(model.priceChange5y)))
                }
            }
            // Row 6 is the last labelled row, so a list of seven models fills every card.
            6 -> {
                holder.tvPriceChange.setText("IPO")
                if(model.priceChangeIPO.isInfinite()){
                    holder.tvPriceChangePercent.setText("N/A")
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, R.color.theme_card_color))
                }
                else{
                    holder.tvPriceChangePercent.setText(UtilFormater.formatPercent(model.priceChangeIPO))
                    holder.priceChangeByTimeCardView.setCardBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, UtilFormater.formatPercentColor(model.priceChangeIPO)))
                }
            }
        }
    }

    /**
     * Counts every model in the list, so a list longer than seven gives rows that bind nothing.
     */
    override fun getItemCount(): Int {
        return listCount?.size ?: 0
    }

}
