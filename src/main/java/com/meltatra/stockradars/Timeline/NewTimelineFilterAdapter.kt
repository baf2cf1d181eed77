/*
 * Binds each filter to a row that shows its name in a font loaded from assets and an icon
 * downloaded from an address built from its ID. Tapping a row sets the hosting activity's result
 * to that filter's ID and type and finishes the activity. The context must therefore be an
 * Activity. setFilterList replaces the whole list and redraws it.
 */
package com.meltatra.stockradars.Timeline

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.model.FilterList
import com.meltatra.stockradars.databinding.ItemNewTimelineFilterBinding
import de.greenrobot.event.EventBus
import java.util.Locale

class NewTimelineFilterAdapter(val context: Context) :
    RecyclerView.Adapter<NewTimelineFilterViewHolder>() {

    /**
     * Stays null until setFilterList is called. getItemCount reports zero until then, so
     * onBindViewHolder never dereferences the null.
     */
    private var filterList: ArrayList<FilterList>? = null
    /**
     * Result code returned to the caller together with the chosen filter.
     */
    private var resultCode = 1
    private val mBus: EventBus = EventBus.getDefault()

    private var listener: NewFilterListener? = null

    interface NewFilterListener {
        fun onSectorSelect(position: Int)
    }


    /**
     * Stores the listener that receives sector selections.
     */
    fun NewFilterAdapter(listener: NewFilterListener) {
        this.listener = listener
    }

    fun setFilterList(
        listCount: ArrayList<FilterList>
    ) {
        this.filterList = listCount
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): NewTimelineFilterViewHolder {
        return NewTimelineFilterViewHolder(
            ItemNewTimelineFilterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: NewTimelineFilterViewHolder, position: Int
    ) {

        val model = filterList!![position]

        holder.filterName.text = model.filterName
        // The typeface is read from the asset path named by a string resource, on every bind.
        holder.filterName.typeface =
            Typeface.createFromAsset(context.assets, context.getString(R.string.font_eng2))
        loadIndexImage(model.filterID, holder.filterIcon, "filter_logo")

        holder.newFilterLayout.setOnClickListener {
            // Ignores taps on a row that no longer has a position in the adapter.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                val setFilterTimeline = filterList!![position].filterID
                val setFilterType = filterList!![position].filterType
                // The intent is never started. It only carries the "setFilterTimeline" and
                // "setFilterType" extras back through setResult.
                val intent = Intent(context, TimelineActivity::class.java)
                intent.putExtra("setFilterTimeline", setFilterTimeline)
                intent.putExtra("setFilterType", setFilterType)
                (context as Activity).setResult(resultCode, intent)
                (context as Activity).finish()
            }
        }
    }

    override fun getItemCount(): Int {
        return filterList?.size ?: 0
    }

    /**
     * The filter ID is lowercased and its spaces, "!" and "news" are removed before ".png" is
     * added. For example, "Top News!" becomes "top news!", then "topnews", then "top.png". The
     * radar icon shows while the image loads.
     */
    private fun loadIndexImage(imageName: String, result: ImageView, prefixPath: String) {
        Glide.with(context)
            .load(
                "https://media-host.example/images/timeline_filter/" + imageName.lowercase(
                    Locale.ROOT
                ).replace(" ", "").replace("!", "").replace("news", "") + ".png"
            )
            .centerCrop()
            .placeholder(R.drawable.icon_radar)
            .into(result)
    }
}
