/*
 * Holds the views of one stock quote row, taken once from its ViewSearchQuoteItemBinding so
 * SearchStockAdapterKt can bind them without lookups; besides the views the adapter fills, it also
 * exposes imgFav from searchQuoteFav.
 */
package com.meltatra.stockradars.SearchMenu.SearchStock

import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ViewSearchQuoteItemBinding

class SearchStockViewHolder(view: ViewSearchQuoteItemBinding) : RecyclerView.ViewHolder(view.root) {
    val layout: LinearLayout = view.searchQuoteLayout
    val txtTitle: TextView = view.searchQuoteTitle
    val txtSubTitle: TextView = view.searchQuoteSubtitle
    val txtDesc: TextView = view.searchQuoteDesc
    val imgQuote: AppCompatImageView = view.searchQuoteIcon
    val imgFav: AppCompatImageView = view.searchQuoteFav
}
