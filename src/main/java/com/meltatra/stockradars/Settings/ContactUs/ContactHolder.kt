/*
 * Holds the views of one contact row: its name, its icon and a line whose background the adapter
 * colors to separate groups.
 */
package com.meltatra.stockradars.Settings.ContactUs

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ContactItemBinding

class ContactHolder (view: ContactItemBinding) : RecyclerView.ViewHolder(view.root) {
    val txtName: TextView = view.contactName
    val contactIcon: ImageView = view.contactIcon
    val bg_line: ImageView = view.bgLine
}
