/*
 * Shows a list of warrants, one row each, and reports row taps to the hosting screen. setDWList
 * stores the list and a limiter flag, then redraws every row. getItemCount caps the row count at
 * four while the flag is set. onBindViewHolder copies symbol, exercise price and last-trade values
 * into a DWViewHolder and loads the broker logo with Picasso. Taps are passed to DWInterface as
 * the row's current adapter position.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightDerivativeWarrant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.QuoteV2.Model.Warrant
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.DwItemviewBinding
import com.squareup.picasso.Picasso

class DWListsAdapterKt(val context: Context, val listener: DWInterface) :
    RecyclerView.Adapter<DWViewHolder>() {
    /**
     * Stays null until setDWList runs; getItemCount then returns 0, so the non-null assertion in
     * onBindViewHolder is never reached on an empty adapter.
     */
    private var warrantList: List<Warrant>? = null
    private var limiter = true
    /**
     * Replaces the stored list and the limiter flag together, then rebinds every row, because
     * either one can change the row count.
     */
    fun setDWList(warrantList: List<Warrant>, limiter: Boolean) {
        this.warrantList = warrantList
        this.limiter = limiter
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // When limited, only the first four warrants are shown
        return if (warrantList != null) {
            if (limiter) {
                Math.min(warrantList!!.size, 4)
            } else {
                warrantList!!.size
            }
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DWViewHolder {
        val binding = DwItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DWViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DWViewHolder, position: Int) {
        val warrant = warrantList!![position]
        holder.txtName.text = warrant.symbol
        holder.txtExercisePrice.text = warrant.exercisePrice
        // An empty toLastTrade shows the localized NA text instead of a blank cell.
        if (warrant.toLastTrade != "") {
            holder.txtToLastTrade.text = warrant.toLastTrade
        } else {
            holder.txtToLastTrade.text = context.getString(R.string.NA_ONLY)
        }
        // Only a non-empty broker sets the logo and makes the broker text visible; an empty broker
        // clears the text and shows the app logo.
        if (warrant.broker != "") {
            holder.txtBroker.visibility = View.VISIBLE
            holder.txtBroker.text = warrant.broker
            // The logo URL is imageURL + "/images/broker/" + broker + ".png"; the app logo is
            // shown while loading and again if the load fails.
            Picasso.with(Contextor.getInstance().context)
                .load(StockRadarsAPI.INSTANCE.imageURL + "/images/broker/" + warrant.broker + ".png")
                .placeholder(R.drawable.logoappstockradars).error(R.drawable.logoappstockradars)
                .into(holder.iconWarrant)
        } else {
            holder.txtBroker.text = ""
            // Rows are recycled, so a pending load for an earlier broker is cancelled first;
            // otherwise it could finish later and replace the app logo.
            Picasso.with(Contextor.getInstance().context).cancelRequest(holder.iconWarrant)
            holder.iconWarrant.setImageResource(R.drawable.logoappstockradars)
        }
        holder.dwLayout.setOnClickListener { v ->
            val currentPositition = holder.adapterPosition
            if (currentPositition != RecyclerView.NO_POSITION) {
                listener.onItemClick(currentPositition)
            }
        }
    }

    /**
     * Callback the host implements; it receives the tapped row's adapter position.
     */
    interface DWInterface {
        fun onItemClick(position: Int)
    }

}
