/*
 * Formats a fleet for display as its code, type name and licence plate.
 */
package com.weltanor.driver.ui.common

import android.content.Context
import com.weltanor.data.entities.Fleet
import com.weltanor.driver.R

/**
 * Null or empty plates fall back to the localized no-licence string, so code A1, type name VAN and
 * no plate give "A1 VAN - " followed by that string.
 */
fun Fleet.displayLicenseInfo(context: Context) =
    "$code ${fleet_type.name} - ${
        if (!license_plate.isNullOrEmpty()) license_plate
        else context.getString(R.string.all_label_no_licence)
    }"
