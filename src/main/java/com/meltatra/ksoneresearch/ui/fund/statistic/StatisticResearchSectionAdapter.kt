/*
 * Shows statistic sections, each a title above a horizontal list of quotes, by giving every bound
 * section row its own StatisticChildAdapter. setStatisticData replaces the section list and
 * redraws all rows. onBindViewHolder sets the title, then setupRecyclerView wires the inner list
 * to that section's quote data.
 */
package com.meltatra.ksoneresearch.ui.fund.statistic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.data.response.fund.FundResearchItemModel
import com.meltatra.ksoneresearch.data.response.fund.FundResearchSectionQuoteModelItem
import com.meltatra.ksoneresearch.databinding.ItemStatisticBinding

class StatisticResearchSectionAdapter(private val context: Context): RecyclerView.Adapter<StatisticResearchSectionViewHolder>() {

    private var statisticSectionData = arrayListOf<FundResearchItemModel>()
    /**
     * Always points at the child adapter made for the most recently bound row. setFundStaticData
     * reads it, so it must run right after setupRecyclerView assigns it to reach the right row.
     */
    private lateinit var statisticChildAdapter: StatisticChildAdapter

    fun setStatisticData(data: ArrayList<FundResearchItemModel>) {
        this.statisticSectionData = data
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StatisticResearchSectionViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemBinding: ItemStatisticBinding = ItemStatisticBinding.inflate(inflater, parent, false)
        return StatisticResearchSectionViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return statisticSectionData.size
    }

    override fun onBindViewHolder(holder: StatisticResearchSectionViewHolder, position: Int) {
        val data = statisticSectionData[position]
        holder.title.text = data.title

        setupRecyclerView(holder, data)
    }

    private fun setupRecyclerView(holder: StatisticResearchSectionViewHolder, data: FundResearchItemModel) {
        // A fresh child adapter and layout manager are made on every bind, including rebinds of a
        // recycled row, so no inner list shares an adapter with another section.
        statisticChildAdapter = StatisticChildAdapter(context)
        val recyclerView = holder.recyclerView
        recyclerView.adapter = statisticChildAdapter
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        setFundStaticData(data.quote)
    }

    private fun setFundStaticData(quote: ArrayList<FundResearchSectionQuoteModelItem>) {
        statisticChildAdapter.setChildRecyclerViewData(quote)
    }
}
