/*
 * Shows up to five warrants from a supplied list, with each row putting the symbol in both its
 * label and its icon text, and reports a tap on a row as its index. setWarrantsList stores the
 * list and redraws all rows; onCreateViewHolder and onBindViewHolder then build and fill
 * WarrantViewHolder rows.
 */
package com.meltatra.stockradars.QuoteV2.Insight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.QuoteV2.Model.Warrant
import com.meltatra.stockradars.databinding.WarrantsItemviewBinding

class WarrantsAdapterKt(
        val context: Context,
        val listener: WarrantInterface): RecyclerView.Adapter<WarrantViewHolder>() {

    private var warrantList: List<Warrant>? = null

    fun setWarrantsList(warrantList: List<Warrant>) {
        this.warrantList = warrantList
        notifyDataSetChanged()
    }

    // Shows at most five warrants
    override fun getItemCount(): Int {
        return if (warrantList != null) {
            // For example, twelve warrants give five rows. A null list gives 0, which keeps the !!
            // in onBindViewHolder from running before setWarrantsList is called.
            Math.min(warrantList!!.size, 5)
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantViewHolder {
        val warrantsItemviewBinding: WarrantsItemviewBinding = WarrantsItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarrantViewHolder(warrantsItemviewBinding)
    }

    override fun onBindViewHolder(holder: WarrantViewHolder, position: Int) {
        val warrant = warrantList!![position]
        holder.txtName.setText(warrant.symbol)
        holder.iconWarrant.setText(warrant.symbol)
        // Taps are caught on the whole row container, not just the label.
        holder.layout_warrant.setOnClickListener(View.OnClickListener {
            val adapterPosition = holder.adapterPosition
            // NO_POSITION means the holder is no longer tied to an item, so the tap is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return@OnClickListener
            listener.onItemClick(adapterPosition)
        })
    }

    interface WarrantInterface {
        fun onItemClick(position: Int)
    }
}
