/*
 * Holds the views of one radar search row, taken once from its ViewSearchRadarsItemBinding so
 * SearchRadarsAdapterKt reuses them on each bind; it shares its name with the holder in the
 * SearchStock package.
 */
package com.meltatra.stockradars.SearchMenu.SearchRadars

import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ViewSearchRadarsItemBinding

class SearchStockViewHolder(view: ViewSearchRadarsItemBinding) : RecyclerView.ViewHolder(view.root) {
    val layout: LinearLayout = view.searchRadarsLayout
    val txtTitle: TextView = view.searchRadarsTitle
    val txtSubTitle: TextView = view.searchRadarsSubtitle
    val txtDesc: TextView = view.searchRadarsDesc
    val imgQuote: AppCompatImageView = view.searchRadarsIcon
}
