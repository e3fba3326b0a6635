/*
 * Holds a driver's arrival record for a loading task and lets Android pass it between components
 * in a Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order. CREATOR rebuilds instances through that constructor.
 */
package com.weltanor.data.api.contract

import android.os.Parcel
import android.os.Parcelable
import com.weltanor.data.entities.DriverConfirmation
import kotlinx.parcelize.parcelableCreator
import com.weltanor.data.entities.Fleet
import java.util.Date

data class DriverArrivalResponse(
    val arrival_time: Date?,
    val check_in_lat: Double?,
    val check_in_lng: Double?,
    val driver_confirmation: DriverConfirmation?,
    val fleet: Fleet?,
    val id: String?,
    val is_self_arrive: Boolean?,
    val loading_gate: String?,
    val loading_location: LoadingLocation?,
    val loading_time: Date?,
    val radius_threshold: Int?,
    val status: String?,
    val task_name: String?,
    val task_type: String?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcelableCreator<DriverConfirmation>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Fleet.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else LoadingLocation.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each write here must match one read in the Parcel constructor. Adding, removing or
     * reordering a field on only one side shifts every later read. For example, a null
     * check_in_lat writes only 0, so the reader skips readDouble and its next readInt is
     * check_in_lng's flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Dates use Java serialization without a presence flag, since writeSerializable and
        // readSerializable carry null themselves.
        parcel.writeSerializable(arrival_time)
        if (check_in_lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(check_in_lat)
        }
        if (check_in_lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(check_in_lng)
        }
        if (driver_confirmation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects write their fields inline after the flag, so their readers must
            // consume exactly what these writes produce.
            driver_confirmation.writeToParcel(parcel, flags)
        }
        if (fleet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fleet.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        if (is_self_arrive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. So
            // false is written as 1,0 and null as a single 0.
            parcel.writeInt(if (is_self_arrive) 1 else 0)
        }
        parcel.writeString(loading_gate)
        if (loading_location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loading_location.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(loading_time)
        if (radius_threshold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(radius_threshold)
        }
        parcel.writeString(status)
        parcel.writeString(task_name)
        parcel.writeString(task_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances. newArray returns an
     * array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<DriverArrivalResponse> {
        override fun createFromParcel(parcel: Parcel): DriverArrivalResponse {
            val driverArrivalResponse = DriverArrivalResponse(
                parcel
            )
            return driverArrivalResponse
        }

        override fun newArray(size: Int): Array<DriverArrivalResponse?> {
            return arrayOfNulls(size)
        }
    }
}
