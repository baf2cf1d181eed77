/*
 * Shows up to five mutual funds from a supplied list as rows of fund codes and reports taps as row
 * indexes. setFundsList stores the list and redraws all rows; onCreateViewHolder inflates each row
 * into a MutualFundViewHolder, and onBindViewHolder fills it and attaches the tap handler.
 */
package com.meltatra.stockradars.QuoteV2.Insight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.QuoteV2.Model.MutualFund
import com.meltatra.stockradars.databinding.MutualFundItemViewBinding

class MutualFundAdapterKt(
        val context: Context,
        val listener: MutualFundListener): RecyclerView.Adapter<MutualFundViewHolder>() {

    private var mutualFundList: List<MutualFund>? = null

    fun setFundsList(mutualFundList: List<MutualFund>) {
        this.mutualFundList = mutualFundList
        notifyDataSetChanged()
    }

    // Shows at most five funds
    override fun getItemCount(): Int {
        return if (mutualFundList != null) {
            // For example, eight funds give five rows. A null list gives 0, so the !! in
            // onBindViewHolder is never reached before setFundsList is called.
            Math.min(mutualFundList!!.size, 5)
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MutualFundViewHolder {
        val mutualFundItemViewBinding: MutualFundItemViewBinding = MutualFundItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MutualFundViewHolder(mutualFundItemViewBinding)
    }

    override fun onBindViewHolder(holder: MutualFundViewHolder, position: Int) {
        val mutualFund = mutualFundList!![position]
        holder.txtName.setText(mutualFund.fundcode)

        holder.txtName.setOnClickListener(View.OnClickListener {
            // The position is read when the row is tapped rather than when it was bound, so a
            // recycled or moved holder reports its current row.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return@OnClickListener
            listener.onSelectedFund(adapterPosition)
        })
    }

    interface MutualFundListener {
        fun onSelectedFund(position: Int)
    }
}
