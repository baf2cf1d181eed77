/*
 * Caches the seven text views of one item_name_history row. They are found once when the holder is
 * built, so InsightNameHistoryAdapter can fill them on every bind without searching the row again.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightNameHistory

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.R
import com.meltatra.stockradars.View.BlinkTextView

class InsightNameHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val date: BlinkTextView = view.findViewById(R.id.name_history_date)
    val toSymbol: BlinkTextView = view.findViewById(R.id.name_history_to_symbol)
    val fromSymbol: BlinkTextView = view.findViewById(R.id.name_history_from_symbol)
    val toNameTH: BlinkTextView = view.findViewById(R.id.name_history_to_company_name_th)
    val fromNameTH: BlinkTextView = view.findViewById(R.id.name_history_from_company_name_th)
    val toNameEN: BlinkTextView = view.findViewById(R.id.name_history_to_company_name_en)
    val fromNameEN: BlinkTextView = view.findViewById(R.id.name_history_from_company_name_en)
    /**
     * Read once at construction. A row inflated without being attached to a parent is its own root
     * at that point.
     */
    val rootView: View = view.rootView
}
