/*
 * Fills one horizontal strip of quote cards for StatisticResearchSectionAdapter, one card per
 * FundResearchSectionQuoteModelItem. setChildRecyclerViewData swaps in the list and redraws every
 * card. Only the title text comes from the item's code; the other three texts and the colorUp
 * color are set from constants on each bind.
 */
package com.meltatra.ksoneresearch.ui.fund.statistic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.fund.FundResearchSectionQuoteModelItem
import com.meltatra.ksoneresearch.databinding.ItemStatisticChildBinding

class StatisticChildAdapter(private val context: Context): RecyclerView.Adapter<StatisticChildViewHolder>() {

    private var quoteData: ArrayList<FundResearchSectionQuoteModelItem> = arrayListOf()
    fun setChildRecyclerViewData(quote: ArrayList<FundResearchSectionQuoteModelItem>) {
        this.quoteData = quote
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticChildViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemBinding: ItemStatisticChildBinding = ItemStatisticChildBinding.inflate(inflater, parent, false)
        return StatisticChildViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return quoteData.size
    }

    override fun onBindViewHolder(holder: StatisticChildViewHolder, position: Int) {
        val data = quoteData[position]

        holder.textTitle.text = data.code
        holder.textDesc.text = "\u0e01\u0e2d\u0e07\u0e17\u0e38\u0e19\u0e2d\u0e30\u0e23\u0e39\u0e21\u0e34\u0e44\u0e23\u0e49"
        holder.textValue.text = "13.3761"
        // Text colors are set on every bind, so a recycled card never keeps a color from an
        // earlier row.
        holder.textValue.setTextColor(ContextCompat.getColor(context, R.color.colorUp))
        holder.textPercent.text = "(+1.53%)"
        holder.textPercent.setTextColor(ContextCompat.getColor(context, R.color.colorUp))

    }
}
