/*
 * Lists the files attached to a news item, each with an icon and a title. Its owner supplies the
 * list through setNewsAttachmentList and receives taps through OnAttachmentClickListener. The list
 * is empty until it is first set.
 */
package com.meltatra.stockradars.ResearchAndNews.KS.News

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenroria.core.util.LoadImageUtil
import com.meltatra.stockradars.Model.KSNewsAttachFileData
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.ItemNewsAttachmentBinding

class NewsAttachmentAdapter(private val context: Context) : RecyclerView.Adapter<NewsAttachmentViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until a list is set.
     */
    private var listData: List<KSNewsAttachFileData> = listOf()
    private var onAttachmentClickListener: OnAttachmentClickListener? = null

    fun setOnAttachmentClickListener(listener: OnAttachmentClickListener) {
        onAttachmentClickListener = listener
    }

    fun setNewsAttachmentList(newList: List<KSNewsAttachFileData>) {
        listData = newList
        // Redraws every row, because the whole list has been replaced.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsAttachmentViewHolder {
        return NewsAttachmentViewHolder(ItemNewsAttachmentBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: NewsAttachmentViewHolder, position: Int) {
        val data = listData[position]
        // The icon is chosen by file type in lower case, for example "PDF" loads
        // ".../images/attachment/pdf.png". ks_icon is shown if that image does not load.
        LoadImageUtil.loadRemoteImageWithCircleCrop(context, holder.binding.attachmentIcon, StockRadarsAPI.INSTANCE.imageURL + "/images/attachment/" + (data.fileType?.lowercase() ?: "") + ".png", R.drawable.ks_icon)
        holder.binding.attachmentName.text = data.title
        holder.binding.root.setOnClickListener() {
            // The safe call means taps do nothing while no listener is registered.
            onAttachmentClickListener?.onAttachmentClick(data)
        }
    }

    /**
     * Implemented by KSNewsDetailActivity, which opens the tapped file in an external app.
     */
    interface OnAttachmentClickListener {
        fun onAttachmentClick(data: KSNewsAttachFileData)
    }
}
