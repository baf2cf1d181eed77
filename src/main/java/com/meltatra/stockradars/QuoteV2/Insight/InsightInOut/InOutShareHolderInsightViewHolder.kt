/*
 * Holds the views of one in/out shareholder row, taken once from the item binding so the adapter
 * can set them on each bind; txtName is the layout's txtSymbol view.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightInOut

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.View.BlinkTextView
import com.meltatra.stockradars.databinding.ShareholderPersonInOutItemBinding
import de.hdodenhof.circleimageview.CircleImageView

class InOutShareHolderInsightViewHolder(view: ShareholderPersonInOutItemBinding) : RecyclerView.ViewHolder(view.root) {

    val txtMethod: TextView = view.txtMethod
    val txtName: BlinkTextView = view.txtSymbol
    val txtDate: BlinkTextView = view.txtDate
    val imgView: CircleImageView = view.imgView
    val in_out_layout: LinearLayout = view.inOutLayout

}
