/*
 * An id and name pair that can travel through a Parcel; writeToParcel writes id then name, and
 * CREATOR must read them back in that same order.
 */
package com.weltanor.data.entities

import android.os.Parcel
import android.os.Parcelable

data class FleetType(
    val id: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FleetType> {
        override fun createFromParcel(dest: Parcel): FleetType {
            // readString() is nullable, so !! throws if the parcel holds a null where the id or
            // name was written.
            return FleetType(dest.readString()!!, dest.readString()!!)
        }

        override fun newArray(size: Int): Array<FleetType?> {
            return arrayOfNulls(size)
        }
    }
}
