/*
 * Shows alert rows in a RecyclerView, each with a name and an on/off switch, except the last row,
 * which shows an icon instead of the switch. Toggles, clicks and long clicks are passed to
 * AlertBigListener with the row's current adapter position. A toggle also writes the new state
 * into the item before the listener runs. setAlertBigList replaces the whole list and redraws
 * every row.
 */
package com.meltatra.stockradars.Alert.AlertList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Model.AlertBigItem
import com.meltatra.stockradars.databinding.AlertBiglistItemBinding

class AlertBigListsAdapterKt(
    val context: Context,
    val listener: AlertBigListener
) : RecyclerView.Adapter<AlertBigListViewHolder>() {

    /**
     * Stays null until setAlertBigList is called, and getItemCount reports 0 meanwhile, so no row
     * is bound before then.
     */
    private var mAlertBigList: List<AlertBigItem>? = null

    interface AlertBigListener {
        fun onSelectedAlertItem(position:Int)
        fun onSwitchChangeItem(position:Int)
        fun onLongClickAlertItem(position:Int)
    }
    fun setAlertBigList(mAlertBigList: List<AlertBigItem>) {
        this.mAlertBigList = mAlertBigList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mAlertBigList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertBigListViewHolder {
        val binding = AlertBiglistItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return AlertBigListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlertBigListViewHolder, position: Int) {
        val item = mAlertBigList!![position]
        holder.mTextAlert.text = item.name
        // The holder may be recycled from another row, so its old listener is removed first;
        // otherwise setting isChecked would fire it and write into the wrong item.
        holder.mSwitchAlert.setOnCheckedChangeListener(null)
        holder.mSwitchAlert.isChecked = item.isOpen
        // The position is read when the switch is toggled, not when the row is bound, so the
        // update lands on the row as it stands now.
        holder.mSwitchAlert.setOnCheckedChangeListener(
            {button, b -> mAlertBigList!![holder.adapterPosition].isOpen = b
            listener.onSwitchChangeItem(holder.adapterPosition)}
        )

        // The last row is the add row: with 3 items, position 2 gets the icon and positions 0 and
        // 1 get switches.
        if (position == mAlertBigList!!.size-1){ //Item Last
            holder.mSwitchAlert.visibility = View.INVISIBLE
            holder.mIconAlert.visibility = View.VISIBLE
        }else{
            holder.mSwitchAlert.visibility = View.VISIBLE
            holder.mIconAlert.visibility = View.GONE
        }
        if ("com.meltatra.stockradars".contains("znet")){
            holder.mSwitchAlert.visibility = View.INVISIBLE
        }

        holder.mFont.setOnClickListener{
            listener.onSelectedAlertItem(holder.adapterPosition)
        }

        holder.mFont.setOnLongClickListener{
            listener.onLongClickAlertItem(holder.adapterPosition)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }
}
