/*
 * Screen state for OTP entry: four digit slots, countdown text and button flags.
 */
package com.weltanor.driver.ui.otp.verify_otp

data class VerifyOtpUiModel(
    val otp: MutableList<String> = mutableListOf("", "", "", ""),
    val remainingTime: String = "",
    val resendOtpEnabled: Boolean = true,
    val submitLoaderEnabled: Boolean = false,
    val submitEnabled: Boolean = false
) {
    /**
     * Empty slots add nothing, so ["1","","3",""] yields "13".
     */
    val otpText: String
        get() = otp.joinToString("")
}
