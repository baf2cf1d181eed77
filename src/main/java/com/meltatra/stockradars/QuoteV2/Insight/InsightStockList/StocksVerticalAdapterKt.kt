/*
 * Binds a list of securities to RecyclerView rows showing the symbol and the security name, plus
 * either a logo loaded with Glide or the symbol as text. The fragment sets the list and the
 * display type, and row taps are reported by position through VerticalStockInfoAdapterListener.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightStockList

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
import com.meltatra.stockradars.StockRadarsApi.model.SecurityInfoItem
import com.meltatra.stockradars.databinding.SecurityInfoItemBinding

class StocksVerticalAdapterKt(context: Context,listener: VerticalStockInfoAdapterListener) : RecyclerView.Adapter<StocksVerticalViewHolder>() {

    val context: Context
    val listener: VerticalStockInfoAdapterListener
    /**
     * Null until the first setStockList call; until then getItemCount reports 0, so
     * onBindViewHolder never dereferences it.
     */
    private var stockList: List<SecurityInfoItem>? = null
    /**
     * 0 means logo and 1 means symbol text; any other value leaves both views as the recycled
     * holder last had them.
     */
    private var dataType: Int = 0

    init {
        this.context = context
        this.listener = listener
    }

    fun setStockList(stockList: List<SecurityInfoItem>){
        this.stockList = stockList
        notifyDataSetChanged()
    }

    fun setDataType(dataType: Int){
        // This does not refresh the rows itself; the change shows up at the next notify or bind.
        this.dataType = dataType
    }

    override fun getItemCount(): Int {
        var amount = 0
        if (stockList != null){
            amount = stockList!!.size
        }
        return amount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StocksVerticalViewHolder {
        val binding = SecurityInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StocksVerticalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StocksVerticalViewHolder, position: Int) {
        val stockInfo = stockList!![position]
        holder.service.text = stockInfo.symbol
        holder.desc.text = stockInfo.securityName
        // dataType 0 shows the company logo, 1 shows the symbol as text
        if (dataType == 0){
            holder.customText.visibility = View.GONE
            holder.img.visibility = View.VISIBLE
            // The app logo is shown while the image loads and also if loading fails.
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.logoappstockradars)
                .error(R.drawable.logoappstockradars)

            // For symbol "PTT" the URL becomes imageURL + "/images/company_logo/PTT.png".
            Glide
                .with(Contextor.getInstance().context)
                .load(StockRadarsAPI.INSTANCE.imageURL + "/images/company_logo/" + stockInfo.symbol + ".png")
                .apply(requestOptions)
                .into(holder.img)
        }else if (dataType == 1){
            holder.customText.visibility = View.VISIBLE
            holder.img.visibility = View.GONE
            holder.customText.text = stockInfo.symbol
        }


        holder.main_radars.setOnClickListener{
            // The position is read when the click happens, not when the row was bound, because
            // rows can move after binding; NO_POSITION means the holder no longer maps to an item.
            if (holder.adapterPosition != RecyclerView.NO_POSITION){
                listener.onSymbolSelect(holder.adapterPosition)
            }

        }
    }

    interface VerticalStockInfoAdapterListener{
        fun onSymbolSelect(position: Int)
    }
}
