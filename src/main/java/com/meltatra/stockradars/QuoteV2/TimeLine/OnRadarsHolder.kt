/*
 * Exposes a nested RecyclerView found in the row, so that row can show its own list.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.R

class OnRadarsHolder(view: View) : RecyclerView.ViewHolder(view) {

    val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

}
