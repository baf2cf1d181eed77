/*
 * Shows fund videos as rows of YouTube thumbnails and reports taps to a KSForFundListener with the
 * video's URL and title. onBindViewHolder pulls the video id out of each item's videoURL with
 * getYouTubeId and builds the thumbnail address from it. setKSForFundData sets the listener and
 * the list together, so no row exists before the listener is set.
 */
package com.meltatra.ksoneresearch.ui.fund.statistic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltatra.ksoneresearch.data.response.fund.FundResearchItemModel
import com.meltatra.ksoneresearch.databinding.ItemVideoBinding
import java.util.regex.Pattern

class KSForFundAdapter(private val context: Context): RecyclerView.Adapter<KSForFundViewHolder>() {

    private lateinit var listener: KSForFundListener
    private var videoListData: ArrayList<FundResearchItemModel> = arrayListOf()

    interface KSForFundListener {
        fun onKSForFundClick(videoURL: String, title: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KSForFundViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemBinding: ItemVideoBinding = ItemVideoBinding.inflate(inflater, parent, false)
        return KSForFundViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return videoListData.size
    }

    override fun onBindViewHolder(holder: KSForFundViewHolder, position: Int) {
        val data = videoListData[position]
        val videoId = getYouTubeId(data.videoURL)
        val url = "https://img.youtube.com/vi/$videoId/hqdefault.jpg"
        holder.imageThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(url).into(holder.imageThumbnail)
        holder.container.setOnClickListener {
            listener.onKSForFundClick(data.videoURL, data.title)
        }
    }

    private fun getYouTubeId(youTubeUrl: String): String {
        val pattern =
            "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
        val compiledPattern = Pattern.compile(pattern)
        val matcher = compiledPattern.matcher(youTubeUrl)
        return if (matcher.find()) {
            matcher.group()
        } else {
            "error"
        }
    }

    fun setKSForFundData(items: ArrayList<FundResearchItemModel>, listener: KSForFundListener) {
        this.listener = listener
        this.videoListData = items
        notifyDataSetChanged()
    }
}
