/*
 * Holds the views of one in/out shareholder row, taken once from its ShareholderInOutItemBinding
 * so InOutActivityAdapterKt can set them on every bind.
 */
package com.meltatra.stockradars.TopShareholders.Profile

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.BlinkTextView
import com.meltatra.stockradars.databinding.ShareholderInOutItemBinding

class InOutViewHolder(view: ShareholderInOutItemBinding) : RecyclerView.ViewHolder(view.root) {
    val in_out_layout: LinearLayout = view.inOutLayout
    val txtMethod: TextView = view.txtMethod
    val txtName: BlinkTextView = view.txtSymbol
    val txtDate: BlinkTextView = view.txtDate
    val imgView: ImageView = view.imgView

}
