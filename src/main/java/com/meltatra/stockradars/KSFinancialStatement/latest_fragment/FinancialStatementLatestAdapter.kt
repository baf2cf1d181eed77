/*
 * Shows financial statement images in a RecyclerView. Each row loads the item's url with Glide,
 * shows its symbol and formatted date, and opens a zoom screen with the url and symbol when the
 * image is tapped. The whole list is swapped at once through setAdapterData, which the owning
 * screen calls after each fetch.
 */
package com.meltatra.stockradars.KSFinancialStatement.latest_fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenroria.core.constant.Constants
import com.meltatra.stockradars.HttpManager.Response.FinancialStatement
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.databinding.ItemFinancialStatementBinding
import timber.log.Timber

class FinancialStatementLatestAdapter(val context: Context) :
    RecyclerView.Adapter<FinancialStatementLatestViewHolder>() {

    var data: ArrayList<FinancialStatement> = ArrayList()

    /**
     * Keeps the caller's list reference rather than copying it and redraws every row, so later
     * changes to that list only appear after another notify.
     */
    fun setAdapterData(data: ArrayList<FinancialStatement>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancialStatementLatestViewHolder {
        val view = ItemFinancialStatementBinding.inflate(LayoutInflater.from(context), parent, false)
        return FinancialStatementLatestViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: FinancialStatementLatestViewHolder, position: Int) {
        val item = this.data[position]
        Glide.with(context).load(item.url).into(holder.view.ivFinancialStatement)
        holder.view.ivFinancialStatement.setOnClickListener {
            PageNavigator.openZoomImageActivity(context, item.url, item.symbol)
        }
        // A date the formatter throws on is only logged; the date text is not set, so a recycled
        // row keeps whatever date it showed before.
        try {
            holder.view.tvFinancialStatementDate.text = Constants().getFinancialStatementDateTimeFormat(item.date)
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }
        holder.view.tvFinancialStatementSymbol.text = item.symbol
    }


}
