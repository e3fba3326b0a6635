/*
 * Groups five non-null DataIdName lists: license types, plate colors, registration stages, fleet
 * types and regions.
 */
package com.weltanor.data.entities

data class RegistrationDropdownList(
    val license_types: List<DataIdName>,
    val license_plate_colors: List<DataIdName>,
    val driver_registration_stages: List<DataIdName>,
    val fleet_types: List<DataIdName>,
    val regions: List<DataIdName>
)
