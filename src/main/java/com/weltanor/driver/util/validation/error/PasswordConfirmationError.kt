/*
 * Errors for the password confirmation field, one singleton per case, each resolved to text
 * through BaseError.getError.
 */
package com.weltanor.driver.util.validation.error

import com.weltanor.driver.R

open class PasswordConfirmationError(errorText: Int? = null, errorString: String = "")  : BaseError(errorText, errorString)  {
    object Empty: PasswordConfirmationError(R.string.all_error_password_confirmation_empty)
    object NotMatch: PasswordConfirmationError(R.string.all_error_password_confirmation_not_match)
}
