/*
 * Binds dated sections, each titled with its reformatted date and holding a nested vertical list
 * of research items. setStockResearchSectionList stores the sections and the listener. On each
 * bind, a fresh StockResearchListAdapter is created for the row, attached to its inner
 * RecyclerView and filled with that section's items. The same listener is passed down so taps on
 * inner rows reach the activity.
 */
package com.meltatra.ksoneresearch.ui.stock.researchList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.constant.Constants
import com.meltatra.ksoneresearch.data.response.stock.StockResearchListModel
import com.meltatra.ksoneresearch.data.response.stock.StockResearchListResponseItem
import com.meltatra.ksoneresearch.databinding.ItemResearchSectionBinding
import timber.log.Timber

class StockResearchListSectionAdapter(private val context: Context) :
    RecyclerView.Adapter<StockResearchListSectionViewHolder>() {

    /**
     * Reassigned on every bind, so it only refers to the adapter of the section bound most
     * recently.
     */
    private lateinit var researchListAdapter: StockResearchListAdapter
    /**
     * Set together with the section list, which starts empty, so no bind happens before the
     * listener is assigned.
     */
    private lateinit var listener: StockResearchListAdapter.StockResearchListListener
    private var listCount: ArrayList<StockResearchListResponseItem> = ArrayList()

    fun setStockResearchSectionList(
        listCount: ArrayList<StockResearchListResponseItem>,
        listener: StockResearchListAdapter.StockResearchListListener
    ) {
        this.listCount = listCount
        this.listener = listener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StockResearchListSectionViewHolder {
        val binding = ItemResearchSectionBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return StockResearchListSectionViewHolder(binding)
    }

    override fun getItemCount(): Int = listCount.size

    override fun onBindViewHolder(viewHolder: StockResearchListSectionViewHolder, position: Int) {
        val data = listCount[position]
        try {
            // If parse returns null, the title is set to null and shows nothing. If it throws, the
            // error is logged and the title keeps whatever text the recycled holder showed before.
            viewHolder.tvTitle.text = Constants().researchSectionSourceDateFormat
                .parse(data.date)
                ?.let {
                    Constants().researchSectionTargetDateFormat.format(it)
                }
        } catch (exception: Exception) {
            Timber.e(exception.localizedMessage)
        }
        // Sits outside the try, so the nested list is still filled when the date fails to convert.
        setupRecyclerView(viewHolder, data, listener)
    }

    private fun setupRecyclerView(
        viewHolder: StockResearchListSectionViewHolder,
        data: StockResearchListResponseItem,
        listener: StockResearchListAdapter.StockResearchListListener
    ) {
        // Every bind gives the holder a new adapter and layout manager, replacing those left by
        // the section it showed before.
        researchListAdapter = StockResearchListAdapter(context)
        with(viewHolder.rvResearchList) {
            adapter = researchListAdapter
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            setHasFixedSize(true)
        }
        setStockResearchList(data.list, listener)
    }

    private fun setStockResearchList(
        listCount: ArrayList<StockResearchListModel>,
        listener: StockResearchListAdapter.StockResearchListListener
    ) {
        researchListAdapter.setStockResearchList(listCount, listener)
    }

}
