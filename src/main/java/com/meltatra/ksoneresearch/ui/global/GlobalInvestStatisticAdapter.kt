/*
 * Shows fund research items as titled sections, each with its own horizontal list of quotes.
 * setStatisticData swaps in the whole section list. On bind, each row gets its title and a fresh
 * child adapter filled from that item's quote list, so the nested list shows the item bound last
 * to that row.
 */
package com.meltatra.ksoneresearch.ui.global

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.ksoneresearch.data.response.fund.FundResearchItemModel
import com.meltatra.ksoneresearch.data.response.fund.FundResearchSectionQuoteModelItem
import com.meltatra.ksoneresearch.databinding.ItemStatisticBinding

import java.util.ArrayList

class GlobalInvestStatisticAdapter(private val context: Context) :
    RecyclerView.Adapter<GlobalInvestStatisticViewHolder>() {

    private var statisticSectionData: ArrayList<FundResearchItemModel> = arrayListOf()
    /**
     * Points to the child adapter made by the most recent bind. setFundStaticData reads it right
     * after it is set, so it is never read before assignment.
     */
    private lateinit var statisticChildAdapter: GlobalInvestStatisticChildAdapter


    fun setStatisticData(data: ArrayList<FundResearchItemModel>) {
        statisticSectionData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalInvestStatisticViewHolder {
        val binding = ItemStatisticBinding.inflate(LayoutInflater.from(context), parent, false)
        return GlobalInvestStatisticViewHolder(binding)
    }

    override fun getItemCount(): Int = statisticSectionData.size

    override fun onBindViewHolder(holder: GlobalInvestStatisticViewHolder, position: Int) {
        val model = statisticSectionData[position]
        holder.title.text = model.title
        setupRecyclerView(holder, model)
    }

    /**
     * Sets up the horizontal child list that shows the section's quotes
     */
    private fun setupRecyclerView(holder: GlobalInvestStatisticViewHolder, data: FundResearchItemModel) {

        // A new adapter per bind means a recycled row drops the previous section's quotes instead
        // of showing them.
        statisticChildAdapter = GlobalInvestStatisticChildAdapter(context)
        val recyclerView = holder.recyclerView

        recyclerView.apply {
            adapter = statisticChildAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.setHasFixedSize(true)
        }

        // Must follow the assignment above, since it fills the adapter just attached to this row.
        setFundStaticData(data.quote)
    }

    private fun setFundStaticData(quote: ArrayList<FundResearchSectionQuoteModelItem>) {
        statisticChildAdapter.setChildRecyclerViewData(quote)
    }
}
