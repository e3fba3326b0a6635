/*
 * Navigation actions away from the OTP verification screen. Each factory wraps one fixed action id
 * in ActionOnlyNavDirections, which carries no arguments. The private constructor leaves only the
 * companion factories.
 */
package com.weltanor.driver.ui.registration.registration_otp.verify_otp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class RegistrationVerifyOtpFragmentDirections private constructor() {
    companion object {
        fun actionRegistrationVerifyOtpToRegistrationStage(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_registration_verify_otp_to_registration_stage)
        }

        fun actionRegistrationVerifyOtpToRegistrationForm(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_registration_verify_otp_to_registration_form)
        }
    }
}
