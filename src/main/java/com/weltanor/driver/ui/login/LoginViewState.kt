/*
 * Holds the login form's input values, validation errors and loader settings as one immutable
 * value; the defaults describe an empty form with no errors and the loader off.
 */
package com.weltanor.driver.ui.login

import com.weltanor.driver.R
import com.weltanor.driver.util.validation.error.PasswordError
import com.weltanor.driver.util.validation.error.PhoneNumberError

data class LoginViewState(
    val phoneNumber: String = "",
    val phoneNumberError: PhoneNumberError? = null,
    val password: String = "",
    val passwordError: PasswordError? = null,
    val loginLoaderEnabled: Boolean = false,
    val loginLoadingTextRestId: Int = R.string.login_label_logging_in,
    val appVersion: String = "1.14.0"
) {
    /**
     * True when neither field has an error, so an empty form with null errors also counts as
     * valid.
     */
    val isValid: Boolean
        get() = phoneNumberError == null && passwordError == null
}
