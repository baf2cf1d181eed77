/*
 * Holds five fields and flattens them into a Parcel, so a list of them can travel in an intent and
 * be rebuilt on the other side by CREATOR.
 */
package com.meltatra.stockradars.TopShareholders.Model

import android.os.Parcel
import android.os.Parcelable

/**
 * A holder entering or leaving one symbol's list of major holders: method says which ("in" or
 * "out"), dataDate and period when. An id of 0 means the holder has no profile page.
 * Parcelable, as the see-more screen gets the whole list in its intent.
 */
class InOutShareholderByStock() : Parcelable {
    var id: Int = 0
    var fullName: String? = null
    var method: String? = null
    var dataDate: String? = null
    var period: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing either order
     * without the other shifts every value into the wrong field.
     */
    private constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        fullName = parcel.readString()
        method = parcel.readString()
        dataDate = parcel.readString()
        period = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(fullName)
        dest.writeString(method)
        dest.writeString(dataDate)
        dest.writeString(period)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InOutShareholderByStock> = object : Parcelable.Creator<InOutShareholderByStock> {
            override fun createFromParcel(parcel: Parcel) = InOutShareholderByStock(parcel)
            override fun newArray(size: Int) = arrayOfNulls<InOutShareholderByStock>(size)
        }
    }
}
