/*
 * Shows a list of financial statement images, each with its symbol and formatted date. The whole
 * list is swapped through setAdapterData, and tapping an image opens a zoom screen for that item's
 * url and symbol.
 */
package com.meltatra.stockradars.KSFinancialStatement.my_port_fragment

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

class FinancialStatementMyPortAdapter(val context: Context) :
    RecyclerView.Adapter<FinancialStatementMyPortViewHolder>() {

    /**
     * Kept by reference, so changes made later to the caller's list only show after another
     * setAdapterData or notify call.
     */
    var data: ArrayList<FinancialStatement> = arrayListOf()
    fun setAdapterData(data: ArrayList<FinancialStatement>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FinancialStatementMyPortViewHolder {
        return FinancialStatementMyPortViewHolder(
            ItemFinancialStatementBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            ),
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: FinancialStatementMyPortViewHolder, position: Int) {
        val item = data[position]
        // Runs on every bind, so a recycled row is given the current item's image.
        Glide.with(context).load(item.url).into(holder.view.ivFinancialStatement)
        holder.view.ivFinancialStatement.setOnClickListener {
            PageNavigator.openZoomImageActivity(
                context, item.url,
                item.symbol
            )
        }
        holder.view.tvFinancialStatementSymbol.text = item.symbol
        // If formatting throws, the error is logged and the date text is left as it was; the image
        // and symbol are still bound.
        try {
            holder.view.tvFinancialStatementDate.text =
                Constants().getFinancialStatementDateTimeFormat(item.date)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }
}
