/*
 * Carries one delivery address as a value that Android can pass between components through a
 * Parcel: writeToParcel writes the fields in declaration order, and CREATOR reads them back in
 * that same order.
 */
package com.weltanor.data.entities

import android.os.Parcel
import android.os.Parcelable

data class EditableDeliveryAddress(
    val id: String,
    val outletName: String,
    val line1: String,
    val lat: Double,
    val lng: Double,
    val notes: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(outletName)
        parcel.writeString(line1)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(notes)
    }

    companion object CREATOR : Parcelable.Creator<EditableDeliveryAddress> {
        override fun createFromParcel(parcel: Parcel): EditableDeliveryAddress {
            // Reads must match the write order exactly. The first three strings use !!, so a
            // parcel holding null in any of them throws; only notes may come back null.
            return EditableDeliveryAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EditableDeliveryAddress?> {
            return arrayOfNulls(size)
        }
    }
}
