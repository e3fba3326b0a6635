/*
 * Holds the display data for a task type label and implements Parcelable by hand so it can travel
 * in a Bundle. writeToParcel and Creator.createFromParcel must keep the same field order, because
 * the parcel is read back by position.
 */
package com.weltanor.driver.widgets.task_type_label

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes

data class TaskTypeLabelUiModel(
    val type: TaskType,
    val headerTaskTypeTitle: String,
    @ColorRes val headerTaskTypeTitleColorRes: Int,
    @ColorRes val headerTaskTypeTitleBackgroundRes: Int,
    val orderType: String? = null,
    val splitSequence: Int? = null,
    val splitTotal: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name, so renaming a TaskType constant makes valueOf fail on
        // parcels written with the old name.
        parcel.writeString(type.name)
        parcel.writeString(headerTaskTypeTitle)
        parcel.writeInt(headerTaskTypeTitleColorRes)
        parcel.writeInt(headerTaskTypeTitleBackgroundRes)
        parcel.writeString(orderType)
        // Nullable ints are written as a presence flag followed by the value only when present.
        // For example, splitSequence 2 writes 1 then 2, while null writes just 0.
        splitSequence?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        splitTotal?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TaskTypeLabelUiModel> {
        /**
         * Fields are read in write order, and each conditional reads its flag before its value to
         * match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = TaskTypeLabelUiModel(
            TaskType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<TaskTypeLabelUiModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskTypeLabelUiModel> = Creator()
    }
}
