/*
 * Holds the views of one inbox result row, looked up once from its binding so the inbox adapter
 * can set texts, visibility and taps without finding them again.
 */
package com.meltatra.stockradars.SearchMenu.SearchInbox

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.ViewSearchInboxItemBinding

class SearchStockViewHolder(view: ViewSearchInboxItemBinding) : RecyclerView.ViewHolder(view.root) {
    val layout: CardView = view.searchInboxLayout
    val txtTitle: TextView = view.searchInboxTitle
    val txtSubTitle: TextView = view.searchInboxSubtitle
    val txtDesc: TextView = view.searchInboxDesc
    val imgQuote: AppCompatImageView = view.searchInboxIcon
}
