/*
 * Lists title and value rows: setAdapterData swaps the whole row list and redraws, and each bound
 * holder shows one entry's title and value in its two text views.
 */
package com.meltatra.stockradars.ksCorporateAction

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenroria.account.data.local.EventDetailsModel
import com.meltatra.stockradars.databinding.ItemCorporationDetailsBinding

/**
 * One row per corporate-action detail: its title and value.
 */
class CorporateActionDetailsAdapter(private val context: Context) :
    RecyclerView.Adapter<CorporateActionDetailsAdapter.ViewHolder>() {

    private val items = arrayListOf<EventDetailsModel>()

    /**
     * Replaces rather than appends, so the same adapter can be refilled when an outer list rebinds
     * its holder to another group; an empty list shows no rows.
     */
    fun setAdapterData(data: List<EventDetailsModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCorporationDetailsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = items[position].title
        holder.binding.tvValue.text = items[position].value
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemCorporationDetailsBinding) : RecyclerView.ViewHolder(binding.root)
}
