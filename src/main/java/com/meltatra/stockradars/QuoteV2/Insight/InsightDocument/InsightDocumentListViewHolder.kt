/*
 * Holds the icon, label and tappable container of one document type row, taken from the view
 * binding.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightDocument

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.BlinkTextView
import com.meltatra.stockradars.databinding.ItemInsightDocumentBinding

/**
 * The views are bound once, when the row is created.
 */
class InsightDocumentListViewHolder(view: ItemInsightDocumentBinding) : RecyclerView.ViewHolder(view.root) {
    val imageViewDocumentType: ImageView = view.imageViewDocumentType
    val textViewDocumentType: BlinkTextView = view.textViewDocumentType
    val layoutDocumentType: LinearLayout = view.layoutDocumentType
}
