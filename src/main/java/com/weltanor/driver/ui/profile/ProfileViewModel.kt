/*
 * Loads the driver's profile and uploads a new driver photo, turning each result into view state
 * or into one-off commands. Each operation runs in viewModelScope behind its own job guard, so a
 * second call is ignored while the first is still running. Each run first emits ErrorCommand.Reset
 * and turns the loader on through launchSetState. It then awaits launchRequest and, on the main
 * dispatcher, either maps the returned ProfileDetail into ProfileViewState or picks one error
 * command. The profile fetch starts once when the view model is built, and a successful photo
 * update also emits TaskCommand.GetProfileDetail.
 */
package com.weltanor.driver.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.extensions.toFormattedDate
import com.weltanor.base.util.Event
import com.weltanor.common.ui.ReduxViewModel
import com.weltanor.data.entities.ProfileDetail
import com.weltanor.domain.profile.GetProfileUseCase
import com.weltanor.domain.profile.UpdateDriverPhotoUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model starts from a default ProfileViewState, and every later change goes through
 * launchSetState with a copy of the current state.
 */
class ProfileViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val updateDriverPhotoUseCase: UpdateDriverPhotoUseCase
) : ReduxViewModel<ProfileViewState>(ProfileViewState()) {
    /**
     * These hold the running jobs so getProfile and updateDriverPhoto can skip a call while their
     * previous run is active. Each guard is separate, so a fetch and an upload may overlap.
     */
    private var getProfileJob: Job? = null
    private var updateDriverPhotoJob: Job? = null
    /**
     * Commands are wrapped in Event and exposed only as read-only LiveData, so only this view
     * model writes them.
     */
    private val _taskCommand = MutableLiveData<Event<TaskCommand>>()
    val taskCommand: LiveData<Event<TaskCommand>> = _taskCommand
    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    /**
     * The profile is fetched as soon as the view model is created, so the screen does not have to
     * ask for the first load.
     */
    init {
        getProfile()
    }

    fun getProfile() {
        val job = getProfileJob
        // A null or completed job falls through and a new fetch is launched; an active job means
        // this call does nothing.
        if (job?.isActive == true) return

        getProfileJob = launchGetProfile()
    }

    private fun launchGetProfile() = viewModelScope.launch {
        // This clears any error shown by an earlier run before the new request starts.
        _errorCommand.value = Event(ErrorCommand.Reset)

        withContext(Main) {
            launchSetState {
                copy(
                    loaderEnabled = true
                )
            }
        }

        val result = launchRequest {
            getProfileUseCase()
        }

        // The loader is switched off for every result before the result is inspected, so errors
        // and other results also leave it off.
        withContext(Main) {
            launchSetState {
                copy(
                    loaderEnabled = false
                )
            }
        }

        withContext(Main) {
            when (result) {
                is Success.NotEmpty -> {
                    mapProfileDetailToProfileViewState(result.data)
                }

                is ErrorResult -> {
                    // The checks are ordered: a connection error wins over a system failure, which
                    // wins over a display message. If all three are empty, no error command is
                    // sent.
                    if (result.connectionError().isNotEmpty()) {
                        _errorCommand.value = Event(ErrorCommand.GetProfileConnectionError)
                    } else if (result.systemFailureError().isNotEmpty()) {
                        _errorCommand.value = Event(ErrorCommand.GetProfileSystemError)
                    } else if (result.displayError().isNotEmpty()) {
                        _errorCommand.value = Event(
                            ErrorCommand.DisplayError(
                                message = result.displayError()
                            )
                        )
                    }
                }

                else -> {
                    //do nothing
                }
            }
        }
    }

    fun updateDriverPhoto(newDriverPhoto: List<String>) {
        val job = updateDriverPhotoJob
        if (job?.isActive == true) return

        // Only the first path in the list is uploaded. first() throws on an empty list, so callers
        // must pass at least one entry.
        updateDriverPhotoJob = launchUpdateDriverPhoto(newDriverPhoto.first())
    }

    private fun launchUpdateDriverPhoto(driverPhoto: String) = viewModelScope.launch {
        _errorCommand.value = Event(ErrorCommand.Reset)

        withContext(Main) {
            launchSetState {
                // Both the general loader and the picture loader are turned on here, and every
                // branch of the result handling below turns both off again.
                copy(
                    loaderEnabled = true,
                    updateProfilePictureLoaderEnabled = true
                )
            }
        }

        val result = launchRequest {
            updateDriverPhotoUseCase.invoke(driverPhoto)
        }

        withContext(Main) {
            when (result) {
                is Success.NotEmpty -> {
                    // This tells the view to refresh its profile detail, and the returned
                    // ProfileDetail then fills the state directly.
                    _taskCommand.value = Event(TaskCommand.GetProfileDetail)
                    mapProfileDetailToProfileViewState(result.data)
                }

                is ErrorResult -> {
                    if (result.connectionError().isNotEmpty()) {
                        _errorCommand.value = Event(ErrorCommand.UpdateDriverPhotoConnectionError)
                    } else if (result.systemFailureError().isNotEmpty()) {
                        _errorCommand.value = Event(ErrorCommand.UpdateDriverPhotoSystemError)
                    } else if (result.displayError().isNotEmpty()) {
                        _errorCommand.value = Event(
                            ErrorCommand.DisplayError(
                                message = result.displayError()
                            )
                        )
                    }

                    // Loading flags are reset here for errors. On success,
                    // mapProfileDetailToProfileViewState resets them.
                    withContext(Main) {
                        launchSetState {
                            copy(
                                loaderEnabled = false,
                                updateProfilePictureLoaderEnabled = false
                            )
                        }
                    }
                }

                else -> {
                    // Results that are neither a non-empty success nor an error still clear both
                    // loaders, so the spinner does not stay on.
                    launchSetState {
                        copy(
                            loaderEnabled = false,
                            updateProfilePictureLoaderEnabled = false
                        )
                    }
                }
            }
        }
    }

    private fun mapProfileDetailToProfileViewState(data: ProfileDetail) {
        val driverPhotoUrl = data.driver_photo_url
        val name = data.name
        // The phone number is shown with a leading plus; for example, 6281234 becomes +6281234.
        val phone = "+" + data.phone
        val email = data.email
        val address = data.address
        val ssmLicenseType = data.license_type
        // Dates are formatted as dd/MM/yyyy only when present, and a missing date stays null.
        val ssmExpiredDate = data.license_expiry_date?.toFormattedDate("dd/MM/yyyy")
        val vendorName = data.vendor_name
        val country = data.region_name
        // When fleet is null, every fleet-derived field becomes null.
        val assetType = data.fleet?.fleet_type_name
        val assetBuiltYear = data.fleet?.production_year
        val assetPlateColor = data.fleet?.license_plate_color
        val assetPlateNumber = data.fleet?.license_plate
        val assetExpiredDate = data.fleet?.kir_expiry_date?.toFormattedDate("dd/MM/yyyy")
        val joinDate = data.onboard_date?.toFormattedDate("dd/MM/yyyy")
        // Clearing both loaders here is what ends the photo-update loading on success, because the
        // success branch does not reset them itself.
        launchSetState {
            copy(
                loaderEnabled = false,
                updateProfilePictureLoaderEnabled = false,
                driverPhotoUrl = driverPhotoUrl,
                name = name,
                phone = phone,
                email = email,
                address = address,
                licenseType = ssmLicenseType,
                licenseExpiryDate = ssmExpiredDate,
                vendorName = vendorName,
                regionName = country,
                fleetTypeName = assetType,
                productionYear = assetBuiltYear,
                licensePlateColor = assetPlateColor,
                licensePlate = assetPlateNumber,
                kirExpiryDate = assetExpiredDate,
                onboardDate = joinDate
            )
        }
    }
}
