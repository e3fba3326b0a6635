/*
 * Describes a loading location with an id, name, address line and coordinates, and makes it
 * Parcelable. writeToParcel and the Parcel constructor must list the same fields in the same
 * order, because reads carry no tags or presence flags.
 */
package com.weltanor.data.api.contract

import android.os.Parcel
import android.os.Parcelable

data class LoadingLocation(
    val id: String,
    val lat: Double,
    val line1: String,
    val lng: Double,
    val name: String
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. The !! makes a null string in the
     * parcel throw NullPointerException instead of building a partial object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(lat)
        parcel.writeString(line1)
        parcel.writeDouble(lng)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoadingLocation> {
        override fun createFromParcel(parcel: Parcel): LoadingLocation {
            return LoadingLocation(parcel)
        }

        override fun newArray(size: Int): Array<LoadingLocation?> {
            return arrayOfNulls(size)
        }
    }
}
