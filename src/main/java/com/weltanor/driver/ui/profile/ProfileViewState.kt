/*
 * Holds two loader flags and nullable profile text fields, all defaulting to false or null, so an
 * instance built with no arguments is an empty starting state. getInitial derives a fallback
 * initial from name.
 */
package com.weltanor.driver.ui.profile

import com.weltanor.base.extensions.getInitial

data class ProfileViewState(
    val loaderEnabled: Boolean = false,
    val updateProfilePictureLoaderEnabled: Boolean = false,
    val driverPhotoUrl: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val licenseType: String? = null,
    val licenseExpiryDate: String? = null,
    val vendorName: String? = null,
    val regionName: String? = null,
    val fleetTypeName: String? = null,
    val productionYear: String? = null,
    val licensePlateColor: String? = null,
    val licensePlate: String? = null,
    val kirExpiryDate: String? = null,
    val onboardDate: String? = null
) {

    // The name initial is only shown when there is no driver photo.
    fun getInitial() =
        if (driverPhotoUrl.isNullOrEmpty().not()) {
            ""
        } else {
            // Reached when driverPhotoUrl is null or empty; a null name yields an empty string
            // through orEmpty.
            name?.getInitial().orEmpty()
        }

}
