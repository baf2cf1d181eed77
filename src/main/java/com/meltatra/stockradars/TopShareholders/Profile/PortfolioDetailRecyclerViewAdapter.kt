/*
 * Shows an optional array of ChartData as rows of the portfolio_detail_item layout. A null array
 * gives zero items. onCreateViewHolder inflates the layout into the inner ViewHolder, which finds
 * its TextViews once. onBindViewHolder then copies fields of the entry at the given position into
 * those views.
 */
package com.meltatra.stockradars.TopShareholders.Profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.TopShareholders.Model.ChartData

class PortfolioDetailRecyclerViewAdapter(private val stock: Array<ChartData>?) :
        androidx.recyclerview.widget.RecyclerView.Adapter<PortfolioDetailRecyclerViewAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return stock?.size ?: 0
    }

    /**
     * Each row's id is its position; ids only matter to RecyclerView when stable ids are turned on
     * with setHasStableIds.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    public override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): PortfolioDetailRecyclerViewAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.portfolio_detail_item,
                        parent,
                        false
                )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(
            holder: PortfolioDetailRecyclerViewAdapter.ViewHolder,
            position: Int
    ) {
        // The non-null assertion relies on getItemCount returning zero for a null array. Fields
        // map to views by this code, not by name: source goes into txtDate, update into date, and
        // share and value are both passed through formatValueWithMillion.
        val data = stock!![position]
        holder.txtDate.text = data.source
        holder.txtSymbol.text = data.name
        holder.volume.text = UtilFormater.formatValueWithMillion(data.share)
        holder.value.text = UtilFormater.formatValueWithMillion(data.value)
        holder.date.text = data.update
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is found once when the holder is created, so binding a recycled row does no
         * findViewById lookups.
         */
        internal var txtSymbol: TextView = itemView.findViewById(R.id.txtSymbol)
        internal var txtVol: TextView = itemView.findViewById(R.id.txtVol)
        internal var volume: TextView = itemView.findViewById(R.id.volume)
        internal var txtValue: TextView = itemView.findViewById(R.id.txtValue)
        internal var value: TextView = itemView.findViewById(R.id.value)
        internal var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        internal var date: TextView = itemView.findViewById(R.id.date)

    }


}
