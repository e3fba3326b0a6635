/*
 * Holds the email, password and confirmation inputs, each beside its validation error; all default
 * to null and are immutable, so the view model swaps in copy results.
 */
package com.weltanor.driver.ui.registration.registration_form.account_data

import com.weltanor.driver.util.validation.error.EmailError
import com.weltanor.driver.util.validation.error.PasswordConfirmationError
import com.weltanor.driver.util.validation.error.PasswordError

data class RegistrationFormAccountDataUiModel(
    val email: String? = null, val emailError: EmailError? = null,
    val password: String? = null, val passwordError: PasswordError? = null,
    val passwordConfirmation: String? = null, val passwordConfirmationError: PasswordConfirmationError? = null
)
