/*
 * Holds the image-only inbox row binding so the adapter reaches its views.
 */
package com.meltatra.stockradars.Inbox

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.ItemInboxImageBinding

class InboxImageViewHolder(val view: ItemInboxImageBinding) : RecyclerView.ViewHolder(view.root)
