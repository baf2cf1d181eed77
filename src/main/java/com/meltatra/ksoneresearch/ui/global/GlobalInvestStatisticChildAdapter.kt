/*
 * Fills a horizontal row of quote cells for one statistic section. setChildRecyclerViewData
 * replaces the list and redraws it. Each cell takes its title from the quote's code, while its
 * other texts are fixed strings, and both value and percent are tinted with the up colour.
 */
package com.meltatra.ksoneresearch.ui.global

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.fund.FundResearchSectionQuoteModelItem
import com.meltatra.ksoneresearch.databinding.ItemGlobalStatisticChildBinding

import java.util.ArrayList

class GlobalInvestStatisticChildAdapter(private val context: Context) :
    RecyclerView.Adapter<GlobalInvestStatisticChildViewHolder>() {

    /**
     * Replaced as a whole, not merged, so setting a new list drops all earlier quotes.
     */
    private var quoteData: ArrayList<FundResearchSectionQuoteModelItem> = arrayListOf()

    fun setChildRecyclerViewData(quote: ArrayList<FundResearchSectionQuoteModelItem>) {
        quoteData = quote
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalInvestStatisticChildViewHolder {
        val binding = ItemGlobalStatisticChildBinding.inflate(LayoutInflater.from(context), parent, false)
        return GlobalInvestStatisticChildViewHolder(binding)
    }

    override fun getItemCount(): Int = quoteData.size

    override fun onBindViewHolder(holder: GlobalInvestStatisticChildViewHolder, position: Int) {
        val item = quoteData?.get(position)

        // A null code leaves the title text empty.
        holder.textTitle.text = item?.code
        holder.textDesc.text = "USD"
        holder.textValue.text = "13.3761"
        holder.textValue.setTextColor(ContextCompat.getColor(context, R.color.colorUp))

        holder.textPercent.text = "(+1.53%)"
        holder.textPercent.setTextColor(ContextCompat.getColor(context, R.color.colorUp))

    }
}
