/*
 * Shows highlight items as cards, each with a title and a Glide-loaded thumbnail. The list and the
 * click listener arrive together through setStockHighLightList, which also redraws every row. A
 * tap on either the row or the card reports the item's permalink and title to that listener.
 */
package com.meltatra.ksoneresearch.ui.stock.stockHighlight

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.stock.HighlightResponseItem
import com.meltatra.ksoneresearch.databinding.ItemStockHighlightBinding

class StockHighlightAdapter(
    private val context: Context
) : RecyclerView.Adapter<StockHighlightViewHolder>() {

    private lateinit var listener: StockHighlightListener
    /**
     * Starts empty, so getItemCount returns 0 until a list is supplied; the caller's list is kept
     * by reference and is not copied.
     */
    private var listCount: ArrayList<HighlightResponseItem> = arrayListOf()
    interface StockHighlightListener {
        fun onHighlightClick(url: String, title: String)
    }

    fun setStockHighLightList(
        listCount: ArrayList<HighlightResponseItem>,
        listener: StockHighlightListener
    ) {
        this.listCount = listCount
        this.listener = listener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockHighlightViewHolder {
        val view = ItemStockHighlightBinding.inflate(LayoutInflater.from(context), parent, false)
        return StockHighlightViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listCount.size
    }

    override fun onBindViewHolder(holder: StockHighlightViewHolder, position: Int) {
        val highLight = listCount.get(position)
        holder.title.text = highLight.title

        // Skips Glide's disk cache, so a thumbnail is fetched again once it leaves the memory
        // cache; the card color shows while loading and on failure.
        Glide.with(context)
            .load(highLight.thumbnailURL)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.color.textFieldCardColor)
            .error(R.color.textFieldCardColor)
            .into(holder.thumbnail)

        holder.cardView.setOnClickListener {
            listener.onHighlightClick(highLight.permalink, highLight.title)
        }

        // Forwards row taps to the card, so both paths share the one click handler.
        holder.itemView.setOnClickListener {
            holder.cardView.performClick()
        }
    }
}
