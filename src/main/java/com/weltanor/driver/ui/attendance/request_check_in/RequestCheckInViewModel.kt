/*
 * Runs the screen where a driver asks for check-in approval. On creation it loads reason tags. It
 * then collects a chosen reason and two image paths, checks them, and submits the request. Results
 * go out through LiveData: loading flags handed to launchRequest, the check-in response, the
 * selected reason, and one-shot error events. Each network call runs in a Job kept in a field, so
 * a second call is ignored while the first is still active. Call requestAttendance only after
 * isValid has returned true, because it force-unwraps the reason and both image paths.
 */
package com.weltanor.driver.ui.attendance.request_check_in

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.AttendanceCheckInResponse
import com.weltanor.data.entities.ReasonTag
import com.weltanor.domain.attendance.GetDriverAttendanceRequestReasonTagsUseCase
import com.weltanor.domain.attendance.RequestAttendanceUseCase
import com.weltanor.driver.app_analytics.AttendanceAnalytics
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RequestCheckInViewModel @Inject constructor(
    private val getDriverAttendanceRequestReasonTagsUseCase: GetDriverAttendanceRequestReasonTagsUseCase,
    private val requestAttendanceUseCase: RequestAttendanceUseCase,
    private val attendanceAnalytics: AttendanceAnalytics,
) : GadaViewModel() {

    /**
     * Each job is kept so a repeat call can check isActive and return early; once the job has
     * finished or been cancelled, a new launch is allowed.
     */
    private var getDriverAttendanceRequestReasonTagsJob: Job? = null
    private var requestAttendanceJob: Job? = null

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    private val _isGettingReasonTags = MutableLiveData<Boolean>()
    val isGettingReasonTags: LiveData<Boolean> = _isGettingReasonTags

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _attendanceCheckIn = MutableLiveData<AttendanceCheckInResponse>()
    val attendanceCheckIn: LiveData<AttendanceCheckInResponse> = _attendanceCheckIn

    private val _reasonRequiredError = MutableLiveData<Boolean>()
    val reasonRequiredError: LiveData<Boolean> = _reasonRequiredError

    private val _selectedReason = MutableLiveData<ReasonTag>()
    val selectedReason: LiveData<ReasonTag> = _selectedReason

    /**
     * Only the two onUpdate methods set these paths. A null value means no image has been chosen,
     * and isValid reports that case.
     */
    private val attendanceStoreImage = MutableLiveData<String>()
    private val attendanceFleetImage = MutableLiveData<String>()

    /**
     * Stays empty until a load returns Success.NotEmpty. Any other Success leaves the old list in
     * place, so getReasonTagsOptions can return an empty list.
     */
    private var reasonTags: List<ReasonTag> = emptyList()

    init {
        getDriverAttendanceRequestReasonTags()
    }

    fun getDriverAttendanceRequestReasonTags() {
        if (getDriverAttendanceRequestReasonTagsJob?.isActive == true) return

        getDriverAttendanceRequestReasonTagsJob = launchGetDriverAttendanceRequestReasonTagsJob()
    }

    private fun launchGetDriverAttendanceRequestReasonTagsJob() =
        viewModelScope.launch {
            // Clears any previous error event before this load or retry begins.
            _errorCommand.value = Event(ErrorCommand.Reset)

            val getReasonTagsResult =
                launchRequest(_isGettingReasonTags) { getDriverAttendanceRequestReasonTagsUseCase() }

            if (getReasonTagsResult is Success.NotEmpty) {
                reasonTags = getReasonTagsResult.data
            } else if (getReasonTagsResult is ErrorResult) {
                // The checks run in order: connection, then system failure, then the display
                // message. Only the first one that is non-empty is emitted.
                if (getReasonTagsResult.connectionError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.GetReasonTagsConnectionError)
                } else if (getReasonTagsResult.systemFailureError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.GetReasonTagsSystemError)
                } else {
                    _errorCommand.value =
                        Event(ErrorCommand.DisplayError(getReasonTagsResult.displayError()))
                }
            }
        }

    fun requestAttendance(reason: String) {
        if (requestAttendanceJob?.isActive == true) return

        // These !! operators throw NullPointerException unless isValid has passed. The values are
        // read when the call is made, before the coroutine starts. reasonDetail is the selected
        // tag's description, while reason comes from the caller.
        val reasonDetail = _selectedReason.value!!.description
        val storePicturePath = attendanceStoreImage.value!!
        val fleetPicturePath = attendanceFleetImage.value!!
        requestAttendanceJob =
            launchRequestAttendanceJob(reason, reasonDetail, storePicturePath, fleetPicturePath)
    }

    private fun launchRequestAttendanceJob(
        reason: String,
        reasonDetail: String,
        storePicturePath: String,
        fleetPicturePath: String,
    ) = viewModelScope.launch {
        val result = launchRequest(_showProgress) {
            requestAttendanceUseCase(reason, reasonDetail, storePicturePath, fleetPicturePath)
        }
        // result can be null and holds a pair. The first element is the outcome, and the second is
        // passed to analytics along with the response.
        val requestAttendanceResult = result?.first
        if (requestAttendanceResult is Success.NotEmpty) {
            // The analytics event is sent before the response is published to observers.
            attendanceAnalytics.trackWaitingForCheckInApproval(
                reason,
                reasonDetail,
                requestAttendanceResult.data,
                result.second,
            )
            _attendanceCheckIn.value = requestAttendanceResult.data
        } else if (requestAttendanceResult is ErrorResult) {
            if (requestAttendanceResult.connectionError().isNotEmpty()) {
                _errorCommand.value = Event(ErrorCommand.RequestAttendanceConnectionError)
            } else if (requestAttendanceResult.systemFailureError().isNotEmpty()) {
                _errorCommand.value = Event(ErrorCommand.RequestAttendanceSystemError)
            } else {
                _errorCommand.value =
                    Event(ErrorCommand.DisplayError(requestAttendanceResult.displayError()))
            }
        }
    }

    /**
     * @return true if all input are valid, else return false
     */
    fun isValid(): Boolean {
        // All three checks run even after one fails, so every missing input gets flagged. Both
        // image errors are sent through the same _errorCommand.
        var isValid = true

        if (_selectedReason.value == null) {
            _reasonRequiredError.value = true
            isValid = false
        }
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

    fun getReasonTagsOptions(): List<String> {
        return reasonTags.map { it.description }
    }

    fun onReasonTagSelection(index: Int) {
        // index must be valid for reasonTags. A position from getReasonTagsOptions works because
        // it maps the list in the same order. An out-of-range index throws
        // IndexOutOfBoundsException.
        _selectedReason.value = reasonTags[index]
        _reasonRequiredError.value = false
    }

    fun onUpdateAttendanceStoreImage(imagePath: String?) {
        // Passing null clears the chosen image, so isValid fails again until a new path is set.
        attendanceStoreImage.value = imagePath
    }

    fun onUpdateAttendanceFleetImage(imagePath: String?) {
        attendanceFleetImage.value = imagePath
    }

    fun trackRequestCheckIn(checkInLocationName: String, checkInLocationAddress: String) {
        // Forwards the location name and address to analytics and does not change any view state.
        attendanceAnalytics.trackRequestCheckIn(checkInLocationName, checkInLocationAddress)
    }
}
