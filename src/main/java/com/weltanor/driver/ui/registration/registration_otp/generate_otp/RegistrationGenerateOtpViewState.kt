/*
 * Immutable state for the screen that requests a registration OTP: dialling prefix, typed number,
 * its validation error, loader flag and text, and a version label.
 */
package com.weltanor.driver.ui.registration.registration_otp.generate_otp

import com.weltanor.driver.R
import com.weltanor.driver.util.validation.error.PhoneNumberError

data class RegistrationGenerateOtpViewState(
    val countryCode: String,
    val phoneNumber: String = "",
    val phoneNumberError: PhoneNumberError? = null,
    val registrationLoader: Boolean = false,
    val registrationLoadingTextResId: Int = R.string.registration_label_registering,
    val appVersion: String = "1.14.0"
) {
    /**
     * Joined with no separator, e.g. countryCode "+49" and phoneNumber "1512345678" give
     * "+491512345678".
     */
    val formattedPhoneNumber get() = "$countryCode$phoneNumber"
}
