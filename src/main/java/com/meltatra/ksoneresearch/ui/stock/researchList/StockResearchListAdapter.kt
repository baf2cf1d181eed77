/*
 * Binds flat research items into rows that show an image, title, description and post time, and
 * reports row taps to a listener with the item's URL and title. The owner passes the list and the
 * listener together in one call to setStockResearchList, which replaces the list and redraws every
 * row.
 */
package com.meltatra.ksoneresearch.ui.stock.researchList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.stock.StockResearchListModel
import com.meltatra.ksoneresearch.databinding.ItemResearchListBinding

class StockResearchListAdapter(private val context: Context) :
    RecyclerView.Adapter<StockResearchListViewHolder>() {

    interface StockResearchListListener {
        fun onResearchListClicked(url: String, title: String)
    }

    /**
     * Set together with the list; because the list starts empty, no row is bound before the
     * listener exists.
     */
    private lateinit var listener: StockResearchListListener
    private var listCount: ArrayList<StockResearchListModel> = ArrayList()

    fun setStockResearchList(
        listCount: ArrayList<StockResearchListModel>,
        listener: StockResearchListListener
    ) {
        this.listener = listener
        this.listCount = listCount
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StockResearchListViewHolder {
        val binding = ItemResearchListBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return StockResearchListViewHolder(binding)
    }

    override fun getItemCount(): Int = listCount.size

    override fun onBindViewHolder(viewHolder: StockResearchListViewHolder, position: Int) {
        val data = listCount[position]

        // The image loads with a colour placeholder, and with DiskCacheStrategy.NONE Glide keeps
        // no disk cache, so the image is fetched again on later binds.
        Glide
            .with(context)
            .load(data.image)
            .placeholder(R.color.textFieldCardColor)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(viewHolder.ivResearch)
        viewHolder.tvResearchTitle.text = data.title
        viewHolder.tvResearchDescription.text = data.description
        viewHolder.tvResearchDatetime.text = data.postTime

        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        viewHolder.itemView.setOnClickListener {
            listener.onResearchListClicked(data.url, data.title)
        }

    }

}
