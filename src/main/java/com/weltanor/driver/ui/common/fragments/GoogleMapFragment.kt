/*
 * Shows a location map inside a nested map fragment. The map arrives asynchronously after onResume
 * and is published in googleMap; every drawing call reads googleMap.value and does nothing until
 * it is set. Callers can pin target points, which are kept in two parallel lists, or draw a
 * straight line from a start to a target and fit the camera to both. A shared floating button
 * either opens external directions to the first pinned point or centers the camera on the device's
 * location. Getting the location chains a permission request, a LocationLiveData observation and,
 * for resolvable errors, a settings dialog whose result re-requests updates or offers a retry.
 */
package com.weltanor.driver.ui.common.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.snackbar.Snackbar
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Constants
import com.weltanor.base.util.permissions.askPermissions
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.navigateToSettings
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.toast
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentGadaMapBinding
import com.weltanor.driver.ui.common.fragments.location.LocationLiveData

class GoogleMapFragment : SupportMapFragment(), OnMapReadyCallback {

    /**
     * Markers created by addMarker, in the same order as markersLatLng; the current-location
     * marker is never stored here.
     */
    private val markers = mutableListOf<Marker>()
    /**
     * Positions of the stored markers, in the same order; directions() reads only the first entry.
     */
    private val markersLatLng = mutableListOf<LatLng>()
    /**
     * Null until onMapReady runs, so methods that draw before then silently do nothing; other code
     * can observe it to learn when the map is ready.
     */
    val googleMap = MutableLiveData<GoogleMap>()
    /**
     * Receives the outcome of the dialog started by startErrorResolution: RESULT_OK re-requests
     * location updates, while any other result shows a snackbar that stays until the user taps
     * retry, which checks the settings again.
     */
    private val resolutionForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                locationLiveData.requestLocationUpdates()
            } else {
                snackBar(SnackBarUiModel(
                    type = SnackBarType.INFO_AT_BOTTOM,
                    message = getString(R.string.location_permission_enable_gps),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    actionText = getString(R.string.all_label_try_again),
                    onClick = {
                        locationLiveData.checkLocationSettingAndRequestUpdates()
                    }
                ))
            }
        }
    /**
     * Assigned in onCreateView; every method using it needs the view to exist.
     */
    private lateinit var binding: FragmentGadaMapBinding
    /**
     * This and onCameraTargetChanged are assigned by newInstance; locationLiveData is replaced on
     * each getCurrentLocation call.
     */
    lateinit var onDirectionClicked: () -> Unit
    lateinit var onCameraTargetChanged: (LatLng) -> Unit
    lateinit var locationLiveData: LocationLiveData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view shown is the inflated binding layout, and the map itself lives in a child
        // fragment with id R.id.map inside it.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentGadaMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // The map is requested on every resume, so onMapReady can run again and re-set googleMap
        // and the idle listener.
        setupMap()
    }

    private fun init() {
        with(binding) {
            // Both overlays start hidden; the show* methods reveal them.
            imgMarker.goneIfNot()
            btnFab.goneIfNot()
        }
    }

    private fun setupMap() {
        // If no child map fragment exists, no map is ever delivered and googleMap stays null.
        val mapFragment = (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)
        mapFragment?.getMapAsync(this)
    }

    /**
     * The button is shared with showMyLocationButton; whichever is called last decides its icon
     * and click action.
     */
    fun showDirectionsButton() {
        with(binding) {
            btnFab.setImageResource(R.drawable.ic_directions)
            btnFab.visibleIfNot()
            btnFab.setOnClickListener {
                directions()
            }
        }
    }

    fun showMyLocationButton() {
        with(binding) {
            btnFab.setImageResource(R.drawable.ic_my_location)
            btnFab.visibleIfNot()
            btnFab.setOnClickListener {
                requestCurrentLocation {
                    zoomToLocation(it)
                }
            }
        }
    }

    /**
     * Any exception while turning on the location layer, such as a SecurityException without
     * location permission, is caught, and the call then has no effect.
     */
    @SuppressLint("MissingPermission")
    fun enableMyLocation() {
        try {
            googleMap.value?.isMyLocationEnabled = true
        } catch (e: Exception) {

        }
    }

    fun showImgLocationMarker() {
        binding.imgMarker.visibleIfNot()
    }

    /**
     * Hides the map toolbar and, each time the camera stops moving (for example after the user
     * drags the map), passes the new center to onCameraTargetChanged.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap.value = googleMap
        googleMap.uiSettings?.isMapToolbarEnabled = false
        googleMap.setOnCameraIdleListener {
            val target = googleMap.cameraPosition.target
            onCameraTargetChanged(target)
        }
    }

    /**
     * A vertical anchor of 1.12 puts the anchor point below the icon's bottom edge, so the icon is
     * drawn slightly above the position. Nothing is stored if the map is not ready.
     */
    fun addMarker(latLng: LatLng) {
        val marker = googleMap.value?.addMarker(
            MarkerOptions().position(latLng).anchor(0.5f, 1.12f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker))
        )
        marker?.let {
            markers.add(it)
            markersLatLng.add(latLng)
        }
    }

    /**
     * Anchor (0.5, 0.5) centers the icon on the point. This marker goes into neither list, so
     * directions never target it.
     */
    private fun addCurrentLocationMarker(latLng: LatLng) {
        googleMap.value?.addMarker(
            MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location))
        )
    }

    /**
     * moveCamera jumps at once, without animation, to DEFAULT_CAMERA_ZOOM.
     */
    fun zoomToLocation(latLng: LatLng) {
        val camPos =
            CameraPosition.Builder().target(latLng).zoom(DEFAULT_CAMERA_ZOOM).build()
        val camUpdate = CameraUpdateFactory.newCameraPosition(camPos)
        googleMap.value?.moveCamera(camUpdate)
    }

    /**
     * Draws a single straight segment between the two points, not a road route.
     */
    private fun addPolylineAndZoom(startLatLng: LatLng, endLatLng: LatLng) {
        addCurrentLocationMarker(startLatLng)
        val polyline = googleMap.value?.addPolyline(
            PolylineOptions()
                .clickable(true)
                .add(startLatLng, endLatLng)
        )
        polyline?.color = Color.parseColor("#1976D2")
        // The bounds update waits until the map has loaded, since newLatLngBounds needs the map's
        // laid-out size.
        googleMap.value?.setOnMapLoadedCallback {
            val latLngBound = LatLngBounds.builder()
                .include(startLatLng)
                .include(endLatLng)
                .build()
            // Example: on a 1080 x 2340 px screen the smaller side is 1080, giving 108 px of
            // padding.
            val screenWith = minOf(
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels
            ).toDouble()
            // Padding around the bounds is 10% of the smaller screen dimension
            googleMap.value?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    latLngBound, (screenWith * 0.1).toInt()
                )
            )
        }
    }

    /**
     * Single point: pin it and jump the camera to it.
     */
    fun addMarkerAndZoom(latlng: LatLng) {
        addMarker(latlng)
        zoomToLocation(latlng)
    }

    /**
     * Pins only the target; the current position gets the centered current-location icon inside
     * addPolylineAndZoom.
     */
    fun addMarkerAndZoom(currentLatLng: LatLng, targetLatLng: LatLng) {
        addMarker(targetLatLng)
        addPolylineAndZoom(currentLatLng, targetLatLng)
    }

    /**
     * The callback runs before the destination check, so it fires even when no marker exists and
     * nothing is opened.
     */
    private fun directions() {
        onDirectionClicked()
        // Only the first pinned point is used as the destination.
        val destination = markersLatLng.firstOrNull() ?: return
        val directionUrlBuilder = Uri.Builder()
        directionUrlBuilder.scheme("https")
            .authority("www.google.com")
            .appendPath("maps")
            .appendPath("dir")
            .appendPath("").appendQueryParameter("api", "1")
            .appendQueryParameter(
                "destination",
                "${destination.latitude},${destination.longitude}"
            )
        val directionUrl = directionUrlBuilder.build().toString()
        val directionIntent = Intent(Intent.ACTION_VIEW)
        directionIntent.data = Uri.parse(directionUrl)
        startActivity(directionIntent)
    }

    /**
     * Expects the throwable to be a ResolvableApiException; getCurrentLocation calls it only in
     * that case. The resulting system dialog reports back through resolutionForResult.
     */
    fun startErrorResolution(errorResult: ErrorResult<Location>) {
        try {
            val resolvableApiException = errorResult.throwable as ResolvableApiException
            resolvableApiException.let {
                val intentSenderRequest = IntentSenderRequest.Builder(it.resolution).build()
                resolutionForResult.launch(intentSenderRequest)
            }
        } catch (e: IntentSender.SendIntentException) {
        }
    }

    /**
     * Requests coarse and fine location together. When granted, the location is fetched. A
     * rationale snackbar offers a retry, and never-ask-again sends the user to the app settings.
     */
    private fun requestCurrentLocation(listener: (LatLng) -> Unit) {
        askPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) {
            onGranted { getCurrentLocation(listener) }

            onDenied {
                snackBar(SnackBarUiModel(
                    type = SnackBarType.INFO_AT_BOTTOM,
                    message = getString(R.string.location_permission_denied_for_current_location),
                    duration = Snackbar.LENGTH_SHORT
                ))
            }

            onShowRationale {
                snackBar(SnackBarUiModel(
                    type = SnackBarType.INFO_AT_BOTTOM,
                    message = getString(R.string.location_permission_denied_for_current_location),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    actionText = getString(R.string.all_label_request_permission),
                    onClick = { it.retry() }
                ))
            }

            onNeverAskAgain {
                snackBar(SnackBarUiModel(
                    type = SnackBarType.INFO_AT_BOTTOM,
                    message = getString(R.string.location_permission_rational_for_current_location),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    actionText = getString(R.string.error_storage_permission_denied),
                    onClick = { navigateToSettings(requireContext().packageName) }
                ))
            }
        }
    }

    /**
     * Creates a new LocationLiveData on each call and observes it for the view's lifetime. Does
     * nothing if the fragment has no context, and needs the view to exist for viewLifecycleOwner.
     */
    fun getCurrentLocation(listener: (LatLng) -> Unit) {
        context?.let { ctx ->
            locationLiveData = LocationLiveData(ctx, lifecycleScope)
            locationLiveData.observe(viewLifecycleOwner, object : Observer<Result<Location>> {
                override fun onChanged(result: Result<Location>) {
                    result.let {
                        when (it) {
                            is Success.NotEmpty -> {
                                val latLng = LatLng(it.data.latitude, it.data.longitude)
                                listener(latLng)
                                // Removes the observer after the first real fix, so the listener
                                // runs once per call.
                                locationLiveData.removeObserver(this)
                            }
                            is Success.Empty -> {
                                // An empty result only shows a toast; the observer stays attached
                                // and waits for a later value.
                                requireContext().toast(getString(R.string.all_message_fetch_location_failed))
                            }
                            is ErrorResult -> {
                                // Errors that are not resolvable are ignored, and observing
                                // continues.
                                it.takeIf { it.throwable is ResolvableApiException }
                                    ?.run { startErrorResolution(it) }
                            }
                        }
                    }
                }
            })
        }
    }

    companion object {
        @JvmStatic
        private val EMPTY_CLICK_ACTION_WITH_LatLng: (LatLng) -> Unit = {}
        const val DEFAULT_CAMERA_ZOOM = 14.04F

        /**
         * Callbacks are assigned directly to the new instance, and it gets an empty arguments
         * Bundle.
         */
        @JvmStatic
        fun newInstance(
            onDirectionClicked: () -> Unit = Constants.EMPTY_CLICK_ACTION,
            onCameraTargetChanged: (LatLng) -> Unit = EMPTY_CLICK_ACTION_WITH_LatLng
        ): GoogleMapFragment {
            return GoogleMapFragment().apply {
                this.onDirectionClicked = onDirectionClicked
                this.onCameraTargetChanged = onCameraTargetChanged
                arguments = Bundle()
            }
        }
    }
}
