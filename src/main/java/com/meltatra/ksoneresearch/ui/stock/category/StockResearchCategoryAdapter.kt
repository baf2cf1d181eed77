/*
 * A RecyclerView adapter that shows each stock research category as a tile with its title over a
 * background image loaded by Glide, and passes taps on a tile to a listener.
 * setStockResearchCategoryList replaces the whole list and redraws every row.
 * setStockResearchCategoryListener must be called before any tile is tapped, because the click
 * handler reads the lateinit listener. Images skip the disk cache and show a solid color while
 * loading or if loading fails.
 */
package com.meltatra.ksoneresearch.ui.stock.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.stock.StockResearchCategoryModel
import com.meltatra.ksoneresearch.databinding.ItemResearchCategoryBinding
import java.util.ArrayList

class StockResearchCategoryAdapter(private val context: Context) :
    RecyclerView.Adapter<StockResearchCategoryViewHolder>() {
    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list reach
     * the screen only after another notify call.
     */
    private var listCount: ArrayList<StockResearchCategoryModel> = ArrayList()
    private lateinit var listener: StockResearchCategoryListener

    interface StockResearchCategoryListener {
        fun onStockResearchCategoryClick(data: StockResearchCategoryModel)
    }

    fun setStockResearchCategoryListener(listener: StockResearchCategoryListener) {
        this.listener = listener
    }

    fun setStockResearchCategoryList(list: ArrayList<StockResearchCategoryModel>) {
        this.listCount = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StockResearchCategoryViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemResearchCategoryBinding.inflate(inflater, parent, false)

        return StockResearchCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listCount.size
    }

    override fun onBindViewHolder(holder: StockResearchCategoryViewHolder, position: Int) {
        val data = listCount[position]

        holder.tvTitle.text = data.title

        Glide
            .with(context)
            .load(data.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.color.textFieldCardColor)
            .error(R.color.textFieldCardColor)
            .into(holder.ivBackground)

        // The lambda captures the item for this position, so a recycled holder gets a new handler
        // on each bind and never reports a stale item.
        holder.container.setOnClickListener {
            listener.onStockResearchCategoryClick(data)
        }
    }
}
