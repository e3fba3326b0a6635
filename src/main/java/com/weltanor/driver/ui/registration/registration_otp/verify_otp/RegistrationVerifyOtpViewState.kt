/*
 * State of the OTP verification screen: the phone number, a four-slot digit list that validateOtp
 * writes in place, countdown text, and the resend, submit and loader flags.
 */
package com.weltanor.driver.ui.registration.registration_otp.verify_otp

import com.weltanor.driver.R

data class RegistrationVerifyOtpViewState(
    val phoneNumber: String = "",
    val otp: MutableList<String> = mutableListOf("", "", "", ""),
    val remainingTime: String = "",
    val resendOtpEnabled: Boolean = true,
    val submitLoaderEnabled: Boolean = false,
    val submitLoadingTextResId: Int = R.string.verify_otp_label_verifying,
    val submitEnabled: Boolean = false
) {
    // OTP digits joined into a single code
    val otp_2 get() = otp.joinToString("")
}
