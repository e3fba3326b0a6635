/*
 * Holds the registration summary screen state as an immutable data class. Its defaults show no
 * loaders, a disabled submit button and the registering and register labels. Display values are
 * computed on each read from the optional RegistrationDetail, so copying in a new detail updates
 * them.
 */
package com.weltanor.driver.ui.registration.registration_summary

import com.weltanor.base.extensions.toEpochMilli
import com.weltanor.base.extensions.toFormattedDate
import com.weltanor.data.entities.RegistrationDetail
import com.weltanor.driver.R

/**
 * RegistrationSummaryViewState includes the view data properties of the registration summary screen
 *
 * @property registrationDetail is the registration data will shown in summary screen
 *
 * */
data class RegistrationSummaryViewState(

    val registrationDetail: RegistrationDetail? = null,
    val loaderEnabled: Boolean = false,
    val submitLoaderEnabled: Boolean = false,
    val submitLoadingTextResId: Int = R.string.registration_label_registering,
    val submitButtonTextResId: Int = R.string.all_label_register,
    val submitButtonEnabled: Boolean = false,
) {
    /**
     * Prepends a plus sign to the stored number, so a phone of 62812 reads as +62812.
     */
    val phone: String
        get() = "+${registrationDetail?.phone}"

    /**
     * Each date getter converts the stored date to epoch milliseconds and formats it as
     * day/month/year. It returns null when the detail or that date is null.
     */
    val dateOfBirth: String?
        get() = registrationDetail?.date_of_birth?.let {
            it.toEpochMilli().toFormattedDate("dd/MM/yyyy")
        }

    val licenseExpiryDate: String?
        get() = registrationDetail?.license_expiry_date?.let {
            it.toEpochMilli().toFormattedDate("dd/MM/yyyy")
        }

    val kirExpiryDate: String?
        get() = registrationDetail?.kir_expiry_date?.let {
            it.toEpochMilli().toFormattedDate("dd/MM/yyyy")
        }

    val registrationCertificateExpiryDate: String?
        get() = registrationDetail?.registration_certificate_expiry_date?.let {
            it.toEpochMilli().toFormattedDate("dd/MM/yyyy")
        }

    fun showKirExpiredDate(): Boolean {
        return registrationDetail?.kir_expiry_date != null
    }

    /**
     * The KIR photo shows only for a non-null, non-empty URL, while the KIR date above needs only
     * a non-null date.
     */
    fun showImageKir(): Boolean {
        return registrationDetail?.kir_photo_url.isNullOrEmpty().not()
    }
}
