/*
 * Keeps the views of one radar row, taken from its binding, so OnRadarsAdapter can set the name,
 * image, background, dimming and sub-radar container without looking them up again.
 */
package com.meltatra.stockradars.Quote.QuoteOnradars

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.OnradarsGroupBinding

class OnRadarsViewHolder(binding: OnradarsGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val service: TypefaceTextView = binding.servicename
    val img: ImageView = binding.radarimg
    val mainRadars: LinearLayout = binding.mainRadars
    /**
     * Emptied and refilled by the adapter on every bind.
     */
    val subRadars: LinearLayout = binding.subRadars
    val layout: LinearLayout = binding.layout

}
