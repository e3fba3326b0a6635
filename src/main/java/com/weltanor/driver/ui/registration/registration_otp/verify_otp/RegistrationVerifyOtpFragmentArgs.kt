/*
 * Holds the single required phoneNumber navigation argument, written to and read from a Bundle
 * under the key "phoneNumber".
 */
package com.weltanor.driver.ui.registration.registration_otp.verify_otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegistrationVerifyOtpFragmentArgs(
        val phoneNumber: String
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("phoneNumber", this.phoneNumber)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationVerifyOtpFragmentArgs {
            // Set before any read, so the bundle is unparceled with this class's loader.
            bundle.classLoader = RegistrationVerifyOtpFragmentArgs::class.java.classLoader
            // A missing key and a stored null both fail with IllegalArgumentException; any
            // non-null string is accepted as is.
            val __phoneNumber = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return RegistrationVerifyOtpFragmentArgs(__phoneNumber)
        }
    }
}
