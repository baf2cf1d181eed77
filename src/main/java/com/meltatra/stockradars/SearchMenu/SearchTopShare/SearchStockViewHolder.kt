/*
 * Keeps the views of one inflated search row in fields. The adapter can then set the title,
 * subtitle, description and round icon without looking the views up again.
 */
package com.meltatra.stockradars.SearchMenu.SearchTopShare

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ViewSearchHolderItemBinding

import de.hdodenhof.circleimageview.CircleImageView

class SearchStockViewHolder(view: ViewSearchHolderItemBinding) : RecyclerView.ViewHolder(view.root) {
    val layout: LinearLayout = view.searchHolderLayout
    val txtTitle: TextView = view.searchHolderTitle
    val txtSubTitle: TextView = view.searchHolderSubtitle
    val txtDesc: TextView = view.searchHolderDesc
    /**
     * Round image view from the circle image library; the adapter loads the profile photo into it
     * with Glide.
     */
    val imgQuote: CircleImageView = view.searchHolderIcon

}
