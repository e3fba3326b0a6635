/*
 * Holds the state of the operational data step of a driver registration form as one data class
 * with read-only properties. Most selectable fields pair a display text with an id and a nullable
 * error, and every property defaults to null or false, so RegistrationFormOpsDataUiModel() is a
 * blank form.
 */
package com.weltanor.driver.ui.registration.registration_form.ops_data

import com.weltanor.driver.util.validation.error.BaseError
import com.weltanor.driver.util.validation.error.PlateNumberError
import com.weltanor.driver.util.validation.error.RequiredError

/**
 * Error fields differ in type: the photo error is a plain Boolean flag, production year takes any
 * BaseError, and the plate takes a PlateNumberError, while kirExpiryDate, kirPhoto and
 * isRegionSame have no error field. Since every property is a val, updates are made with copy.
 */
data class RegistrationFormOpsDataUiModel(
    val region: String? = null,
    val regionId: String? = null,
    val regionRequiredError: RequiredError? = null,
    val secondaryRegion: String? = null,
    val secondaryRegionId: String? = null,
    val secondaryRegionRequiredError: RequiredError? = null,
    val isRegionSame: Boolean = false,
    val fleetType: String? = null,
    val fleetTypeId: String? = null,
    val fleetTypeRequiredError: RequiredError? = null,
    val productionYear: String? = null,
    val productionYearRequiredError: BaseError? = null,
    val licensePlateColor: String? = null,
    val licensePlateColorId: String? = null,
    val licensePlateColorRequiredError: RequiredError? = null,
    val licensePlate: String? = null,
    val licensePlateRequiredError: PlateNumberError? = null,
    val registrationCertificateExpiryDate: Long? = null,
    val registrationCertificateExpiryDateRequiredError: RequiredError? = null,
    val kirExpiryDate: Long? = null,
    val registrationCertificateName: String? = null,
    val registrationCertificateNameRequiredError: RequiredError? = null,
    val registrationCertificatePhoto: String? = null,
    val registrationCertificatePhotoRequiredError: Boolean = false,
    val kirPhoto: String? = null,
)
