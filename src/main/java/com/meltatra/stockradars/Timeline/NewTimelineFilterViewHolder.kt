/*
 * Caches a filter row's bound views so the adapter can set the name, icon and tap handling without
 * looking them up again.
 */
package com.meltatra.stockradars.Timeline

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.ItemNewTimelineFilterBinding

class NewTimelineFilterViewHolder(view: ItemNewTimelineFilterBinding) :
    RecyclerView.ViewHolder(view.root) {

    val filterIcon = view.filterIcon
    val filterName = view.filterName
    val filterDesc = view.filterDes
    val newFilterLayout = view.newFilterLayout

}
