/*
 * Holds an ordered, labelled point with string coordinates and a tracking type, made Parcelable so
 * it can be passed between Android components. writeToParcel writes two ints and then six strings,
 * and CREATOR reads them back in that same order.
 */
package com.zentebex.domain.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val id: Int,
    val order: Int,
    val label: String,
    val status: String,
    val location: String,
    val latitude: String,
    val longitude: String,
    val trackingType: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Location> {

        override fun createFromParcel(parcel: Parcel): Location {
            // Reads must follow writeToParcel's field order exactly; a null string in the parcel
            // throws NullPointerException.
            return Location(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeInt(order)
            writeString(label)
            writeString(status)
            writeString(location)
            writeString(latitude)
            writeString(longitude)
            writeString(trackingType)
        }
    }
}
