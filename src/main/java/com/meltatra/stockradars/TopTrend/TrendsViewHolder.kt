/*
 * Holds the color block, symbol text and percent text views of one trend row, taken from its view
 * binding.
 */
package com.meltatra.stockradars.TopTrend

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.TrendsListviewItemBinding

class TrendsViewHolder(view: TrendsListviewItemBinding) : RecyclerView.ViewHolder(view.root){
    val mColor: RelativeLayout = view.trendListviewColor
    val mSymbol: TypefaceTextView = view.trendListviewSymbol
    val mPercent: TypefaceTextView = view.trendListviewPercent
}
