/*
 * Holds the views of one news result row, looked up once from its binding. The news adapter sets
 * its texts and its tap target, and loads the source icon into imgQuote.
 */
package com.meltatra.stockradars.SearchMenu.SearchNews

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.ViewSearchNewsItemBinding

class SearchStockViewHolder(view: ViewSearchNewsItemBinding) : RecyclerView.ViewHolder(view.root) {
    val layout: LinearLayout = view.searchNewsLayout
    val txtTitle: TextView = view.searchNewsTitle
    val txtSubTitle: TextView = view.searchNewsSubtitle
    val txtDesc: TextView = view.searchNewsDesc
    val imgQuote: AppCompatImageView = view.searchNewsIcon
}
