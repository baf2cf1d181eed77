/*
 * Row holder for SubRadarsAdapter; the adapter fills these five views on each bind, so the row
 * layout is searched only once per holder.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.SubRadarsPage

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ItemSubRadarBinding

/**
 * One sub-radar row of SubRadarsAdapter: name, description, stock count, icon and the clickable
 * row layout, taken from its binding once.
 */
class ViewHolder(binding: ItemSubRadarBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The views are fixed at construction, and a recycled holder keeps them as it moves to new
     * positions.
     */
    val tvName: TextView = binding.servicename
    val tvDes: TextView = binding.servicedes
    val tvCount: TextView = binding.count
    val imIcon: ImageView = binding.servicethumb
    val layout: LinearLayout = binding.subRadarsLayout
}
