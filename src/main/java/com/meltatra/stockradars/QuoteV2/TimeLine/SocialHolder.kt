/*
 * Keeps a social row's author and data text, an icon, a container layout and a share icon, each
 * found by id at construction; it uses plain TextView rather than TypefaceTextView.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.R

class SocialHolder(view: View) : RecyclerView.ViewHolder(view) {
    val txtAuthor: TextView = view.findViewById<TextView>(R.id.txtAuthor)
    val txtData: TextView = view.findViewById<TextView>(R.id.txtData)
    val socialIcon: ImageView = view.findViewById<ImageView>(R.id.socialIcon)
    val social_layout: LinearLayout = view.findViewById<LinearLayout>(R.id.social_layout)
    val shareIcon: ImageView = view.findViewById<ImageView>(R.id.iconShare)

}
