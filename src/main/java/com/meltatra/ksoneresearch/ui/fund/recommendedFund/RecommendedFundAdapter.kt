/*
 * Shows recommended fund banners, each a Glide-loaded image and a title, and reports row taps to a
 * RecommendFundListener. setFundRecommendData stores the list and the listener together and
 * redraws all rows. The list is empty until then, so no row is tapped while the lateinit listener
 * is unset.
 */
package com.meltatra.ksoneresearch.ui.fund.recommendedFund

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.fund.FundResearchItemModel
import com.meltatra.ksoneresearch.databinding.ItemBannerBinding

class RecommendedFundAdapter(private val context: Context): RecyclerView.Adapter<RecommendedFundViewHolder>() {

    private lateinit var listener: RecommendFundListener
    private var recommendedFundList: ArrayList<FundResearchItemModel> = arrayListOf()

    fun setFundRecommendData(recommendData: ArrayList<FundResearchItemModel>, listener: RecommendFundListener) {
        this.recommendedFundList = recommendData
        this.listener = listener
        notifyDataSetChanged()
    }

    interface RecommendFundListener {
        fun onRecommendedFundBannerClick(url:String, contentID:String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedFundViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemBinding: ItemBannerBinding = ItemBannerBinding.inflate(inflater, parent, false)
        return RecommendedFundViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return recommendedFundList.size
    }

    override fun onBindViewHolder(holder: RecommendedFundViewHolder, position: Int) {
        val data = recommendedFundList[position]
        // DiskCacheStrategy.NONE keeps these images out of Glide's disk cache, so any load not
        // served from memory goes back to the URL. colorTint shows while the image loads and when
        // the load fails.
        Glide.with(context).load(data.thumbnailURL)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(R.color.colorTint)
            .placeholder(R.color.colorTint)
            .into(holder.ivRecommendedFund)
        holder.titleBanner.text = data.title

        // The tap is set on the row root, so a tap anywhere on the banner reports the bound item's
        // thumbnailURL and contentID.
        holder.itemView.setOnClickListener {
            listener.onRecommendedFundBannerClick(data.thumbnailURL, data.contentID)
        }

    }
}
