/*
 * Holds direct references to the views of one ItemTop100ShareBinding row, so TSDShareListAdapter
 * can fill them on each bind without looking them up again. The binding's root view becomes the
 * holder's itemView.
 */
package com.meltatra.stockradars.TopHundred

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ItemTop100ShareBinding

import de.hdodenhof.circleimageview.CircleImageView

class TSDShareListViewHolder(view: ItemTop100ShareBinding ) : RecyclerView.ViewHolder(view.root) {

    val shareLogo: CircleImageView = view.shareLogo
    val topHundredShareHolderName: TypefaceTextView = view.topHundredShareholderName
    val topHundredShareRanking: TextView = view.topHundredShareRanking
    val topHundredShareRankingNo: TextView = view.topHundredShareRankingNo
    val topHundredPercentShareValue: TypefaceTextView = view.topHundredPercentShareValue
    val topHundredShareValueLabel: TypefaceTextView = view.topHundredShareValueLabel
    val topHundredShareValue: TypefaceTextView = view.topHundredShareValue
    val topHundredShareValueValue: TypefaceTextView = view.topHundredShareValueValue
    /**
     * Backed by topShareholderLine; the adapter switches it between VISIBLE and GONE according to
     * its separator flag.
     */
    val separator: View = view.topShareholderLine
}
