/*
 * Lists contact entries, each with a name, an icon found by drawable resource name and a divider
 * line colored only on fixed rows. setContactsList replaces the data and redraws all rows, and a
 * tap on a name returns the adapter position to the listener. Colors, resources and Glide use the
 * context from Contextor, not the context passed into the constructor.
 */
package com.meltatra.stockradars.Settings.ContactUs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.ContactInfo
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ContactItemBinding

class ContactUsAdapterKt(val context: Context, val listener: ContactUsAdapterListener): RecyclerView.Adapter<ContactHolder>() {

    private var contactsList: List<ContactInfo>? = null


    interface ContactUsAdapterListener {
        fun onItemSelect(position: Int)
    }

    fun setContactsList(contactsList: List<ContactInfo>) {
        this.contactsList = contactsList
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return contactsList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        val binding: ContactItemBinding = ContactItemBinding.inflate(LayoutInflater.from(
            parent.context
        ), parent, false)
        return ContactHolder(binding)
    }


    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        val contact = contactsList!![position]
        holder.txtName.text = contact.name
        // Positions 0, 3 and 7 get a gray line and the rest a transparent one. The else branch
        // resets recycled rows that last showed gray.
        if (position == 0 || position == 3 || position == 7) {
            holder.bg_line.setBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, R.color.gray1))
        } else {
            holder.bg_line.setBackgroundColor(ContextCompat.getColor(Contextor.getInstance().context, R.color.transparent))
        }

        // getIdentifier returns 0 when no drawable has the name held in contact.icon.
        val resourceId: Int = Contextor.getInstance().context.resources.getIdentifier(contact.icon, "drawable", Contextor.getInstance().context.packageName)
        Glide.with(Contextor.getInstance().context).load(resourceId).into(holder.contactIcon)
        // Only the name text takes taps, not the icon or the rest of the row.
        holder.txtName.setOnClickListener {
            if (holder.adapterPosition != -1)
                listener.onItemSelect(holder.adapterPosition)
        }
    }
}
