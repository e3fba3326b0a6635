/*
 * Length validation errors as resource-backed singletons. Empty extends RequiredError instead, so
 * it is not a LengthError.
 */
package com.weltanor.driver.util.validation.error

import com.weltanor.driver.R

open class LengthError(errorText: Int? = null, errorString: String = "")  : BaseError(errorText, errorString)  {
    object Empty: RequiredError(R.string.all_error_field_empty)
    object TooShort: LengthError(R.string.all_error_min_length)
    object TooLong: LengthError(R.string.all_error_max_length)
}
