/*
 * Shows a driver's attendance detail for the day: check-in status, check-in locations on a map and
 * in a list, and a check-in button. Every load or check-in request first asks for the user's
 * location. It sets a pending flag and calls the inherited getUserLocation; onLocationSuccess then
 * runs the flagged view-model calls. The view model returns its results through LiveData. The
 * observers render the detail, move to confirmation or request-check-in screens, or show dialogs
 * and error layouts. The map fragment must exist before the observers are attached, because the
 * combined source reads its googleMap.
 */
package com.weltanor.driver.ui.attendance.attendance_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.base.extensions.toFormattedDate
import com.weltanor.base.util.CombinedLiveData
import com.weltanor.base.util.Constants
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.format
import com.weltanor.common.ui.extensions.getColorCompat
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.AttendanceDetail
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentAttendanceDetailBinding
import com.weltanor.driver.ui.attendance.CheckInOutOfRangeDialog
import com.weltanor.driver.ui.attendance.check_in_confirmation.CheckInConfirmationFragment
import com.weltanor.driver.ui.attendance.request_check_in.RequestCheckInFragment
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.common.fragments.GoogleMapFragment
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendanceDetailFragment :
    Hilt_AttendanceDetailFragment() {
    /**
     * Scoped to this fragment, so its state survives configuration changes while the fragment
     * instance itself is recreated.
     */
    private val viewModel by viewModels<AttendanceDetailViewModel>()

    // Actions waiting for the next user location result
    private var isGettingAttendanceDetail = false
    /**
     * Kept apart from isGettingAttendanceDetail so one location result can both reload the detail
     * and send the confirmation when both are pending.
     */
    private var isUpdatingAttendanceConfirmation = false
    /**
     * Set in setupGadaMapFragment and read in observeViewModel, so that setup must run first or
     * the access throws UninitializedPropertyAccessException.
     */
    private lateinit var googleMapFragment: GoogleMapFragment
    private lateinit var checkInLocationDetailAdapter: CheckInLocationDetailAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentAttendanceDetailBinding.inflate(inflater, container, false)

    /**
     * The order matters: init creates the adapter used by rendering, and setupGadaMapFragment must
     * come before observeViewModel, which reads googleMapFragment.googleMap.
     */
    override fun onViewCreated(binding: FragmentAttendanceDetailBinding, savedInstanceState: Bundle?) {
        init()
        setupGadaMapFragment()
        observeViewModel()
    }

    /**
     * Reloads on every return to the screen. On first display this runs as well as the call in
     * init, but both only set the same boolean, so a single fetch follows the first location
     * result.
     */
    override fun onResume() {
        super.onResume()
        getAttendanceDetail()
    }

    /**
     * Starts the list with an empty adapter and wires the buttons. The refresh and check-in
     * buttons go through the location step rather than calling the view model directly.
     */
    private fun init() = requireBinding().run {
        checkInLocationDetailAdapter = CheckInLocationDetailAdapter(arrayListOf())
        listCheckInLocations.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        listCheckInLocations.adapter = checkInLocationDetailAdapter

        buttonRefreshLocation.setOnClickListener {
            getAttendanceDetail()
        }

        buttonCheckIn.bind(R.string.attendance_label_check_in_confirmation) {
            updateAttendanceConfirmation()
        }

        buttonViewTask.setOnClickListener {
            findNavController().navigateUp()
        }

        getAttendanceDetail()
    }

    /**
     * The map is placed in a child container, so its lifecycle follows this fragment's.
     */
    private fun setupGadaMapFragment() {
        googleMapFragment = GoogleMapFragment.newInstance()
        childFragmentManager.beginTransaction()
            .replace(R.id.map_fragment_container, googleMapFragment)
            .commit()
    }

    private fun observeViewModel() = viewModel.run {
        // The observer ignores the map half of the pair and renders only the attendance detail,
        // which then calls methods on googleMapFragment.
        CombinedLiveData.combine(attendanceDetail, googleMapFragment.googleMap) { attendanceDetail, map ->
            Pair(attendanceDetail, map)
        }.observe(viewLifecycleOwner) { (attendanceDetail, _) ->
            renderAttendanceDetailUI(attendanceDetail)
        }

        // Runs once per confirmation event. Eligible results navigate to confirmation, passing an
        // empty string when the location name is null. Ineligible results are always tracked, but
        // they get a dialog only for the reasons "late" and "not_in_range".
        attendanceConfirmation.observe(viewLifecycleOwner, EventObserver { attendanceConfirmation ->
            if (attendanceConfirmation.is_eligible) {
                findNavController().navigate(
                    R.id.action_attendance_detail_to_check_in_confirmation,
                    CheckInConfirmationFragment.createBundle(
                        attendanceConfirmation.check_in_location_name.orEmpty(),
                        attendanceConfirmation.check_in_location_address
                    )
                )
            } else {
                // A null reason, or any other string, opens no dialog and leaves the user on this
                // screen. The tracking call below still runs.
                when (attendanceConfirmation.failed_reason) {
                    "late" -> {
                        InformationDialog.newInstance(
                            getString(R.string.attendance_check_in_failed_title),
                            getString(R.string.attendance_check_in_failed_late_message, attendanceConfirmation.check_in_deadline),
                            getString(R.string.attendance_label_request_check_in),
                            R.drawable.ic_failed,
                            true
                        ).setListener {
                            // The reason here matched "late", so the non-null assertion holds for
                            // this branch.
                            navigateToRequestCheckIn(
                                attendanceConfirmation.driver_name,
                                attendanceConfirmation.failed_reason!!,
                                attendanceConfirmation.check_in_location_name,
                                attendanceConfirmation.check_in_location_address
                            )
                        }.show(childFragmentManager, InformationDialog.TAG)
                    }
                    "not_in_range" -> {
                        // The first callback retries the whole location-and-fetch cycle. The
                        // second passes the "not_in_range" reason on to the request screen.
                        CheckInOutOfRangeDialog.newInstance()
                            .setListener(
                                {
                                    // The qualifier makes the call resolve to this fragment's
                                    // method, which gets the location first, rather than to any
                                    // member of the view model that is the receiver of run.
                                    this@AttendanceDetailFragment.getAttendanceDetail()
                                },
                                {
                                    navigateToRequestCheckIn(
                                        attendanceConfirmation.driver_name,
                                        attendanceConfirmation.failed_reason!!,
                                        attendanceConfirmation.check_in_location_name,
                                        attendanceConfirmation.check_in_location_address
                                    )
                                }
                            )
                            .show(childFragmentManager, CheckInOutOfRangeDialog.TAG)
                    }
                }
                trackCheckInFailed(
                    attendanceConfirmation.failed_reason,
                    attendanceConfirmation.check_in_location_name,
                    attendanceConfirmation.check_in_location_address
                )
            }
        })

        // This observer and the one below share the check-in button's loader. Whichever emits last
        // decides its label and whether it shows.
        showGetAttendanceDetailProgress.observe(viewLifecycleOwner) {
            requireBinding().run {
                if (it) {
                    progressBar.visibleIfNot()
                    scrollView.goneIfNot()
                    buttonCheckIn.showLoader(R.string.all_label_getting_attendance_detail)
                } else {
                    progressBar.goneIfNot()
                    scrollView.visibleIfNot()
                    buttonCheckIn.hideLoader()
                }
            }
        }

        showUpdateAttendanceConfirmationProgress.observe(viewLifecycleOwner) {
            requireBinding().run {
                if (it) {
                    buttonCheckIn.showLoader(R.string.all_label_updating_attendance_detail)
                } else {
                    buttonCheckIn.hideLoader()
                }
            }
        }

        errorCommand.observe(viewLifecycleOwner, EventObserver {
            renderErrorCommand(it)
        })
    }

    /**
     * Driver name and reason are required, while location name and address may be null, matching
     * what the confirmation result supplies.
     */
    private fun navigateToRequestCheckIn(
        driverName: String,
        failedReason: String,
        checkInLocationName: String?,
        checkInLocationAddress: String?,
    ) {
        findNavController().navigate(
            R.id.action_attendance_detail_to_request_check_in,
            RequestCheckInFragment.createBundle(
                driverName, failedReason, checkInLocationName, checkInLocationAddress
            )
        )
    }

    /**
     * Adds a map marker for each location that has both coordinates. It zooms to the first
     * location when that one has coordinates and otherwise to the last location stored in the view
     * model. With a null or empty list, no zoom happens.
     */
    private fun renderAttendanceDetailUI(attendanceDetail: AttendanceDetail) {
        attendanceDetail.check_in_locations?.forEach {
            if (it.location_latitude != null && it.location_longitude != null) {
                googleMapFragment.addMarker(LatLng(it.location_latitude!!, it.location_longitude!!))
            }
        }
        attendanceDetail.check_in_locations?.firstOrNull()?.let {
            if (it.location_latitude != null && it.location_longitude != null) {
                googleMapFragment.zoomToLocation(LatLng(it.location_latitude!!, it.location_longitude!!))
                googleMapFragment.showDirectionsButton()
            } else {
                // The pair holds latitude first and longitude second, the order in which
                // onLocationSuccess stores it.
                val currentLocation = viewModel.getCurrentLocation()
                googleMapFragment.zoomToLocation(LatLng(currentLocation.first, currentLocation.second))
            }
        }
        googleMapFragment.enableMyLocation()

        requireBinding().run {
            // Statuses outside the two groups below, including null, leave the detail views as
            // they were.
            when (attendanceDetail.check_in_status) {
                "succeed", "waiting_for_approval" -> {
                    layoutInformationBanner.goneIfNot()
                    buttonRefreshLocation.goneIfNot()
                    textOutOfRange.goneIfNot()

                    labelYourLocation.text = getString(R.string.attendance_label_your_check_in_location)
                    // Shows the first location's name, or "-" when there is no list, no entry or
                    // no name. The address line is hidden unless an address exists.
                    textLocationName.text = attendanceDetail.check_in_locations?.firstOrNull()?.location_name ?: "-"
                    textLocationName.visibleIfNot()
                    attendanceDetail.check_in_locations?.firstOrNull()?.location_address?.let {
                        textLocationAddress.text = it
                        textLocationAddress.visibleIfNot()
                    } ?: run {
                        textLocationAddress.goneIfNot()
                    }

                    layoutInformationBanner.goneIfNot()

                    textDate.text = attendanceDetail.check_in_date.toFormattedDate("dd MMMM yyyy")
                    textTime.text = attendanceDetail.check_in_time?.display24HourTime() ?: "-"
                    // Only the two statuses of this branch reach here, so anything other than
                    // "succeed" means waiting for approval and shows the yellow text.
                    if (attendanceDetail.check_in_status == "succeed") {
                        textCheckInStatus.text = getString(R.string.attendance_status_check_in_succeed)
                        textCheckInStatus.setTextColor(requireContext().getColorCompat(R.color.green_primary))
                    } else {
                        textCheckInStatus.text = getString(R.string.attendance_status_waiting_for_approval)
                        textCheckInStatus.setTextColor(requireContext().getColorCompat(R.color.yellow))
                    }

                    horizontalDivider3.root.goneIfNot()
                    labelCheckInLocation.goneIfNot()
                    listCheckInLocations.goneIfNot()
                    buttonCheckIn.goneIfNot()
                    buttonViewTask.visibleIfNot()
                }
                "rejected", "not_available_yet", "not_requested_yet" -> {
                    // Before the window opens, the banner shows the start time. For rejected or
                    // not-yet-requested check-ins, it shows the deadline instead.
                    val informationMessage = if (attendanceDetail.check_in_status == "not_available_yet") {
                        getString(R.string.attendance_start_time_information, attendanceDetail.check_in_start_time)
                    } else {
                        getString(R.string.attendance_deadline_information, attendanceDetail.check_in_deadline)
                    }
                    layoutInformationBanner.render(BannerUiModel(BannerType.WARNING_AT_TOP, informationMessage))
                    layoutInformationBanner.visibleIfNot()
                    buttonRefreshLocation.visibleIfNot()

                    labelYourLocation.text = getString(R.string.attendance_label_your_location)
                    if (attendanceDetail.is_in_range) {
                        textOutOfRange.goneIfNot()
                    } else {
                        // The distance text is format(2) of the value followed straight by the
                        // unit string, with no space between them. Without a distance, a generic
                        // out-of-range message is used.
                        if (attendanceDetail.check_in_radius_distance != null) {
                            textOutOfRange.text = getString(
                                R.string.attendance_out_of_range_distance_message,
                                attendanceDetail.check_in_radius_distance?.format(2) + attendanceDetail.check_in_radius_distance_unit
                            )
                        } else {
                            textOutOfRange.text = getString(R.string.attendance_out_of_range_message)
                        }
                        textOutOfRange.visibleIfNot()
                    }
                    textLocationName.goneIfNot()
                    // Here the address line shows the driver's current location, not a check-in
                    // location, and the name line is hidden.
                    textLocationAddress.text = attendanceDetail.current_location
                    textLocationAddress.visibleIfNot()

                    textDate.text = attendanceDetail.check_in_date.toFormattedDate("dd MMMM yyyy")
                    textTime.text = "-"
                    textCheckInStatus.text = getString(R.string.attendance_status_have_not_checked_in)
                    textCheckInStatus.setTextColor(requireContext().getColorCompat(R.color.red_primary))

                    // A null list keeps whatever the adapter showed before.
                    attendanceDetail.check_in_locations?.let {
                        checkInLocationDetailAdapter.submitList(it)
                    }

                    // Check-in stays visible but disabled until the window opens. Rejected and
                    // not-yet-requested states can submit again.
                    if (attendanceDetail.check_in_status == "not_available_yet") {
                        buttonCheckIn.disableButton()
                    } else {
                        buttonCheckIn.enableButton()
                    }

                    horizontalDivider3.root.visibleIfNot()
                    labelCheckInLocation.visibleIfNot()
                    listCheckInLocations.visibleIfNot()
                    buttonCheckIn.visibleIfNot()
                    buttonViewTask.goneIfNot()
                }
            }
        }
    }

    /**
     * Errors from loading the detail replace the screen with an error layout. Errors from the
     * confirmation open a dialog whose retry repeats the location-and-confirm step. Any other
     * command restores the normal layout.
     */
    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            is ErrorCommand.GetAttendanceDetailConnectionError, is ErrorCommand.GetAttendanceDetailSystemError -> {
                // The equality test tells the connection variant from the system variant within
                // this shared branch.
                showErrorLayout(errorCommand == ErrorCommand.GetAttendanceDetailConnectionError) {
                    getAttendanceDetail()
                }
            }
            is ErrorCommand.UpdateAttendanceConfirmationConnectionError,
            is ErrorCommand.UpdateAttendanceConfirmationSystemError -> {
                // Uses the parent fragment manager, unlike the other dialogs here, which use
                // childFragmentManager.
                ApiErrorDialog.newInstance(errorCommand == ErrorCommand.UpdateAttendanceConfirmationConnectionError) {
                    updateAttendanceConfirmation()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.DisplayError -> {
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = errorCommand.message
                    )
                )
            }
            else -> resetErrorLayout()
        }
    }

    /**
     * Hides the header, shadow, content and buttons so that only the error layout and its retry
     * button remain. The retry listener is replaced on each call.
     */
    private fun showErrorLayout(isConnectionError: Boolean, retryCallback: () -> Unit) {
        requireBinding().run {
            layoutError.layoutApiError.visibleIfNot()

            if (isConnectionError) {
                layoutError.layoutConnectionError.root.visibleIfNot()
                layoutError.layoutSystemError.root.goneIfNot()
            } else {
                layoutError.layoutSystemError.root.visibleIfNot()
                layoutError.layoutConnectionError.root.goneIfNot()
            }

            layoutHeader.goneIfNot()
            viewShadow.goneIfNot()
            scrollView.goneIfNot()
            layoutButtons.goneIfNot()
            layoutError.buttonRetryLayout.setOnClickListener {
                retryCallback()
            }
        }
    }

    /**
     * Undoes showErrorLayout and gives the retry button a no-op listener, so the previous callback
     * no longer runs.
     */
    private fun resetErrorLayout() {
        requireBinding().run {
            layoutError.layoutApiError.goneIfNot()
            layoutError.layoutConnectionError.root.goneIfNot()
            layoutError.layoutSystemError.root.goneIfNot()
            layoutHeader.visibleIfNot()
            viewShadow.visibleIfNot()
            scrollView.visibleIfNot()
            layoutButtons.visibleIfNot()
            layoutError.buttonRetryLayout.setOnClickListener { Constants.EMPTY_CLICK_ACTION() }
        }
    }

    /**
     * Only marks the load as pending. The fetch itself happens in onLocationSuccess.
     */
    private fun getAttendanceDetail() {
        isGettingAttendanceDetail = true
        getUserLocation()
    }

    private fun updateAttendanceConfirmation() {
        isUpdatingAttendanceConfirmation = true
        getUserLocation()
    }

    /**
     * This loader label is later replaced by the progress observers or removed by the location
     * callbacks.
     */
    override fun onStartGettingLocation() {
        requireBinding().buttonCheckIn.showLoader(R.string.all_label_getting_location)
    }

    /**
     * The location goes to the view model before the pending calls run. Each flag is cleared
     * before its call, so one location result triggers each pending action at most once.
     */
    override fun onLocationSuccess(lat: Double, lng: Double) {
        requireBinding().buttonCheckIn.hideLoader()
        viewModel.onCurrentLocationChanged(Pair(lat, lng))

        if (isGettingAttendanceDetail) {
            isGettingAttendanceDetail = false
            viewModel.fetchAttendanceDetail()
        }

        if (isUpdatingAttendanceConfirmation) {
            isUpdatingAttendanceConfirmation = false
            viewModel.updateAttendanceConfirmation()
            // Tracking follows the update request in the same location result, not the update's
            // outcome.
            viewModel.trackCheckInConfirmation()
        }
    }

    /**
     * The pending flags are left set, so the waiting action runs on the next successful location,
     * such as from the refresh button.
     */
    override fun onLocationError() {
        requireBinding().buttonCheckIn.hideLoader()
    }
}
