/*
 * Holds the fields of a registration update (personal, licence, region, vehicle and certificate
 * data), all nullable and defaulting to null, so an instance can be built naming any subset of
 * them.
 */
package com.weltanor.data.entities

import org.threeten.bp.LocalDate

/**
 * Dates are ThreeTenBP LocalDate values; is_incomplete is the only non-nullable field and stays
 * true unless a caller passes false.
 */
data class UpdateRegistrationDetail(
    val email: String?=null,
    val password: String?=null,
    val name: String?=null,
    val date_of_birth: LocalDate?=null,
    val address: String?=null,
    val license_type: String?=null,
    val license_expiry_date: LocalDate?=null,
    val license_number: String?=null,
    val license_photo_url: String?= null,
    val identity_card_photo_url: String?=null,
    val region: String?=null,
    val secondary_region: String?=null,
    val fleet_type: String?=null,
    val production_year: String?=null,
    val license_plate_color: String?=null,
    val license_plate: String?=null,
    val registration_certificate_expiry_date: LocalDate?=null,
    val kir_expiry_date: LocalDate?=null,
    val registration_certificate_name: String?=null,
    val registration_certificate_photo_url: String?= null,
    val kir_photo_url: String?=null,
    val is_incomplete: Boolean=true
)
