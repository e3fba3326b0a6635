/*
 * A Parcelable leave type, so it can be passed through Bundles and Intents; only display_name may
 * be null.
 */
package com.weltanor.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeaveEventType(
    val display_name: String?,
    val id: String,
    val name: String,
    val slug: String
) : Parcelable
