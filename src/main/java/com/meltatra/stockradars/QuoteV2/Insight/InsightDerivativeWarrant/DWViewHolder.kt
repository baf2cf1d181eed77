/*
 * Keeps references to the warrant row's views from the view binding, so DWListsAdapterKt can fill
 * rows without looking the views up again.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightDerivativeWarrant

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.BlinkTextView
import com.meltatra.stockradars.databinding.DwItemviewBinding

/**
 * Every field is resolved once, when the row is created.
 */
class DWViewHolder(view: DwItemviewBinding) : RecyclerView.ViewHolder(view.root) {
    val txtName: BlinkTextView = view.symbol
    val txtBroker: BlinkTextView = view.txtBroker
    val txtExercisePrice: BlinkTextView = view.exerciseTxt
    val txtToLastTrade: BlinkTextView = view.toLastTradeTxt
    val iconWarrant: ImageView = view.iconWarrant
    val dwLayout: LinearLayout = view.dwLayout
}
