/*
 * Binds a list of StockValueModel entries to rows, each showing a symbol, a formatted percent and
 * a horizontal fill gauge coloured by the sign of the value. Callers replace the whole list
 * through setUnrealizedPowerBarList, which rebinds every row. RecyclerView then creates rows from
 * UnrealizedColumnBinding and fills each one in onBindViewHolder. The gauge runs from 0 to 100 and
 * is given the absolute value, so -12.5 and 12.5 fill the same length and differ only in colour.
 * Builds whose application id contains "asp" hide the gauge and bar and colour the text instead.
 */
package com.meltatra.stockradars.Portfolio

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.BuildConfig
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.Portfolio.SummaryView.StockValueModel
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.UnrealizedColumnBinding
import kotlin.math.abs

class UnrealizedPowerBarAdapter(val context: Context) : RecyclerView.Adapter<UnrealizedPowerBarViewHolder>() {
    /**
     * Starts empty so getItemCount returns 0 until a list is supplied; the list passed to the
     * setter is stored by reference.
     */
    private var listChart: ArrayList<StockValueModel> = arrayListOf<StockValueModel>()

    fun setUnrealizedPowerBarList(listChart: ArrayList<StockValueModel>) {
        this.listChart = listChart
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnrealizedPowerBarViewHolder {

        val binding = UnrealizedColumnBinding.inflate(LayoutInflater.from(context), parent, false)
        val viewHolder = UnrealizedPowerBarViewHolder(binding)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return listChart.size
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: UnrealizedPowerBarViewHolder, position: Int) {
        // Both faces load the same font asset, and new Typeface objects are created on every bind.
        val typeBold: Typeface = Typeface.createFromAsset(context.assets, context.getString(R.string.font_eng2))
        val typeNormal: Typeface = Typeface.createFromAsset(context.assets, context.getString(R.string.font_eng2))
        val stockValueModel = listChart[position]
        holder.symbol.typeface = typeBold
        holder.percent.typeface = typeNormal

        // Sets the gauge to a 0 to 100 range in steps of 1, with no text, border or touch
        // handling.
        holder.unrealizedFill.setMinMax(0f, 100f)
        holder.unrealizedFill.setDrawValueText(false)
        holder.unrealizedFill.setDrawMinMaxText(false)
        holder.unrealizedFill.setDrawBorder(false)
        holder.unrealizedFill.setInterval(1f)
        holder.unrealizedFill.setTouchEnabled(false)
        // Rows are recycled, so visibility is set back to VISIBLE here in case an earlier bind hid
        // these views.
        if (position < listChart.size) {
            holder.symbol.visibility = View.VISIBLE
            holder.percent.visibility = View.VISIBLE
            holder.unrealizedBar.visibility = View.VISIBLE
            holder.unrealizedFill.visibility = View.VISIBLE

            // Removes every "_NVDR" occurrence for display, so "ABC_NVDR" shows as "ABC".
            holder.symbol.text = stockValueModel.symbol.replace("_NVDR", "")
            val percent: Double = stockValueModel.value
             // Positive values get the green bar and fill, negative values red, and exactly zero
             // yellow with the no-change colour. NaN fails both comparisons and falls into the
             // zero branch.
             if(percent > 0){
                 holder.unrealizedBar.setBackgroundResource(R.drawable.portfolio_powerbar_green)
                 holder.unrealizedFill.setColor(ContextCompat.getColor(context, R.color.green3))
             }else if(percent < 0){
                 holder.unrealizedBar.setBackgroundResource(R.drawable.portfolio_powerbar_red)
                 holder.unrealizedFill.setColor(ContextCompat.getColor(context, R.color.red3))
             }
            else{
                holder.unrealizedBar.setBackgroundResource(R.drawable.portfolio_powerbar_yellow)
                holder.unrealizedFill.setColor(ContextCompat.getColor(context, R.color.no_change_color))
            }
            holder.percent.text = UtilFormater.formatPercent(percent)
            // The gauge takes only the magnitude; for example, -7.3 gives a fill of 7.3, drawn in
            // red.
            holder.unrealizedFill.setValue(abs(percent.toFloat()))
            // For application ids containing "asp", the bar and gauge are hidden and Util colours
            // both text views by the sign of the percent.
            if(BuildConfig.APPLICATION_ID.contains("asp")){
                holder.unrealizedBar.visibility = View.GONE
                holder.unrealizedFill.visibility = View.GONE
                Util.checkTextViewColorAndValueASP(context,holder.symbol,percent)
                Util.checkTextViewColorAndValueASP(context,holder.percent,percent)
            }
            // Forces the gauge to redraw with the new colour and value.
            holder.unrealizedFill.invalidate()
        } else {
            holder.symbol.visibility = View.GONE
            holder.percent.visibility = View.GONE
            holder.unrealizedBar.visibility = View.GONE
            holder.unrealizedFill.visibility = View.GONE
        }
    }

}
