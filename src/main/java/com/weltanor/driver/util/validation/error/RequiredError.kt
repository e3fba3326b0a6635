/*
 * Generic required-field error. LengthError.Empty also extends it with the same resource.
 */
package com.weltanor.driver.util.validation.error

import com.weltanor.driver.R

open class RequiredError(errorText: Int? = null, errorString: String = "") : BaseError(errorText, errorString) {
    object Empty: RequiredError(R.string.all_error_field_empty)
}
