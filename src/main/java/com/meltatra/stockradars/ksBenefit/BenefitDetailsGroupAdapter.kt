/*
 * Shows a vertical list of groups, each rendered by a nested CorporateActionDetailsAdapter inside
 * the group item's own RecyclerView. setAdapterData replaces all groups at once. Binding hands a
 * group's rows to the child adapter that the holder already owns, so a recycled holder reuses its
 * nested adapter.
 */
package com.meltatra.stockradars.ksBenefit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroria.account.data.local.EventDetailsModel
import com.meltatra.stockradars.databinding.ItemCorporationDetailsGroupBinding
import com.meltatra.stockradars.ksCorporateAction.CorporateActionDetailsAdapter

/**
 * One group per benefit (one account's entitlement), each a list of title and value rows.
 */
class BenefitDetailsGroupAdapter(private val context: Context) :
    RecyclerView.Adapter<BenefitDetailsGroupAdapter.ViewHolder>() {

    /**
     * Each entry holds one group's rows in display order, and the outer order is the on-screen
     * order of the groups.
     */
    private val groups = arrayListOf<List<EventDetailsModel>>()

    fun setAdapterData(data: List<List<EventDetailsModel>>) {
        groups.clear()
        groups.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCorporationDetailsGroupBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.rvCorporationDetails.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The child adapter is set once per holder here, which is what lets onBindViewHolder cast
        // it back and refill it.
        binding.rvCorporationDetails.adapter = CorporateActionDetailsAdapter(context)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.binding.rvCorporationDetails.adapter as CorporateActionDetailsAdapter).setAdapterData(groups[position])
    }

    override fun getItemCount(): Int = groups.size

    class ViewHolder(val binding: ItemCorporationDetailsGroupBinding) : RecyclerView.ViewHolder(binding.root)
}
