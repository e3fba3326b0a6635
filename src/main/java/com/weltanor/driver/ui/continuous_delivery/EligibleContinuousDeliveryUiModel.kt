/*
 * Parcelable state for one delivery row; isChecked starts false and changes by replacing the whole
 * item.
 */
package com.weltanor.driver.ui.continuous_delivery

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class EligibleContinuousDeliveryUiModel(
    val id: String,
    val storeName: String,
    val arrivedInTimeAt: Date?,
    val isEligible: Boolean,
    val requestStatus: String,
    val isChecked: Boolean = false
) : Parcelable
