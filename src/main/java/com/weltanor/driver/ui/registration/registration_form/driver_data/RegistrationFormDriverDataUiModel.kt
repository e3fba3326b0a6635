/*
 * Holds the driver data form as one immutable value, pairing each field with its own error slot;
 * with every default null or false, a no-argument instance is a blank, error-free form.
 */
package com.weltanor.driver.ui.registration.registration_form.driver_data

import com.weltanor.driver.util.validation.error.BaseError
import com.weltanor.driver.util.validation.error.RequiredError

/**
 * The photo fields flag errors as booleans, and the license number accepts any BaseError rather
 * than only RequiredError.
 */
data class RegistrationFormDriverDataUiModel(
    val name: String? = null,
    val nameRequiredError: RequiredError? = null,

    val dateOfBirth: Long? = null,
    val dateOfBirthRequiredError: RequiredError? = null,

    val address: String? = null,
    val addressRequiredError: RequiredError? = null,

    val licenseType: String? = null,
    val licenseTypeId: String? = null,
    val licenseTypeRequiredError: RequiredError? = null,

    val licenseExpiryDate: Long? = null,
    val licenseExpiryDateRequiredError: RequiredError? = null,

    val licenseNumber: String? = null,
    val licenseNumberRequiredError: BaseError? = null,

    val licensePhoto: String? = null,
    val licensePhotoRequiredError: Boolean = false,

    val identityCardPhoto: String? = null,
    val identityCardPhotoRequiredError: Boolean = false,
)
