/*
 * Holds optional vehicle details; every field, including the KIR expiry date, may be null.
 */
package com.weltanor.data.entities

import org.threeten.bp.LocalDate

data class FleetDetail(
    val fleet_type_name: String?,
    val production_year: String?,
    val license_plate_color: String?,
    val license_plate: String?,
    val kir_expiry_date: LocalDate?
)
