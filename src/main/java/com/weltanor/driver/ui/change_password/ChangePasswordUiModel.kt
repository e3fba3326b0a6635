/*
 * Immutable snapshot of both password fields and their validation errors, where null means nothing
 * entered or no error.
 */
package com.weltanor.driver.ui.change_password

import com.weltanor.driver.util.validation.error.PasswordConfirmationError
import com.weltanor.driver.util.validation.error.PasswordError

data class ChangePasswordUiModel(
    val password: String? = null,
    val passwordError: PasswordError? = null,

    val passwordConfirmation: String? = null,
    val passwordConfirmationError: PasswordConfirmationError? = null
)
