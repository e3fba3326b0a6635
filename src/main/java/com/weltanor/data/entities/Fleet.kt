/*
 * Packs a fleet record into a Parcel. The nested FleetType writes itself through its own
 * writeToParcel, so its data sits between code and id.
 */
package com.weltanor.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Fleet(
    val code: String,
    val fleet_type: FleetType,
    val id: String,
    val license_plate: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        fleet_type.writeToParcel(dest, flags)
        dest.writeString(id)
        dest.writeString(license_plate)
    }

    companion object CREATOR : Parcelable.Creator<Fleet> {
        override fun createFromParcel(dest: Parcel): Fleet {
            // Reads mirror writeToParcel: FleetType's CREATOR consumes its own fields right after
            // code and before id. Only license_plate may be null; a null in code or id throws
            // through !!.
            return Fleet(
                dest.readString()!!,
                FleetType.CREATOR.createFromParcel(dest),
                dest.readString()!!,
                dest.readString()
            )
        }

        override fun newArray(size: Int): Array<Fleet?> {
            return arrayOfNulls(size)
        }
    }
}
