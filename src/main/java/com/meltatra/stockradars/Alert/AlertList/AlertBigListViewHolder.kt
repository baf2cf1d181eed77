/*
 * Holds the views of one alert row, taken from its inflated binding: the row's icon, label, on/off
 * switch and clickable layout, so the adapter can set them without looking them up again.
 */
package com.meltatra.stockradars.Alert.AlertList

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.AlertBiglistItemBinding

class AlertBigListViewHolder(val binding: AlertBiglistItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val mIconAlert: ImageView = binding.biglistAlertImg
    val mTextAlert: TextView = binding.biglistAlertTxt
    val mSwitchAlert: SwitchCompat = binding.biglistAlertSwitch
    val mFont: RelativeLayout= binding.layoutFont

}
