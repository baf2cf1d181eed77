/*
 * Holds the views of one trade row, taken from the binding once when the holder is created. This
 * lets onBindViewHolder in TickerHistoryAdapterKt set their content without looking the views up
 * again.
 */
package com.meltatra.stockradars.Quote.QuoteTickerHistory

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.View.BlinkTextView
import com.meltatra.stockradars.databinding.LastExecuteItemBinding

class TickerViewHolder(binding: LastExecuteItemBinding): RecyclerView.ViewHolder(binding.root) {
    val layout: LinearLayout = binding.layout
    val time: BlinkTextView = binding.time
    val side: BlinkTextView = binding.side
    val price: BlinkTextView = binding.price
    val vol: BlinkTextView = binding.vol
    val chg: BlinkTextView = binding.chg

}
