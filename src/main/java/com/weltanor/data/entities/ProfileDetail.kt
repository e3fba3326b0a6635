/*
 * Holds one driver's profile fields, with dates as ThreeTenBP LocalDate values and the fleet as a
 * nested FleetDetail.
 */
package com.weltanor.data.entities

import org.threeten.bp.LocalDate

/**
 * Every field defaults to null, so an instance may carry any subset of values.
 */
data class ProfileDetail(
        val driver_photo_url: String? = null,
        val name: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val address: String? = null,
        val license_type: String? = null,
        val license_expiry_date: LocalDate? = null,
        val vendor_name: String? = null,
        val region_name: String? = null,
        val fleet: FleetDetail? = null,
        val onboard_date: LocalDate? = null
)
