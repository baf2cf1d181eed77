/*
 * Shows a list of EventInRangeMarker values in a RecyclerView, one ItemBenefitBinding row per
 * marker, and passes row taps to an optional BenefitListener. setMarkerList replaces the whole
 * list and rebinds every row.
 */
package com.fenroria.account.ui.benefit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenroria.account.data.response.EventInRangeMarker
import com.fenroria.account.databinding.ItemBenefitBinding

import java.util.ArrayList

class BenefitAdapter(private val context: Context) : RecyclerView.Adapter<BenefitViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setMarkerList is called.
     */
    private var markerList: ArrayList<EventInRangeMarker> = arrayListOf()
    private var listener: BenefitListener? = null

    fun setBenefitListener(listener: BenefitListener) {
        this.listener = listener
    }

    fun setMarkerList(markerList: ArrayList<EventInRangeMarker>) {
        // The caller's list is held by reference. Later changes made to it outside the adapter
        // show up only after another notify call.
        this.markerList = markerList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemBenefitBinding.inflate(inflater, parent, false)
        return BenefitViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return markerList.size
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val marker = markerList[position]

        holder.binding.apply {
            tvFlag.text = marker.flag
            tvSymbol.text = marker.symbol
            tvTitle.text = marker.title
            tvSubtitle.text = marker.subtitle
            // The lambda captures this row's marker. The listener is read at tap time, so taps are
            // ignored while it is null, and a listener set later still applies to rows already
            // bound.
            root.setOnClickListener {
                listener?.onBenefitDetailClick(marker)
            }

        }
    }

    interface BenefitListener {
        fun onBenefitDetailClick(data: EventInRangeMarker)
    }
}
