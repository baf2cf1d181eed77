/*
 * Binds each video item to an item_video card. Glide loads the thumbnail from an image path built
 * from the ID parsed out of the video URL, and a tap on the card opens that URL through
 * PageNavigator. setWeeklyStockResearchData swaps the whole list and redraws every row.
 */
package com.meltatra.ksoneresearch.ui.fund

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltatra.ksoneresearch.data.response.fund.FundResearchItemModel
import com.meltatra.ksoneresearch.databinding.ItemVideoBinding
import com.meltatra.ksoneresearch.ui.fund.statistic.KSForFundViewHolder
import com.meltatra.ksoneresearch.util.PageNavigator
import java.util.regex.Pattern

/**
 * Row of weekly research videos, shown as their YouTube thumbnails; a tap opens the video in the
 * module's web view under its own title.
 */
class WeeklyStockResearchAdapter(private val context: Context) : RecyclerView.Adapter<KSForFundViewHolder>() {

    private var weeklyVideoData: ArrayList<FundResearchItemModel> = arrayListOf()

    fun setWeeklyStockResearchData(items: ArrayList<FundResearchItemModel>) {
        // The caller's list is kept as is, not copied, so later changes to it appear only after
        // another notify.
        this.weeklyVideoData = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KSForFundViewHolder {
        val itemBinding = ItemVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        return KSForFundViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return weeklyVideoData.size
    }

    override fun onBindViewHolder(holder: KSForFundViewHolder, position: Int) {
        val data = weeklyVideoData[position]
        holder.imageThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load("https://img.youtube.com/vi/${getYouTubeId(data.videoURL)}/hqdefault.jpg")
            .into(holder.imageThumbnail)
        // Set on every bind, so a recycled holder opens the item it now shows and not the one it
        // held before.
        holder.container.setOnClickListener {
            PageNavigator.openWebView(context, data.videoURL, data.title)
        }
    }

    /**
     * The video ID from a youtu.be, watch, videos or embed URL; "error" when none matches.
     */
    private fun getYouTubeId(youTubeUrl: String): String {
        // Example: "watch?v=abc123&t=10" gives "abc123", because the match stops before #, & or ?.
        // The dot in youtu.be matches any character.
        val matcher = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*").matcher(youTubeUrl)
        return if (matcher.find()) matcher.group() else "error"
    }
}
