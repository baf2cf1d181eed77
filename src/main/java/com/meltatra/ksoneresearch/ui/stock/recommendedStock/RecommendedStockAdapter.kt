/*
 * A RecyclerView adapter that lists recommended stocks, showing each one's code, action, currency,
 * target price and description. The action text, its card stroke and the target price are all
 * colored by the action. setRecommendedStockList swaps in a new list and redraws every row. The
 * target price string has its commas removed and is parsed to a number, then reformatted with two
 * decimals; a value that does not parse shows as a dash.
 */
package com.meltatra.ksoneresearch.ui.stock.recommendedStock

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.stock.RecommendedStockResponseResultModel
import com.meltatra.ksoneresearch.databinding.ItemRecommendStockBinding
import java.text.DecimalFormat
import java.util.ArrayList

class RecommendedStockAdapter(private val context: Context) :
    RecyclerView.Adapter<RecommendedStockViewHolder>() {
    private var listCount: ArrayList<RecommendedStockResponseResultModel> = ArrayList()
    @SuppressLint("NotifyDataSetChanged")
    fun setRecommendedStockList(listCount: ArrayList<RecommendedStockResponseResultModel>) {
        this.listCount = listCount
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendedStockViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemRecommendStockBinding.inflate(inflater, parent, false)

        return RecommendedStockViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listCount.size
    }

    override fun onBindViewHolder(holder: RecommendedStockViewHolder, position: Int) {
        val data = listCount[position]
        holder.symbol.text = data.code
        holder.tvAction.text = data.recommend
        holder.tvTradingTargetCurrency.text = "(" + data.currency + ")"
        // For example, "1,234.5" becomes "1234.5", parses to 1234.5 and shows as "1,234.50", while
        // "N/A" parses to null and shows "-".
        holder.tvTradingTargetValue.text = formatValueNotMillion(data.targetPrice.replace(",","").toDoubleOrNull())
        holder.tvDescription.text = data.description
        // Matching is exact and case-sensitive: only "BUY" and "SELL" get their own colors, and
        // any other value, such as "HOLD" or "buy", uses the hold color. Every branch sets all
        // three views because holders are recycled and would otherwise keep the previous row's
        // color.
        when (data.recommend) {
            "BUY" -> {
                holder.tvTradingTargetValue.setTextColor(ContextCompat.getColor(context, R.color.color_buy))
                holder.actionStroke.setStrokeColor(ContextCompat.getColor(context, R.color.color_buy))
                holder.tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_buy))
            }
            "SELL" -> {
                holder.tvTradingTargetValue.setTextColor(ContextCompat.getColor(context, R.color.color_sell))
                holder.actionStroke.setStrokeColor(ContextCompat.getColor(context, R.color.color_sell))
                holder.tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_sell))
            }
            else -> {
                holder.tvTradingTargetValue.setTextColor(ContextCompat.getColor(context, R.color.hold_color))
                holder.actionStroke.setStrokeColor(ContextCompat.getColor(context, R.color.hold_color))
                holder.tvAction.setTextColor(ContextCompat.getColor(context, R.color.hold_color))
            }
        }


    }
    private fun formatValueNotMillion(price: Double?): String {
        return price?.let {
            // The pattern groups thousands and always prints two decimals, using the default
            // locale's separators, so 5 becomes "5.00" and 1234567.891 becomes "1,234,567.89".
            return DecimalFormat("###,###,###,##0.00").format(price)
        } ?: "-"

    }

}
