/*
 * Picker modes as an enum that can be written into a Parcel.
 */
package com.weltanor.image_picker

import android.os.Parcel
import android.os.Parcelable

enum class ImagePickerTypes: Parcelable {
    CHOOSE_OPTION,
    CAMERA_ONLY,
    GALLERY_ONLY,
    PROFILE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // Stored by constant name. createFromParcel restores it with valueOf, which throws for a
        // null or unknown name.
        out.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<ImagePickerTypes> {
        override fun createFromParcel(parcel: android.os.Parcel): ImagePickerTypes {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImagePickerTypes?> {
            return arrayOfNulls(size)
        }
    }
}
