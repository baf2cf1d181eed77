/*
 * Shows one tappable row per company document type. setInsightDocumentList replaces the whole
 * list. updateInsightDocumentList swaps the list and rebinds a single row. onBindViewHolder maps
 * each known type key to a label and an icon. A tap sends the row's raw key to the registered
 * InsightDocumentListener.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightDocument

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ItemInsightDocumentBinding

import java.util.ArrayList

class InsightDocumentListAdapter(val context: Context) :
    RecyclerView.Adapter<InsightDocumentListViewHolder>() {

    private var listCount: ArrayList<String>? = null
    private var listener: InsightDocumentListener? = null
    private var position = 0

    fun setInsightDocumentList(listCount: ArrayList<String>) {
        this.listCount = listCount
        notifyDataSetChanged()
    }

    /**
     * A non-null payload lets RecyclerView rebind the existing holder at that position instead of
     * running a full change animation.
     */
    fun updateInsightDocumentList(position: Int, listCount: ArrayList<String>) {
        this.listCount = listCount
        this.position = position
        notifyItemChanged(position, Unit)
    }

    /**
     * Registers the click listener; before this is called, taps do nothing because the listener is
     * null-checked.
     */
    fun insightDocumentListAdapter(listener: InsightDocumentListener) {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightDocumentListViewHolder {
        val binding = ItemInsightDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InsightDocumentListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InsightDocumentListViewHolder, position: Int) {
        val listData = listCount!![position]

        // Only "AnnualReport" gets a localized label; the other known keys show the key itself,
        // and "Structured" shares the financial icon.
        when (listData) {
            "Structured" -> {
                holder.textViewDocumentType.text = listData
                holder.imageViewDocumentType.setImageDrawable(
                    ContextCompat.getDrawable(
                        Contextor.getInstance().context,
                        R.drawable.financial
                    )
                )
            }
            "Financial" -> {
                holder.textViewDocumentType.text = listData
                holder.imageViewDocumentType.setImageDrawable(
                    ContextCompat.getDrawable(
                        Contextor.getInstance().context,
                        R.drawable.financial
                    )
                )
            }
            "Business" -> {
                holder.textViewDocumentType.text = listData
                holder.imageViewDocumentType.setImageDrawable(
                    ContextCompat.getDrawable(
                        Contextor.getInstance().context,
                        R.drawable.business
                    )
                )
            }
            "AnnualReport" -> {
                holder.textViewDocumentType.text = context.getString(R.string.company_561_annual)
                holder.imageViewDocumentType.setImageDrawable(
                    ContextCompat.getDrawable(
                        Contextor.getInstance().context,
                        R.drawable.annualreport
                    )
                )
            }
            "Management" -> {
                holder.textViewDocumentType.text = listData
                holder.imageViewDocumentType.setImageDrawable(
                    ContextCompat.getDrawable(
                        Contextor.getInstance().context,
                        R.drawable.management
                    )
                )
            }
        }

        // The listener receives the raw key, such as "AnnualReport", not the displayed label,
        // which the presenter's URL building relies on.
        holder.layoutDocumentType.setOnClickListener {
            listener?.onInsightDocumentClick(listData)
        }
    }

    override fun getItemCount(): Int {
        return listCount?.size ?: 0
    }

    interface InsightDocumentListener {
        fun onInsightDocumentClick(documentName: String)
    }
}
