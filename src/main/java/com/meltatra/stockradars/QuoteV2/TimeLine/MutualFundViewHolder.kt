/*
 * Caches a fund row's single BlinkTextView for reuse on each bind.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.R
import com.meltatra.stockradars.View.BlinkTextView

class MutualFundViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Named txtName, but reads the fundCode view.
     */
    val txtName: BlinkTextView = view.findViewById<BlinkTextView>(R.id.fundCode)
}
