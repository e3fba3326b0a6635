/*
 * Supplies the device location as LiveData of Result values, starting work only while it has
 * active observers. On activation it first checks the device location settings against the same
 * high-accuracy request; if they pass, it requests updates and each non-null location becomes a
 * Success.NotEmpty value. A settings failure becomes an ErrorResult instead. A coroutine started
 * with each request stops updates after the fetch time-out and sets Success.Empty. Losing the last
 * active observer removes the updates.
 */
package com.weltanor.driver.ui.common.fragments.location

import android.content.Context
import android.location.Location
import android.os.Looper

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The time-out coroutine runs in lifecycleScope, so it lives and dies with that lifecycle rather
 * than with observer activity.
 */
class LocationLiveData(
        val context: Context,
        private val lifecycleScope: LifecycleCoroutineScope
) : LiveData<Result<Location>>() {

    companion object {
        /**
         * The desired interval for location updates. Inexact. Updates may be more or less frequent.
         */
        const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000

        /**
         * The fastest rate for active location updates. Updates will never be more frequent
         * than this value.
         */
        const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = UPDATE_INTERVAL_IN_MILLISECONDS /2
        /**
         * Milliseconds after a request before updates are removed and Success.Empty is set,
         * whether or not locations arrived.
         */
        const val FETCH_LOCATION_TIME_OUT: Long = 30000
    }

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var settingsClient: SettingsClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationSettingsRequest: LocationSettingsRequest
    private var locationCallback: LocationCallback
    /**
     * Holds at most one pending time-out; each new request cancels and replaces it.
     */
    private var timeOutJob: Job? = null

    init {
        buildClient(context)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(currentLocationResult: LocationResult) {
                // A batch may hold several fixes; each one sets value in turn, so observers see
                // them all and the last stays current.
                for (location in currentLocationResult.locations) {
                    location?.let {
                        value = Success.NotEmpty(location)
                    }
                }
            }
        }
    }

    /**
     * Building the settings request from the same LocationRequest keeps the settings check and the
     * update request in step.
     */
    @Synchronized
    private fun buildClient(appContext: Context) {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(appContext)
        settingsClient = LocationServices.getSettingsClient(appContext)
        locationRequest = createLocationRequest()
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        locationSettingsRequest = builder.build()
    }

    private fun createLocationRequest(): LocationRequest {
        val intervalInMilliseconds = UPDATE_INTERVAL_IN_MILLISECONDS
        val fastestIntervalInMilliseconds = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        val locationUpdatesPriority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return LocationRequest.create().apply {
            interval = intervalInMilliseconds
            fastestInterval = fastestIntervalInMilliseconds
            priority = locationUpdatesPriority
        }
    }

    override fun onActive() {
        // Cancels a time-out left from an earlier activation so it cannot remove the new updates
        // or set Empty partway through.
        timeOutJob?.cancel()
        checkLocationSettingAndRequestUpdates()
    }

    /**
     * Public, so it can be run again, for example after the user has changed the location
     * settings.
     */
    fun checkLocationSettingAndRequestUpdates() {
        settingsClient
                .checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener {
                    requestLocationUpdates()
                }
                .addOnFailureListener {
                    when (it) {
                        is ResolvableApiException -> {
                            // The resolvable exception is kept so an observer can start
                            // resolution; other failures give a bare ErrorResult.
                            value = ErrorResult(throwable = it)
                        }
                        else -> {
                            value = ErrorResult()
                            it.printStackTrace()
                        }
                    }
                }
    }

    fun requestLocationUpdates() {
        // Looper.myLooper() delivers callbacks on the calling thread; from the success listener
        // that is the main thread, which setting value requires.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
        // Stop listening and report an empty result once the fetch time-out elapses
        timeOutJob?.cancel()
        timeOutJob = lifecycleScope.launch {
            delay(FETCH_LOCATION_TIME_OUT)
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            value = Success.Empty()
        }
    }

    override fun onInactive() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }
}
