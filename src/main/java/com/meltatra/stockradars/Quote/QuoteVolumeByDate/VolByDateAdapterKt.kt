/*
 * Binds parsed volume-by-date rows to list items. It formats the close price and the volume ratio,
 * and colors the ratio by whether volume rose, held or fell. The list stays null until
 * setVolByDateList is called, and getItemCount reports zero until then, so the non-null assertion
 * in onBindViewHolder is reached only after data arrives.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeByDate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.Model.VolByDate
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ItemVolByDateBinding

class VolByDateAdapterKt(val context: Context) : RecyclerView.Adapter<VolByDateViewHolder>() {
    private var volByDateList : List<VolByDate>? = null

    fun setVolByDateList(volByDateList : List<VolByDate>){
        this.volByDateList = volByDateList
        // The whole list is replaced, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = volByDateList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VolByDateViewHolder {
        val binding = ItemVolByDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VolByDateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VolByDateViewHolder, position: Int) {
        val volByDate = volByDateList!![position]

        holder.date.text = volByDate.date
        holder.close.text    = UtilFormater.formatPriceNotMillion(volByDate.close.toDouble())
        holder.change.setChangeWithColor(volByDate.change.toDouble())
        holder.vol.text = volByDate.volume
        // A value that already contains a parenthesis is shown as it is. Otherwise it is parsed,
        // with unparsable text treated as 0.0, and wrapped in parentheses with an x suffix.
        if(volByDate.volChange.contains("("))
            holder.volChange.text = volByDate.volChange
        else
            holder.volChange.text = "(${UtilFormater.formatPriceNotMillion(volByDate.volChange.toDoubleOrNull() ?: 0.0)}x)"
        // A ratio above 1 colors up, exactly 1 colors no change and below 1 colors down; for
        // example, 1.5 is up and 0.8 is down. Unparsable text becomes NaN, fails all three tests
        // and falls through to white.
        if((volByDate.volChange.toDoubleOrNull() ?: Double.NaN) > 1.0){
            holder.volChange.setTextColor(ContextCompat.getColor(context, R.color.up_color))
        }else if((volByDate.volChange.toDoubleOrNull() ?: Double.NaN) == 1.0){
            holder.volChange.setTextColor(ContextCompat.getColor(context, R.color.no_change_color))
        }else if((volByDate.volChange.toDoubleOrNull() ?: Double.NaN) < 1.0){
            holder.volChange.setTextColor(ContextCompat.getColor(context, R.color.down_color))
        }else{
            holder.volChange.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

    }
}
