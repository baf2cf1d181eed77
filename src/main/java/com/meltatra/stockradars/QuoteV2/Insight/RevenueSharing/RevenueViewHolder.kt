/*
 * Holds the product name, the percent text, the value bar and the bar container of one
 * revenue-sharing row, taken from its view binding so the adapter can fill them.
 */
package com.meltatra.stockradars.QuoteV2.Insight.RevenueSharing

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnelio.valuebar.ValueBar
import com.meltatra.stockradars.databinding.RevenueSharingItemBinding

class RevenueViewHolder(view: RevenueSharingItemBinding) : RecyclerView.ViewHolder(view.root) {
    val txtProduct: TextView=view.txtProduct
    val txtPercent: TextView = view.txtPercent
    val revenueFill: ValueBar = view.revenueFill
    val revenueBar: LinearLayout = view.revenueBar
}
