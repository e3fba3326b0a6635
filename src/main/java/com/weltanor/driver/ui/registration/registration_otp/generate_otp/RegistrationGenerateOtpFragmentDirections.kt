/*
 * Builds the navigation directions for leaving the OTP generation screen: a verify-OTP action that
 * carries the phone number in a Bundle, and a login action with no arguments. The class cannot be
 * instantiated, so callers use the companion factories, which return the private data class only
 * as NavDirections.
 */
package com.weltanor.driver.ui.registration.registration_otp.generate_otp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class RegistrationGenerateOtpFragmentDirections private constructor() {
    private data class ActionRegistrationGenerateOtpToVerifyOtp(
        val phoneNumber: String,
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_registration_generate_otp_to_verify_otp

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The receiving destination has to read the number back under this same key.
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    companion object {
        public fun actionRegistrationGenerateOtpToVerifyOtp(
            phoneNumber: String,
        ): NavDirections = ActionRegistrationGenerateOtpToVerifyOtp(phoneNumber)

        public fun actionRegistrationGenerateOtpToLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registration_generate_otp_to_login)
    }
}
