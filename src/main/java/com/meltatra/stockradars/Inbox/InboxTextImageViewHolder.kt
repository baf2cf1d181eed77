/*
 * Holds the text-and-image inbox row binding so the adapter reaches its views.
 */
package com.meltatra.stockradars.Inbox

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.ItemInboxTextImageBinding

class InboxTextImageViewHolder(val view: ItemInboxTextImageBinding) : RecyclerView.ViewHolder(view.root)
