/*
 * Loads an attendance detail and submits an attendance confirmation for the latest known
 * coordinates, and exposes the results, progress flags and error commands as LiveData. The screen
 * supplies the location through onCurrentLocationChanged. fetchAttendanceDetail and
 * updateAttendanceConfirmation each read the stored pair when called, start one coroutine in
 * viewModelScope, and ignore repeat calls while their own job is still active. Each job passes its
 * use case and progress LiveData to launchRequest, then maps the result: data goes to its own
 * LiveData, errors become an ErrorCommand on the shared errorCommand stream, and an empty success
 * posts nothing.
 */
package com.weltanor.driver.ui.attendance.attendance_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.AttendanceConfirmationRequest
import com.weltanor.data.entities.AttendanceConfirmationResponse
import com.weltanor.data.entities.AttendanceDetail
import com.weltanor.domain.attendance.GetAttendanceDetailUseCase
import com.weltanor.domain.attendance.UpdateAttendanceConfirmationUseCase
import com.weltanor.driver.app_analytics.AttendanceAnalytics

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AttendanceDetailViewModel @Inject constructor(
    private val getAttendanceDetailUseCase: GetAttendanceDetailUseCase,
    private val updateAttendanceConfirmationUseCase: UpdateAttendanceConfirmationUseCase,
    private val attendanceAnalytics: AttendanceAnalytics
) : GadaViewModel() {

    /**
     * Each job is kept only to tell whether a request of that kind is still running. It is
     * lateinit because no job exists before the first call.
     */
    private lateinit var getAttendanceDetailJob: Job
    private lateinit var updateAttendanceConfirmationJob: Job

    /**
     * Both requests share this stream, so a later error from either one replaces the earlier
     * value.
     */
    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    private val _showGetAttendanceDetailProgress = MutableLiveData<Boolean>()
    val showGetAttendanceDetailProgress: LiveData<Boolean> = _showGetAttendanceDetailProgress

    private val _showUpdateAttendanceConfirmationProgress = MutableLiveData<Boolean>()
    val showUpdateAttendanceConfirmationProgress: LiveData<Boolean> =
        _showUpdateAttendanceConfirmationProgress

    private val _attendanceDetail = MutableLiveData<AttendanceDetail>()
    val attendanceDetail: LiveData<AttendanceDetail> = _attendanceDetail

    private val _attendanceConfirmation = MutableLiveData<Event<AttendanceConfirmationResponse>>()
    val attendanceConfirmation: LiveData<Event<AttendanceConfirmationResponse>> =
        _attendanceConfirmation

    /**
     * This stays 0.0, 0.0 until onCurrentLocationChanged is called, and those are the values both
     * requests send until then.
     */
    private var currentLocation = Pair(0.0, 0.0)

    fun onCurrentLocationChanged(newCurrentLocation: Pair<Double, Double>) {
        currentLocation = newCurrentLocation
    }

    fun getCurrentLocation() = currentLocation

    fun fetchAttendanceDetail() {
        // The isInitialized check must come first, because reading the lateinit job before any
        // launch would throw. While a fetch is active, further calls do nothing; they are not
        // queued.
        if (::getAttendanceDetailJob.isInitialized && getAttendanceDetailJob.isActive) return

        // The coordinates are read now and passed by value, so a location update during the
        // request does not change what is sent.
        getAttendanceDetailJob =
            launchGetAttendanceDetailJob(currentLocation.first, currentLocation.second)
    }

    private fun launchGetAttendanceDetailJob(lat: Double, lng: Double) = viewModelScope.launch {
        // Clears any earlier error before a new fetch starts; the confirmation job does not do
        // this reset.
        _errorCommand.value = Event(ErrorCommand.Reset)

        launchRequest(
            _showGetAttendanceDetailProgress,
            usecase = { getAttendanceDetailUseCase(lat, lng) },
        ).also {
            when (it) {
                is Success.NotEmpty -> {
                    // Sorts the locations in ascending order of location_distance, so distances
                    // 300, 50, 120 become 50, 120, 300. A null list stays null, and the rest of
                    // the detail is copied unchanged.
                    _attendanceDetail.value = it.data.copy(check_in_locations = it.data.check_in_locations?.sortedBy { location ->
                        location.location_distance
                    })
                }
                is ErrorResult -> {
                    // The order matters. A result carrying both a connection error and a system
                    // failure error is reported as a connection error, and the display text is
                    // used only when both are empty.
                    when {
                        it.connectionError().isNotEmpty() -> {
                            _errorCommand.value = Event(ErrorCommand.GetAttendanceDetailConnectionError)
                        }
                        it.systemFailureError().isNotEmpty() -> {
                            _errorCommand.value = Event(ErrorCommand.GetAttendanceDetailSystemError)
                        }
                        else -> {
                            _errorCommand.value = Event(ErrorCommand.DisplayError(it.displayError()))
                        }
                    }
                }
                is Success.Empty -> {}
            }
        }
    }

    fun updateAttendanceConfirmation() {
        if (::updateAttendanceConfirmationJob.isInitialized && updateAttendanceConfirmationJob.isActive) return

        updateAttendanceConfirmationJob =
            launchUpdateAttendanceConfirmationJob(currentLocation.first, currentLocation.second)
    }

    private fun launchUpdateAttendanceConfirmationJob(lat: Double, lng: Double) =
        viewModelScope.launch {
            launchRequest(
                _showUpdateAttendanceConfirmationProgress,
                usecase = {
                    updateAttendanceConfirmationUseCase(AttendanceConfirmationRequest(lat, lng))
                },
            ).also {
                when (it) {
                    is Success.NotEmpty -> {
                        // Only a non-empty success posts here; Success.Empty leaves both this and
                        // errorCommand unchanged.
                        _attendanceConfirmation.value = Event(it.data)
                    }
                    is ErrorResult -> {
                        // Uses the same precedence as the fetch, but emits the
                        // confirmation-specific commands.
                        when {
                            it.connectionError().isNotEmpty() -> {
                                _errorCommand.value = Event(ErrorCommand.UpdateAttendanceConfirmationConnectionError)
                            }
                            it.systemFailureError().isNotEmpty() -> {
                                _errorCommand.value = Event(ErrorCommand.UpdateAttendanceConfirmationSystemError)
                            }
                            else -> {
                                _errorCommand.value = Event(ErrorCommand.DisplayError(it.displayError()))
                            }
                        }
                    }
                    is Success.Empty -> {}
                }
            }
        }

    fun trackCheckInConfirmation() {
        // Sends the stored coordinates, which are 0.0, 0.0 if no location has been reported yet.
        attendanceAnalytics.trackCheckInConfirmation(
            currentLocation.first,
            currentLocation.second
        )
    }

    fun trackCheckInFailed(
        failedReason: String?,
        checkInLocationName: String?,
        checkInLocationAddress: String?
    ) {
        // Forwards the three nullable values as given, without any checks.
        attendanceAnalytics.trackCheckInFailed(
            failedReason,
            checkInLocationName,
            checkInLocationAddress
        )
    }

}
