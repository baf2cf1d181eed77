/*
 * Holds the text-only inbox row binding so the adapter reaches its views.
 */
package com.meltatra.stockradars.Inbox

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.ItemInboxTextBinding

class InboxTextViewHolder(val view: ItemInboxTextBinding) : RecyclerView.ViewHolder(view.root)
