/*
 * Turns name-change records into item_name_history rows. setNameHistoryList swaps in a whole new
 * list and redraws every row. onBindViewHolder fills the date and six symbol and company-name
 * fields, hiding any field whose string is empty. Rows are recycled, so each field's visibility is
 * set in both branches to undo what an earlier record left behind.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightNameHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Model.ResponseNameHistoryData
import com.meltatra.stockradars.R

import kotlin.text.substringBefore

class InsightNameHistoryAdapter(val context: Context) : RecyclerView.Adapter<InsightNameHistoryViewHolder>() {

    /**
     * Starts empty so getItemCount is 0 until data arrives.
     */
    private var nameHistoryList: ArrayList<ResponseNameHistoryData> = arrayListOf()

    fun setNameHistoryList(nameHistoryList: ArrayList<ResponseNameHistoryData>) {
        // Keeps the caller's list object, so later changes made to that list by the caller show up
        // on the next rebind.
        this.nameHistoryList = nameHistoryList
        // With no per-item diff, every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightNameHistoryViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_name_history, parent, false)
        return InsightNameHistoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return nameHistoryList.size
    }

    override fun onBindViewHolder(holder: InsightNameHistoryViewHolder, position: Int) {
        val data = nameHistoryList[position]

        // Keeps only the text before the first space, so "X Y" shows as "X". A value with no space
        // is shown whole.
        holder.date.text = data.date.substringBefore(" ")

        // VISIBLE is set again because a recycled holder may carry GONE from a previous record
        // with an empty value.
        if (data.symbolNew.isNotEmpty()) {
            holder.toSymbol.text = data.symbolNew
            holder.toSymbol.visibility = View.VISIBLE
        } else {
            holder.toSymbol.visibility = View.GONE
        }

        if (data.symbolOld.isNotEmpty()) {
            holder.fromSymbol.text = data.symbolOld
            holder.fromSymbol.visibility = View.VISIBLE
        } else {
            holder.fromSymbol.visibility = View.GONE
        }

        // The Thai and English name pairs follow the same rule as the symbols: hidden when empty,
        // shown otherwise.
        if (data.companyThNew.isNotEmpty()) {
            holder.toNameTH.text = data.companyThNew
            holder.toNameTH.visibility = View.VISIBLE
        } else {
            holder.toNameTH.visibility = View.GONE
        }

        if (data.companyThOld.isNotEmpty()) {
            holder.fromNameTH.text = data.companyThOld
            holder.fromNameTH.visibility = View.VISIBLE
        } else {
            holder.fromNameTH.visibility = View.GONE
        }

        if (data.companyEnNew.isNotEmpty()) {
            holder.toNameEN.text = data.companyEnNew
            holder.toNameEN.visibility = View.VISIBLE
        } else {
            holder.toNameEN.visibility = View.GONE
        }

        if (data.companyEnOld.isNotEmpty()) {
            holder.fromNameEN.text = data.companyEnOld
            holder.fromNameEN.visibility = View.VISIBLE
        } else {
            holder.fromNameEN.visibility = View.GONE
        }
    }

}
