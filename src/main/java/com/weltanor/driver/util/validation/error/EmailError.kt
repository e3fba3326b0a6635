/*
 * Email validation errors. Each object carries only a string resource id, so its text needs a
 * Context to resolve.
 */
package com.weltanor.driver.util.validation.error

import com.weltanor.driver.R

open class EmailError(errorText: Int? = null, errorString: String = "") : BaseError(errorText, errorString) {
    object Empty: EmailError(R.string.all_error_email_empty)
    object Invalid: EmailError(R.string.all_error_email_invalid)
}
