/*
 * Holds references to the views of one SecurityInfoItemBinding row for TSDStockListAdapter.
 * customText and img are shown alternately depending on the adapter's dataType, and main_radars
 * takes the row's clicks.
 */
package com.meltatra.stockradars.TopHundred

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.SecurityInfoItemBinding

class TSDStockListViewHolder(view: SecurityInfoItemBinding ): RecyclerView.ViewHolder(view.root) {

    val customText: TypefaceTextView = view.securityInfoItemText1
    val service: TypefaceTextView = view.securityInfoItemText2
    val desc: TypefaceTextView = view.securityInfoItemText3
    val img: ImageView = view.securityInfoItemImg
    val main_radars: LinearLayout = view.mainRadars
}
