/*
 * Shows shareholder in/out entries in a RecyclerView. Each row shows the method text, coloured by
 * Util.getInOutColor, the data date with an optional period, the full name, and a shareholder
 * image loaded through Glide. setInOutList replaces the whole list and refreshes every row, and
 * until it is called the adapter reports no items. Tapping a row passes the shareholder id to the
 * listener. Rows are InOutShareHolderInsightViewHolder instances built from the inflated item
 * binding.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightInOut

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.TopShareholders.Model.InOutShareholderByStock
import com.meltatra.stockradars.databinding.ShareholderPersonInOutItemBinding

class InOutShareHolderInsightAdapterKt(val context: Context, val listener: InOutShareHolderListener) : RecyclerView.Adapter<InOutShareHolderInsightViewHolder>() {

    /**
     * Stays null until setInOutList is called; getItemCount counts null as zero, so
     * onBindViewHolder is only reached with a list present.
     */
    private var  inOutShareholders: List<InOutShareholderByStock>? = null

    fun setInOutList(inOutShareholders: List<InOutShareholderByStock>) {
        this.inOutShareholders = inOutShareholders
        // The whole list is replaced without a diff, so every row is redrawn.
        notifyDataSetChanged() //force notify
    }

    override fun getItemCount(): Int {
        return if (inOutShareholders == null) 0 else inOutShareholders!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InOutShareHolderInsightViewHolder {
        val inOutItemBinding = ShareholderPersonInOutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InOutShareHolderInsightViewHolder(inOutItemBinding)
    }


    override fun onBindViewHolder(holder: InOutShareHolderInsightViewHolder, position: Int) {

        val inOutShareholderByStock = inOutShareholders!![position]
        holder.txtMethod.text = inOutShareholderByStock.method
        Util.getInOutColor(holder.txtMethod, inOutShareholderByStock.method)
        // A period of "Q1" gives "<date> (Q1)", and an empty period gives the date alone.
        holder.txtDate.text = String
            .format("%s%s", inOutShareholderByStock.dataDate, if (inOutShareholderByStock
                    .period != "") String.format(" (%s)", inOutShareholderByStock.period) else "")
        holder.txtName.text = inOutShareholderByStock.fullName
        // Glide is given the app-wide context from Contextor instead of the row's, and the
        // placeholder shows both while loading and on failure.
        Glide.with(Contextor.getInstance().context)
            .load(Util.getShareholderImageUrl(inOutShareholderByStock.id))
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .into(holder.imgView)

        holder.in_out_layout.setOnClickListener {
            // Ignores taps on a holder that no longer has an adapter position, and an id of 0
            // never reaches the listener.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                if (inOutShareholderByStock.id != 0) {
                    listener.onSelectedShareholder(inOutShareholderByStock.id)
                }
            }
        }
    }


    interface InOutShareHolderListener{
        fun onSelectedShareholder(shareHolderId: Int)
    }

}
