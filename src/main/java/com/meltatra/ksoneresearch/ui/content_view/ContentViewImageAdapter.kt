/*
 * Shows a list of image URLs in a RecyclerView, one row per string, loading each one into an
 * inflated item view with Glide. setImageList swaps in a whole new list and redraws every row, so
 * getItemCount and onBindViewHolder both read that list afterwards.
 */
package com.meltatra.ksoneresearch.ui.content_view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.databinding.ItemContentImageBinding

class ContentViewImageAdapter(val context: Context) : RecyclerView.Adapter<ContentViewImageViewHolder>() {

    private var imageList: ArrayList<String> = arrayListOf()

    fun setImageList(imageList: ArrayList<String>) {
        this.imageList = imageList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewImageViewHolder {

        val itemContentImageBinding = ItemContentImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ContentViewImageViewHolder(itemContentImageBinding)
    }

    override fun getItemCount(): Int {

        return imageList.size
    }

    override fun onBindViewHolder(holder: ContentViewImageViewHolder, position: Int) {

        val imageUrl = imageList[position]
        // Disk caching is turned off, so each bind fetches the image again unless Glide's memory
        // cache has it. The colorTint resource fills the view while the image loads and stays
        // there if loading fails.
        Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(R.color.colorTint)
            .placeholder(R.color.colorTint)
            .into(holder.contentViewImage)
    }
}
