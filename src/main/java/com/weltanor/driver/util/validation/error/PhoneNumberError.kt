/*
 * Phone number validation errors, each a singleton tied to one string resource. ZeroPrefix is its
 * own case, separate from Invalid.
 */
package com.weltanor.driver.util.validation.error

import com.weltanor.driver.R

open class PhoneNumberError(errorText: Int? = null, errorString: String = "")  : BaseError(errorText, errorString)  {
    object Empty: PhoneNumberError(R.string.all_error_telephone_empty)
    object ZeroPrefix: PhoneNumberError(R.string.all_error_telephone_contains_zero)
    object Invalid: PhoneNumberError(R.string.all_error_telephone_invalid)
}
