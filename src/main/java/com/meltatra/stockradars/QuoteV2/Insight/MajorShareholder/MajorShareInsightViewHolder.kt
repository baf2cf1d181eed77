/*
 * Looks up the views of one ItemTop100Share row from its binding once, when the holder is created.
 * The adapter then sets text, visibility and images on these fields at each bind without searching
 * the layout again. Some field names differ from their binding names; for example, change is bound
 * to topHundredPercentShareValue and value to topHundredShareValueValue.
 */
package com.meltatra.stockradars.QuoteV2.Insight.MajorShareholder

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ItemTop100ShareBinding
import de.hdodenhof.circleimageview.CircleImageView

class MajorShareInsightViewHolder(binding: ItemTop100ShareBinding) : RecyclerView.ViewHolder(binding.root) {
    val txtName: TypefaceTextView = binding.topHundredShareholderName
    val imgView: CircleImageView = binding.imgView
    val change: TypefaceTextView = binding.topHundredPercentShareValue
    val majorShareholderLayout: LinearLayout = binding.topShareholderLayout
    val topHundredLayout: RelativeLayout = binding.topHundredRankText
    val topShareHolderLayout: RelativeLayout = binding.topShareholderImageView
    val changeText: TypefaceTextView = binding.topHundredPercentShare
    val volumeText: TypefaceTextView = binding.topHundredShare
    val valueText: TypefaceTextView = binding.topHundredShareValueLabel
    val volume: TypefaceTextView = binding.topHundredShareValue
    val value: TypefaceTextView = binding.topHundredShareValueValue
    val topShareHolderLogo: CircleImageView = binding.shareLogo
    val line: View = binding.topShareholderLine
    /**
     * These three line containers are hidden together for exit rows and shown together for every
     * other row.
     */
    val textLine1Layout: LinearLayout = binding.textLine1Layout
    val textLine2Layout: LinearLayout = binding.textLine2Layout
    val textLine3Layout: LinearLayout = binding.textLine3Layout

}
