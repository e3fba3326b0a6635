/*
 * Holds one registration record as an immutable value: personal details, license data, photo URLs,
 * regions, fleet type and vehicle document dates.
 */
package com.weltanor.data.entities

import org.threeten.bp.LocalDate

/**
 * Every field except registration_stage is nullable, so readers must handle absent values; the
 * dates are threeten LocalDate values without time or zone.
 */
data class RegistrationDetail(
    val phone: String?,
    val email: String?,
    val name: String?,
    val date_of_birth: LocalDate?,
    val address: String?,
    val license_type: String?,
    val license_expiry_date: LocalDate?,
    val license_number: String?,
    val license_photo_url: String?,
    val identity_card_photo_url: String?,
    val region: DataIdName?,
    val secondary_region: DataIdName?,
    val fleet_type: DataIdName?,
    val production_year: String?,
    val license_plate_color: String?,
    val license_plate: String?,
    val registration_certificate_expiry_date: LocalDate?,
    val kir_expiry_date: LocalDate?,
    val registration_certificate_name: String?,
    val registration_certificate_photo_url: String?,
    val kir_photo_url: String?,
    val registration_stage: String
)
