/*
 * Binds research papers to rows of image, post time and title, and reports a tapped row's paper to
 * the registered listener. Both setters replace the backing list with a copy of the response list.
 * setAdapterData redraws everything, while updateAdapterData only announces an inserted range, so
 * the caller picks one by whether the list was replaced or extended.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightResearch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.meltatra.stockradars.HttpManager.Response.InsightResearchResponse
import com.meltatra.stockradars.HttpManager.Response.ResearchResponseModel
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ItemInsightResearchBinding

/**
 * Lists research papers of one symbol; a row click hands its item to the listener.
 */
class InsightResearchAdapter(private val context: Context) :
    RecyclerView.Adapter<InsightResearchViewHolder>() {

    interface InsightResearchListener {
        fun onInsightResearchClick(data: ResearchResponseModel)
    }

    /**
     * Null until setListener is called; taps before that are ignored.
     */
    private var listener: InsightResearchListener? = null
    private var list: ArrayList<ResearchResponseModel> = ArrayList()

    fun setListener(listener: InsightResearchListener) {
        this.listener = listener
    }

    fun setAdapterData(data: InsightResearchResponse) {
        // A copy, so the caller may keep adding pages to its own list.
        list = ArrayList(data.list)
        notifyDataSetChanged()
    }

    /**
     * Takes the caller's whole accumulated list and redraws only the itemCount rows added at
     * startPosition.
     */
    fun updateAdapterData(data: InsightResearchResponse, itemCount: Int, startPosition: Int) {
        // Example: a list grown from 10 to 13 papers is passed with startPosition 10 and itemCount
        // 3, so rows 10 to 12 are inserted and rows 0 to 9 stay as drawn.
        list = ArrayList(data.list)
        notifyItemRangeInserted(startPosition, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightResearchViewHolder {
        val binding = ItemInsightResearchBinding.inflate(LayoutInflater.from(context), parent, false)
        return InsightResearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InsightResearchViewHolder, position: Int) {
        val data = list[position]

        // The app logo shows while the image loads and stays if loading fails.
        Glide.with(context)
            .load(data.image)
            .placeholder(R.drawable.logoappstockradars)
            .error(R.drawable.logoappstockradars)
            .into(holder.ivInsightResearch)
        holder.tvInsightResearchDate.text = data.postTime
        holder.tvInsightResearchHeader.text = data.title

        // Set on every bind so the tap carries the paper now at this position, not one from an
        // earlier use of the recycled row.
        holder.itemView.setOnClickListener {
            listener?.onInsightResearchClick(data)
        }
    }

    override fun getItemCount(): Int = list.size
}
