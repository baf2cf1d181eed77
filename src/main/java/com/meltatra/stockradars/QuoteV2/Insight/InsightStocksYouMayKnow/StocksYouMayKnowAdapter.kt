/*
 * Binds a list of stock symbol strings to horizontal rows that each show a circular logo and the
 * symbol text. The whole list is replaced through setStocksYouMayKnowList, which rebinds every
 * row, and each row's click is forwarded to an optional listener.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightStocksYouMayKnow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.ItemStockYouMayKnowBinding

import java.util.ArrayList

class StocksYouMayKnowAdapter(
    private val context: Context
) : RecyclerView.Adapter<StocksYouMayKnowViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until data is set.
     */
    private var stocksYouMayKnowList = ArrayList<String>()
    /**
     * Stays null until set, and clicks are ignored while it is null.
     */
    private var listener: StocksYouMayKnowAdapterListener? = null

    interface StocksYouMayKnowAdapterListener {
        fun onStockYouMayKnowClick(stock: String)
    }

    fun setStocksYouMayKnowListener(
        listener: StocksYouMayKnowAdapterListener
    ) {
        this.listener = listener
    }

    fun setStocksYouMayKnowList(
        list: ArrayList<String>
    ) {
        // The caller's list is kept as is, not copied.
        this.stocksYouMayKnowList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StocksYouMayKnowViewHolder {
        val binding = ItemStockYouMayKnowBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return StocksYouMayKnowViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: StocksYouMayKnowViewHolder,
        position: Int
    ) {
        // position is always below getItemCount, which reads the size of this same list.
        val stock = stocksYouMayKnowList[position]

        // For the symbol "ABC", the logo is loaded from getImageURL() followed by
        // "/images/company_logo/ABC.png". The app logo is shown while it loads and again if
        // loading fails.
        holder.binding.apply {
            with(holder) {
                // Stock Image
                Glide.with(context)
                    .load("${StockRadarsAPI.INSTANCE.getImageURL()}/images/company_logo/$stock.png")
                    .placeholder(R.drawable.logoappstockradars)
                    .error(R.drawable.logoappstockradars)
                    .circleCrop()
                    .into(ivQuote)

                // Stock Symbol
                tvQuoteSymbol.text = stock

                // OnClick
                root.setOnClickListener {
                    // Captures this row's symbol, so a recycled holder reports whichever symbol it
                    // was bound to most recently.
                    listener?.onStockYouMayKnowClick(
                        stock = stock
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return stocksYouMayKnowList.size
    }
}
