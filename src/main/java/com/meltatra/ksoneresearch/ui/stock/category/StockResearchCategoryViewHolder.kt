/*
 * Looks up the tile's background image, title and clickable container once from the inflated
 * binding, so the adapter can fill them on every bind.
 */
package com.meltatra.ksoneresearch.ui.stock.category

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.ksoneresearch.databinding.ItemResearchCategoryBinding

class StockResearchCategoryViewHolder(binding: ItemResearchCategoryBinding) :
    RecyclerView.ViewHolder(binding.root){
        val ivBackground: ImageView = binding.background
        val tvTitle: TextView = binding.title
        val container: RelativeLayout = binding.container
    }
