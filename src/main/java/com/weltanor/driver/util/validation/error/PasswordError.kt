/*
 * Password validation errors, one singleton per failed rule. Because they are objects, instances
 * can be compared by identity, e.g. in a when branch.
 */
package com.weltanor.driver.util.validation.error

import com.weltanor.driver.R

open class PasswordError(errorText: Int? = null, errorString: String = "")  : BaseError(errorText, errorString)  {
    object Empty: PasswordError(R.string.all_error_password_empty)
    object Invalid: PasswordError(R.string.all_error_password_invalid)
    object MinLength: PasswordError(R.string.all_error_password_min_length)
    object MaxLength: PasswordError(R.string.all_error_password_max_length)
}
