/*
 * Shows inbox items in a RecyclerView, choosing one of three row layouts per item. getItemViewType
 * turns each item's type string into a code, onCreateViewHolder turns that code into the matching
 * holder, and onBindViewHolder fills the holder's views and routes taps to the listener method for
 * that layout. setInboxList swaps the whole list and redraws every row, and the listener is
 * optional: taps do nothing while it is null.
 */
package com.meltatra.stockradars.Inbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenroria.core.util.LoadImageUtil
import com.meltatra.stockradars.HttpManager.Response.InboxResponseItem
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ItemInboxImageBinding
import com.meltatra.stockradars.databinding.ItemInboxTextBinding
import com.meltatra.stockradars.databinding.ItemInboxTextImageBinding

class InboxAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setInboxList is called.
     */
    private var inboxList: ArrayList<InboxResponseItem> = ArrayList()
    private var listener: InboxListener? = null

    /**
     * Keeps the passed list object itself rather than a copy, so later changes the caller makes to
     * it appear on the next bind; notifyDataSetChanged redraws all rows because no finer change is
     * reported.
     */
    fun setInboxList(inboxList: ArrayList<InboxResponseItem>) {
        this.inboxList = inboxList
        notifyDataSetChanged()
    }

    fun setInboxListener(listener: InboxListener) {
        this.listener = listener
    }

    /**
     * One callback per layout, each receiving the tapped item.
     */
    interface InboxListener {
        fun onInboxTextItemClick(inboxResponseItem: InboxResponseItem)
        fun onInboxTextImageItemClick(inboxResponseItem: InboxResponseItem)
        fun onInboxImageItemClick(inboxResponseItem: InboxResponseItem)
    }

    /**
     * Inflates all three layouts on each call and returns the holder for the requested code; a
     * code outside 1 to 3 falls back to the text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemTextBinding = ItemInboxTextBinding.inflate(LayoutInflater.from(context), parent, false)
        val itemTextImageBinding = ItemInboxTextImageBinding.inflate(LayoutInflater.from(context), parent, false)
        val itemImageBinding = ItemInboxImageBinding.inflate(LayoutInflater.from(context), parent, false)

        // 1 = text, 2 = text with image, 3 = image only
        return when (viewType) {
            1 -> InboxTextViewHolder(itemTextBinding)
            2 -> InboxTextImageViewHolder(itemTextImageBinding)
            3 -> InboxImageViewHolder(itemImageBinding)
            else -> InboxTextViewHolder(itemTextBinding)
        }
    }

    override fun getItemCount(): Int {
        return inboxList.size
    }

    /**
     * The holder's class decides which views are bound; a null title, content or URL becomes an
     * empty string and a null date becomes epoch 0 before formatting.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: InboxResponseItem = inboxList[position]
        if (holder is InboxTextViewHolder) {
            LoadImageUtil.loadRemoteImageWithCorners(
                    context,
                    holder.view.ivLogo,
                    item.iconUrl ?: "",
                    R.drawable.ic_launcher,
                    10,
                    0,
                    false)
            holder.view.tvTitle.text = item.title ?: ""
            holder.view.tvDescription.text = item.content ?: ""
            holder.view.tvDate.text = Util.convertEpochToDate(item.date ?: 0L)
            // The lambda captures this position's item, so rebinding a recycled holder replaces
            // the listener with one for the new item.
            holder.view.root.setOnClickListener(View.OnClickListener {
                listener?.onInboxTextItemClick(item)
            })

        } else if (holder is InboxTextImageViewHolder) {
            LoadImageUtil.loadRemoteImageWithCorners(
                    context,
                    holder.view.ivLogo,
                    item.iconUrl ?: "",
                    R.drawable.ic_launcher,
                    10,
                    0,
                    false)
            // Text-and-image rows load a second, larger image with a transparent fallback in
            // addition to the icon.
            LoadImageUtil.loadRemoteImageWithCorners(
                    context,
                    holder.view.inboxImage,
                    item.imageUrl ?: "",
                    R.color.transparent,
                    10,
                    0)
            holder.view.tvTitle.text = item.title ?: ""
            holder.view.tvDescription.text = item.content ?: ""
            holder.view.tvDate.text = Util.convertEpochToDate(item.date ?: 0L)
            holder.view.root.setOnClickListener(View.OnClickListener {
                listener?.onInboxTextImageItemClick(item)
            })

        } else if (holder is InboxImageViewHolder) {
            LoadImageUtil.loadRemoteImageWithCorners(
                    context,
                    holder.view.ivLogo,
                    item.iconUrl ?: "",
                    R.drawable.ic_launcher,
                    10,
                    0,
                    false)
            LoadImageUtil.loadRemoteImageWithCorners(
                    context,
                    holder.view.inboxImage,
                    item.imageUrl ?: "",
                    R.color.transparent,
                    10,
                    0)
            // Image-only rows bind no description, only title and date.
            holder.view.tvTitle.text = item.title ?: ""
            holder.view.tvDate.text = Util.convertEpochToDate(item.date ?: 0L)
            holder.view.root.setOnClickListener(View.OnClickListener {
                listener?.onInboxImageItemClick(item)
            })

        }
    }

    /**
     * Example: "text_image" gives 2 and "image" gives 3, while null, "text" or any other string
     * gives 1, the text layout; these codes must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val caseType: String = inboxList[position].type ?: ""

        return when (caseType) {
            "text_image" -> 2
            "image" -> 3
            else -> 1
        }
    }

}
