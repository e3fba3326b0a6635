package com.weltanor.driver.ui.common.fragments.location

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.permissions.askPermissions
import com.weltanor.common.ui.GadaFragmentWithBinding
import com.weltanor.common.ui.extensions.navigateToSettings
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.firebase.RemoteConfig
import com.weltanor.driver.R
import com.weltanor.driver.ui.common.dialogs.GPSErrorDialog

abstract class LocationFragment<V : ViewBinding> : GadaFragmentWithBinding<V>() {

    internal lateinit var locationLiveData: LocationLiveData

    val currentLocation = MutableLiveData<Pair<Double, Double>>()

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val resolutionForResult: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        handleResolutionResult(result)
    }

    private fun handleResolutionResult(result: ActivityResult) {
        // On OK, location updates are requested again on the instance created in
        // getCurrentLocation. That instance always exists here, because the resolution is only
        // launched from its observer.
        if (result.resultCode == Activity.RESULT_OK) {
            locationLiveData.requestLocationUpdates()
        } else {
            GPSErrorDialog()
                .setListener { onLocationError() }
                .show(childFragmentManager, GPSErrorDialog.TAG)
        }
    }

    /**
     * Triggers getting the user current location
     */
    fun getUserLocation() {
        requestCurrentLocation(
            ::onStartGettingLocation,
            ::onLocationReceived
        )
    }

    /**
     * Updates current location object
     */
    fun updateCurrentLocation(lat: Double, lng: Double) {
        currentLocation.value = Pair(lat, lng)
    }

    /**
     * Validate location before utilize
     */
    internal fun onLocationReceived(location: Location) {
        // A mock location is rejected only when the remote flag is on. Then neither
        // currentLocation nor onLocationSuccess is updated, and the event is recorded as a
        // non-fatal exception.
        if (location.isFromMockProvider && RemoteConfig.isMockLocationValidationEnabled) {
            GPSErrorDialog()
                .isMockGps(true)
                .setListener { onLocationError() }
                .show(childFragmentManager, GPSErrorDialog.TAG)

            FirebaseCrashlytics.getInstance().recordException(
                Exception("User is using mock location")
            )

        } else {
            // Set before the callback, so subclasses that read currentLocation inside
            // onLocationSuccess see the new value.
            currentLocation.value = Pair(location.latitude, location.longitude)
            onLocationSuccess(location.latitude, location.longitude)
        }
    }

    /**
     * Triggers ACCESS_COARSE_LOCATION and ACCESS_FINE_LOCATION runtime permission
     * When the permission is granted the method will trigger getting device current location
     *
     * @param onStart callback to get triggered before trying to get device current location
     * @param onSuccess callback to be called when successfully get the device current location
     */
    private fun requestCurrentLocation(onStart: () -> Unit, onSuccess: (Location) -> Unit) {
        askPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION) {
            // The location is fetched only after both permissions are granted.
            onGranted { getCurrentLocation(onStart, onSuccess) }

            onDenied {
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.INFO_AT_BOTTOM,
                        message = getString(R.string.location_permission_denied_for_current_location),
                        duration = BaseTransientBottomBar.LENGTH_SHORT
                    )
                )
            }

            // The indefinite duration keeps the retry action available until the user acts.
            onShowRationale { request ->
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.INFO_AT_BOTTOM,
                        message = getString(R.string.location_permission_denied_for_current_location),
                        duration = BaseTransientBottomBar.LENGTH_INDEFINITE,
                        actionText = getString(R.string.all_label_request_permission),
                        onClick = { request.retry() }
                    )
                )
            }

            // The system will not prompt again, so the action opens the app's settings page
            // instead.
            onNeverAskAgain {
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.INFO_AT_BOTTOM,
                        message = getString(R.string.location_permission_rational_for_current_location),
                        duration = BaseTransientBottomBar.LENGTH_SHORT,
                        actionText = getString(R.string.all_label_request_permission),
                        onClick = { navigateToSettings(requireContext().packageName) }
                    )
                )
            }
        }
    }

    /**
     * Get the current location of the user
     *
     * @param onStart callback to be called on the start of getting the current location
     * @param onSuccess callback to be called when successfully get the device current location
     */
    internal fun getCurrentLocation(
        onStart: () -> Unit,
        onSuccess: (Location) -> Unit
    ) {
        // When the fragment has no context, nothing runs and onStart is not called.
        context?.let {
            // Each call builds a new LocationLiveData and replaces the previous one. Observers
            // added to an earlier instance are removed from it first.
            if (::locationLiveData.isInitialized) {
                locationLiveData.removeObservers(viewLifecycleOwner)
            }
            locationLiveData = LocationLiveData(it, lifecycleScope)

            onStart()

            // Tied to the view lifecycle, so this needs a created view. The observer is removed
            // only after the first location arrives, so empty or error results leave it attached
            // for later emissions.
            locationLiveData.observe(viewLifecycleOwner, object : Observer<Result<Location>> {
                override fun onChanged(result: Result<Location>) {
                    when (result) {
                        is Success.NotEmpty -> {
                            onSuccess(result.data)
                            locationLiveData.removeObserver(this)
                        }
                        is Success.Empty -> showError()
                        is ErrorResult<Location> -> {
                            // A resolvable error opens the system settings prompt. Any other error
                            // falls back to the generic snackbar and onLocationError.
                            if (result.throwable is ResolvableApiException) {
                                startErrorResolution(result)
                            } else {
                                showError()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * An event to get triggered on the start of getting the device current location
     */
    open fun onStartGettingLocation() {
    }

    /**
     * An event to get triggered when device could not give the current location
     */
    open fun onLocationError() {
    }

    internal fun startErrorResolution(result: ErrorResult<Location>) {
        // If sending the intent fails, no dialog is shown and onLocationError is not called.
        try {
            // The caller has already checked this type. Any other throwable would fail this cast.
            val resolvable = result.throwable as ResolvableApiException
            val intentSenderRequest: IntentSenderRequest =
                IntentSenderRequest.Builder(resolvable.resolution)
                    .build()

            resolutionForResult.launch(intentSenderRequest)

        } catch (sendEx: IntentSender.SendIntentException) {
            // Ignore the error.
        }
    }

    internal fun showError() {
        snackBar(
            SnackBarUiModel(
                type = SnackBarType.ERROR_AT_BOTTOM,
                message = getString(R.string.general_error_message)
            )
        )

        onLocationError()
    }

    /**
     * An event to get triggered when user device current location successfully returned
     */
    abstract fun onLocationSuccess(lat: Double, lng: Double)

    companion object {
        const val REQUEST_CHECK_SETTINGS = 1
    }
}
