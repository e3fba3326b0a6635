/*
 * Plate number validation errors, Empty and Invalid, each a singleton whose message comes only
 * from its string resource.
 */
package com.weltanor.driver.util.validation.error

import com.weltanor.driver.R

open class PlateNumberError(errorText: Int? = null, errorString: String = "")  : BaseError(errorText, errorString)  {
    object Empty: PlateNumberError(R.string.all_error_plate_number_empty)
    object Invalid: PlateNumberError(R.string.all_error_plate_number_invalid)
}
