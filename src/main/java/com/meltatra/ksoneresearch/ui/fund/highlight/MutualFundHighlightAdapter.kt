/*
 * Shows fund highlight items as rows of a Glide-loaded thumbnail and a title, and reports taps to
 * a MutualFundClick. setHighlightData hands over the list and the listener together, then redraws
 * every row. The list is empty before that call, so no row is bound or tapped while the lateinit
 * listener is unset.
 */
package com.meltatra.ksoneresearch.ui.fund.highlight

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.fund.FundResearchItemModel
import com.meltatra.ksoneresearch.databinding.ItemStockHighlightBinding

class MutualFundHighlightAdapter(private val context:Context): RecyclerView.Adapter<MutualFundHighlightViewHolder>() {

    private lateinit var onClickListener: MutualFundClick
    private var fundHighlightData = arrayListOf<FundResearchItemModel>()
    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list need another
     * notify before the rows change.
     */
    fun setHighlightData(data: ArrayList<FundResearchItemModel>, listener: MutualFundClick){
        fundHighlightData = data
        onClickListener = listener
        notifyDataSetChanged()
    }

    interface MutualFundClick {
        fun onFundHighlightClick(url:String, contentID:String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MutualFundHighlightViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemBinding: ItemStockHighlightBinding =
            ItemStockHighlightBinding.inflate(inflater, parent, false)
        return MutualFundHighlightViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return fundHighlightData.size
    }

    override fun onBindViewHolder(holder: MutualFundHighlightViewHolder, position: Int) {
        val data = fundHighlightData[position]
        Glide.with(context).load(data.thumbnailURL)
            .error(R.color.colorTint)
            .placeholder(R.color.colorTint)
            .into(holder.imageThumbnail)
        holder.descText.text = data.title

        // Sends the item's thumbnailURL as url, plus its contentID. Each bind replaces the
        // previous listener on a recycled holder.
        holder.container.setOnClickListener {
            onClickListener.onFundHighlightClick(data.thumbnailURL, data.contentID)
        }
    }
}
