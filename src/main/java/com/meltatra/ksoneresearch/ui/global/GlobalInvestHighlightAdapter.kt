/*
 * Feeds a RecyclerView of banner images built from fund research items. The caller passes the list
 * and a click listener together through setHighlightData, which replaces the whole data set. Each
 * bound row loads its thumbnail with Glide and, when tapped, reports its thumbnail URL and content
 * ID to that listener.
 */
package com.meltatra.ksoneresearch.ui.global

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.fund.FundResearchItemModel
import com.meltatra.ksoneresearch.databinding.ItemBannerBinding

import java.util.ArrayList

class GlobalInvestHighlightAdapter(private val context: Context) :
    RecyclerView.Adapter<GlobalInvestHighlightViewHolder>() {

    private var highlightData: ArrayList<FundResearchItemModel> = arrayListOf()
    /**
     * Assigned only in setHighlightData. Until then the list is empty, so no row binds and the
     * listener is never read.
     */
    private lateinit var listener: OnHighlightClickListener


    fun setHighlightData(globalResearchItems: ArrayList<FundResearchItemModel>, listener: OnHighlightClickListener) {
        this.listener = listener
        highlightData = globalResearchItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalInvestHighlightViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return GlobalInvestHighlightViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return highlightData.size ?: 0
    }

    override fun onBindViewHolder(holder: GlobalInvestHighlightViewHolder, position: Int) {
        val model = highlightData[position]

        // Skips the disk cache, so each bind loads the image anew. The tint colour fills the view
        // while loading and on failure.
        Glide.with(context)
            .load(model.thumbnailURL)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(R.color.colorTint)
            .placeholder(R.color.colorTint)
            .into(holder.ivHighlight)

        holder.itemView.setOnClickListener {
            listener.onClick(model.thumbnailURL, model.contentID)
        }


    }

    interface OnHighlightClickListener {
        fun onClick(url: String, contentID: String)
    }
}
