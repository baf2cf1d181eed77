/*
 * Shows at most seven revenue-share rows, each with a name, a percentage label and an animated
 * fill bar. setRevenueSharing swaps in a new list and redraws all rows. Each row's position picks
 * its colour from two parallel resource arrays.
 */
package com.meltatra.stockradars.QuoteV2.Insight.RevenueSharing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.model.RevenueSharing
import com.meltatra.stockradars.databinding.RevenueSharingItemBinding
import kotlin.math.abs

class RevenueSharingAdapterKt(
        val context: Context
) : RecyclerView.Adapter<RevenueViewHolder>() {

    /**
     * Stays null until setRevenueSharing is called; getItemCount then returns 0, so nothing is
     * bound before a list arrives.
     */
    private var sharingList: List<RevenueSharing>? = null
    private var chartColor = intArrayOf(R.color.major1, R.color.major2, R.color.major3
        , R.color.major4, R.color.major5, R.color.major6, R.color.major7, R.color.transparent)
    /**
     * Only seven bar drawables exist, one fewer than chartColor, so the row cap in getItemCount
     * keeps position within both arrays.
     */
    private var drawableColor = intArrayOf(R.drawable.major_powerbar_set1, R.drawable.major_powerbar_set2, R.drawable.major_powerbar_set3
        , R.drawable.major_powerbar_set4, R.drawable.major_powerbar_set5, R.drawable.major_powerbar_set6, R.drawable.major_powerbar_set7)

    fun setRevenueSharing(sharingList: List<RevenueSharing>) {
        this.sharingList = sharingList
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        this.sharingList?.let {
            // A list of 10 items shows rows 0 to 6; a list of 3 shows all three.
            return if(it.size > 7) 7 else it.size
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RevenueViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return RevenueViewHolder(RevenueSharingItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RevenueViewHolder, position: Int) {
        val revenueSharing: RevenueSharing = sharingList!![position]
        // Falls back to n_operator when n_product is null or empty.
        if(!revenueSharing.n_product.isNullOrEmpty()) {
            holder.txtProduct.text = revenueSharing.n_product
        }else{
            holder.txtProduct.text = revenueSharing.n_operator
        }
        // Appends a percent sign to the formatted value, e.g. "45.2" becomes "45.2%".
        holder.txtPercent.text = String.format("%s%%", String.format("%s",UtilFormater.formatValueNotMillion(revenueSharing.p_revenue)))
        holder.revenueFill.setMinMax(0f, 100f)
        holder.revenueFill.setDrawValueText(false)
        holder.revenueFill.setDrawMinMaxText(false)
        holder.revenueFill.setDrawBorder(false)
        holder.revenueFill.setInterval(1f)
        holder.revenueFill.setTouchEnabled(false)
        // The bar uses the magnitude of p_revenue, so -12.5 fills to 12.5 on the 0–100 scale while
        // the label keeps the sign.
        holder.revenueFill.value = abs(revenueSharing.p_revenue.toFloat())
        holder.revenueFill.setColor(ContextCompat.getColor(context, chartColor[position]))
        holder.revenueFill.invalidate()
        // Replays the fill from 0 up to the same value, with 1500 passed as the duration, each
        // time the row is bound.
        holder.revenueFill.animate(0f, abs(revenueSharing.p_revenue.toFloat()), 1500)
        holder.revenueBar.setBackgroundResource(drawableColor[position])
    }
}
