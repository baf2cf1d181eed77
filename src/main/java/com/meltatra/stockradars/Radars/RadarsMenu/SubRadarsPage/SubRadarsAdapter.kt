/*
 * Shows the sub-radars of a radar as rows with name, description, count and an icon. Each icon is
 * loaded with Glide from the image server. Rows whose count is zero are dimmed. A tap reports the
 * row's current adapter position to the SubRadarsListener.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.SubRadarsPage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.ItemSubRadarBinding

class SubRadarsAdapter(context: Context, listener: SubRadarsListener) : RecyclerView.Adapter<ViewHolder>() {

    var radarsList = ArrayList<Radar>()
    var listener = listener
    var context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSubRadarBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return radarsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = radarsList[position]
        holder.tvName.text = item.name
        holder.tvDes.text = item.desc
        holder.tvCount.text = item.count.toString()
        lazyLoadImage(holder.imIcon, item.id, StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/", context)
        // Both branches set every alpha because view holders are recycled, and a dimmed row would
        // otherwise keep its 0.3 alpha when it is reused for a row with a nonzero count.
        if (item.count == 0) {
            holder.tvName.alpha = 0.3f
            holder.tvDes.alpha = 0.3f
            holder.tvCount.alpha = 0.3f
            holder.imIcon.alpha = 0.3f
        } else {
            holder.tvName.alpha = 1f
            holder.tvDes.alpha = 1f
            holder.tvCount.alpha = 1f
            holder.imIcon.alpha = 1f
        }

        holder.layout.setOnClickListener {
            // The position is read at click time rather than captured at bind time, so the
            // listener gets the row's current position even after items have moved.
            listener.onClickItem(holder.adapterPosition)
        }
    }

    interface SubRadarsListener {
        fun onClickItem(position: Int)
    }

    //set Lazy loading image to image view if any error when loading image show default image
    fun lazyLoadImage(imageView: ImageView, name: String?, urlPath: String, context: Context) {

        val options = RequestOptions()
            .error(R.drawable.icon_radar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // Called with the item's id as name; the id "My Radars" loads a bundled drawable, and
        // getIdentifier returns 0 when no drawable matches that name.
        if (name.equals("My Radars")) {
            val drawableResourceId: Int = context.resources.getIdentifier(Util.getIconName("Your Radars"), "drawable", context.packageName)
            Glide.with(context).load(drawableResourceId).apply(options).into(imageView)
        } else {
            // For example, the id 12 loads "<image server>/images/sub_radars/12.png"; if that load
            // fails, icon_radar is shown.
            Glide.with(context).load(urlPath + name + ".png").apply(options).into(imageView)
        }
    }
}
