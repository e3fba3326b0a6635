/*
 * Holds the check-in confirmation screen's state: the picked store and fleet photo paths, a
 * progress flag, the check-in response and error events. The screen records paths through the
 * update methods, calls isValid, then checkIn, which starts at most one upload through the use
 * case and turns its result into either the response or an error command.
 */
package com.weltanor.driver.ui.attendance.check_in_confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.AttendanceCheckInResponse
import com.weltanor.domain.attendance.AttendanceCheckInUseCase
import com.weltanor.driver.app_analytics.AttendanceAnalytics
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CheckInConfirmationViewModel @Inject constructor(
    private val attendanceCheckInUseCase: AttendanceCheckInUseCase,
    private val attendanceAnalytics: AttendanceAnalytics
) : GadaViewModel() {
    /**
     * Kept so checkIn can tell whether an earlier upload is still running.
     */
    private var attendanceCheckInJob: Job? = null

    /**
     * Carries both validation failures and request failures to the screen.
     */
    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _attendanceCheckIn = MutableLiveData<AttendanceCheckInResponse>()
    val attendanceCheckIn: LiveData<AttendanceCheckInResponse> = _attendanceCheckIn

    /**
     * Null until a photo is picked; the update methods put null back when given null.
     */
    private val attendanceStoreImage = MutableLiveData<String>()
    private val attendanceFleetImage = MutableLiveData<String>()

    fun checkIn() {
        // Repeat calls are ignored while a check-in runs, so a double tap sends the photos only
        // once.
        if (attendanceCheckInJob?.isActive == true) return
        // Both paths are force-unwrapped, so isValid must have returned true first.
        attendanceCheckInJob = launchAttendanceCheckInJob(
            storePicturePath = attendanceStoreImage.value!!,
            fleetPicturePath = attendanceFleetImage.value!!
        )
    }

    private fun launchAttendanceCheckInJob(
        storePicturePath: String,
        fleetPicturePath: String
    ) = viewModelScope.launch {
        // A null return from launchRequest skips all handling below.
        launchRequest(_showProgress) {
            attendanceCheckInUseCase(
                storePicturePath = storePicturePath,
                vehiclePicturePath = fleetPicturePath
            )
        }?.also { (result, uploadedFiles) ->
            when (result) {
                is Success.NotEmpty -> {
                    // Analytics gets the response and the uploaded files before the response is
                    // published.
                    attendanceAnalytics.trackDriverSendCheckInProof(
                        result.data,
                        uploadedFiles
                    )
                    _attendanceCheckIn.value = result.data
                }
                is ErrorResult -> {
                    // Error kinds are checked in order: connection, then system failure, otherwise
                    // the message from displayError.
                    if (result.connectionError().isNotEmpty()) {
                        _errorCommand.value = Event(ErrorCommand.AttendanceCheckInConnectionError)
                    } else if (result.systemFailureError().isNotEmpty()) {
                        _errorCommand.value = Event(ErrorCommand.AttendanceCheckInSystemError)
                    } else {
                        _errorCommand.value = Event(
                            ErrorCommand.DisplayError(result.displayError())
                        )
                    }
                }
                is Success.Empty -> {}
            }
        }
    }

    /**
     * Both checks always run; when both photos are missing the fleet error is posted last,
     * replacing the store error.
     */
    fun isValid(): Boolean {
        var isValid = true
        if (attendanceStoreImage.value == null) {
            _errorCommand.value = Event(ErrorCommand.NoAttendanceStoreImage)
            isValid = false
        }

        if (attendanceFleetImage.value == null) {
            _errorCommand.value = Event(ErrorCommand.NoAttendanceFleetImage)
            isValid = false
        }

        return isValid
    }

    fun onUpdateAttendanceStoreImage(imagePath: String?) {
        attendanceStoreImage.value = imagePath
    }

    fun onUpdateAttendanceFleetImage(imagePath: String?) {
        attendanceFleetImage.value = imagePath
    }

}
