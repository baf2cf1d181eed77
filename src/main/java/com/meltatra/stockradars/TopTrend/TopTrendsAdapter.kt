/*
 * Displays a list of Radar entries in a RecyclerView. Each row gets a background color from
 * colorList at the same position, the entry's name as its symbol, and its desc with "%" appended.
 * setTrendsList replaces the whole list and redraws every row. Tapping a row's symbol passes the
 * row's current position to the TrendsXListListener.
 */
package com.meltatra.stockradars.TopTrend

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.databinding.TrendsListviewItemBinding

class TopTrendsAdapterKt (val context:Context, val colorList: IntArray, val listener: TrendsXListListener):
    RecyclerView.Adapter<TrendsViewHolder>() {

    /**
     * Stays null until setTrendsList is called, so getItemCount reports 0 and no row is ever bound
     * before then.
     */
    private var toptrends: List<Radar>? = null

    interface TrendsXListListener{
        fun onSelectedTrends(position: Int)
    }

    fun setTrendsList(toptrends:List<Radar>) {
        this.toptrends = toptrends
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return toptrends?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendsViewHolder {
        val binding = TrendsListviewItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return TrendsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrendsViewHolder, position: Int) {
        val radar = toptrends!![position]
        // colorList is indexed by row position, so it needs at least as many entries as the list
        // or this throws.
        holder.mColor.setBackgroundColor(colorList[position])
        holder.mSymbol.text = radar.name
        // A null desc shows just "%".
        holder.mPercent.text = (radar.desc?:"")+"%"
        holder.mSymbol.setOnClickListener {
            // Reads the position when the tap happens rather than using the bound one, so a row
            // that has moved reports its current index; taps on a row being removed (NO_POSITION)
            // are dropped.
            holder.adapterPosition.let { i->
                if (i==RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onSelectedTrends(i)
            }
        }
    }


}
