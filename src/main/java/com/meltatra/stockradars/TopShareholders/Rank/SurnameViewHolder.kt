/*
 * Holds the views of one surname row, taken once from the view binding, so binding a row reads
 * these fields instead of looking the views up again.
 */
package com.meltatra.stockradars.TopShareholders.Rank

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.TopsurnameItemBinding

class SurnameViewHolder(view: TopsurnameItemBinding) : RecyclerView.ViewHolder(view.root) {
    val txtRanking: TextView = view.txtRanking
    val txtNo: TextView = view.txtNo
    val shareholderImg: ImageView = view.shareholderImg
    val txtShareholderName: TextView = view.txtShareholderName
    val txtValue: TextView = view.txtValue
    val surNameCount: TextView = view.surNameCount
    val layout: LinearLayout = view.layout
}
