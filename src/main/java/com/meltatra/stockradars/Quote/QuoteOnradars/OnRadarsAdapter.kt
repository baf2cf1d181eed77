/*
 * Shows a list of radars, each row with a name, an image loaded through Glide and, for purchased
 * radars, a nested list of sub-radar rows inflated on every bind. setRadarsList must supply data
 * before rows can bind; until then the item count is 0. Purchased rows are drawn fully opaque and
 * the others are dimmed. Taps on a main row go back to the OnRadarsListener as adapter positions.
 */
package com.meltatra.stockradars.Quote.QuoteOnradars

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.OnradarDialogListitemMiniBinding
import com.meltatra.stockradars.databinding.OnradarsGroupBinding

import timber.log.Timber

class OnRadarsAdapterKt(
    val context: Context,
    val listener: OnRadarsListener
) : RecyclerView.Adapter<OnRadarsViewHolder>() {

    /**
     * Null until setRadarsList runs. The list is stored as given, with no copy, and is never
     * changed here.
     */
    private var listData: List<Radar>? = null

    fun setRadarsList(listData: List<Radar>) {
        this.listData = listData
        notifyDataSetChanged()
    }

    /**
     * Compares the purchased field as text, so only exactly "1" counts as purchased. Throws if no
     * list is set or the position is out of range.
     */
    fun isPurchased(position: Int): Boolean {
        return listData!![position].purchased == "1"
    }

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnRadarsViewHolder {
        val binding =
            OnradarsGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnRadarsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OnRadarsViewHolder, position: Int) {

        // Throws on the id!! below if the radar's id is null.
        val radar = listData!![position]

        holder.service.text = radar.servicename
        lazyLoadImage(
            holder.img,
            radar.id!!,
            StockRadarsAPI.INSTANCE.urlImageServer() + "/images/main_radars/"
        )

        // Holders are recycled, so sub-rows from a previously bound radar must be cleared before
        // this one's are added; without this they would pile up.
        holder.subRadars.removeAllViews()
        if (isPurchased(position)) {
            holder.mainRadars.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.list_even_color
                )
            )
            holder.layout.alpha = 1f
            // Sub-rows are added only when count is positive, but the loop walks subRadars itself,
            // so the number of rows follows that list's size.
            if (radar.count > 0) {
                for (i in radar.subRadars.indices) {

                    var binding = OnradarDialogListitemMiniBinding.inflate(LayoutInflater.from(context))
                    val subservice = binding.servicename
                    val aboutsubservice = binding.desc
                    // A font that cannot be loaded is only logged, and the text keeps its default
                    // typeface.
                    try {
                        aboutsubservice.typeface = Typeface.createFromAsset(
                            context.assets,
                            context.getString(R.string.font_eng2)
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    val subimg = binding.radarimg
                    subservice.text = radar.subRadars[i].servicename
                    aboutsubservice.text = radar.subRadars[i].desc
                    lazyLoadImage(
                        subimg, radar.subRadars[i].id!!, StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/"
                    )

                    holder.subRadars.addView(binding.root)
                }
            }
        } else {
            holder.mainRadars.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.list_even_color
                )
            )
            holder.layout.alpha = 0.3f
        }
        // Reads the position at click time instead of capturing the bound one, so a row that moved
        // after binding still reports its current index. NO_POSITION, seen while an item is being
        // removed or awaiting layout, is ignored.
        holder.mainRadars.setOnClickListener { v ->
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                listener.onSelectedItem(pos)
            }
        }
    }

    /**
     * Builds the URL as urlPath + name + ".png"; for id "42" on a main radar that is the image
     * server base followed by /images/main_radars/42.png. A failed load shows icon_radar, and
     * results are disk-cached.
     */
    fun lazyLoadImage(
        imageView: ImageView,
        name: String,
        urlPath: String
    ) {
        val options = RequestOptions()
            .error(R.drawable.icon_radar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // "My Radars" uses a bundled drawable instead of a server image
        if (name == "My Radars") {
            // The drawable is found by the resource name that Util.getIconName returns for "Your
            // Radars".
            val id = context.resources.getIdentifier(
                Util.getIconName("Your Radars"),
                "drawable", context.packageName
            )
            Glide.with(context)
                .load(id)
                .apply(options)
                .into(imageView)
        } else {
            Glide.with(context)
                .load(urlPath + name + ".png")
                .apply(options)
                .into(imageView)
        }
    }

    /**
     * Implemented by the owner of the list to react to a tap on a main radar row.
     */
    interface OnRadarsListener {
        fun onSelectedItem(position: Int)
    }
}
