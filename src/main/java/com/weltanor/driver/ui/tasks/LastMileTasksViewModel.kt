/*
 * Backs the last-mile task list screen. It loads the driver's attendance and task list together,
 * publishes the results through LiveData, and maps failures to errorCommand events. It also runs
 * background polls: continuous-delivery status and extend-return info from creation, and
 * skip-delivery and attendance-approval polls only when a loaded result calls for them. Each job
 * field stops a second copy of its work from starting while one is still active. currentLocation
 * feeds every attendance call, so onCurrentLocationChanged should run before getAttendanceAndTasks
 * or pollAttendance; until then (0.0, 0.0) is sent.
 */
package com.weltanor.driver.ui.tasks

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.base.util.poll
import com.weltanor.data.entities.Attendance
import com.weltanor.data.entities.ContinuousDeliveryRequest
import com.weltanor.data.entities.ExtendReturnTaskInfo
import com.weltanor.data.entities.SkipDeliveryRequest
import com.weltanor.data.entities.tasks.LastMileTask
import com.weltanor.domain.attendance.GetAttendanceUseCase
import com.weltanor.domain.continuous_delivery_request.GetContinuousDeliveryRequestStatusUseCase
import com.weltanor.domain.duty_confirmation.GetDriverConfirmationConfigUseCase
import com.weltanor.domain.duty_confirmation.GetDriverConfirmationUseCase
import com.weltanor.domain.task_details.delivery.GetSkipDeliveryRequestUseCase
import com.weltanor.domain.task_details.return_task.GetExtendReturnTaskInfoUseCase
import com.weltanor.domain.tasks.GetLastMileTasksUseCase
import com.weltanor.domain.tasks.ShouldShowDeliveryPriorityDialogUseCase
import com.weltanor.driver.app_analytics.AttendanceAnalytics
import com.weltanor.driver.app_analytics.AvailabilityConfirmationAnalytics
import com.weltanor.driver.app_analytics.ExtendReturnAnalytics
import com.weltanor.driver.app_analytics.TaskListAnalytics
import com.weltanor.driver.ui.common.view_models.DriverConfirmationAndConfigViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Gets driverConfirmationAndConfig and launchRequest from DriverConfirmationAndConfigViewModel;
 * the two confirmation use cases are only passed up to that parent.
 */
class LastMileTasksViewModel @Inject constructor(
    private val getAttendanceUseCase: GetAttendanceUseCase,
    private val getLastMileTasksUseCase: GetLastMileTasksUseCase,
    private val getSkipDeliveryRequestUseCase: GetSkipDeliveryRequestUseCase,
    private val shouldShowDeliveryPriorityDialogUseCase: ShouldShowDeliveryPriorityDialogUseCase,
    private val getContinuousDeliveryRequestStatusUseCase: GetContinuousDeliveryRequestStatusUseCase,
    private val getExtendReturnTaskInfoUseCase: GetExtendReturnTaskInfoUseCase,
    private val availabilityConfirmationAnalytics: AvailabilityConfirmationAnalytics,
    private val attendanceAnalytics: AttendanceAnalytics,
    private val taskListAnalytics: TaskListAnalytics,
    private val extendReturnAnalytics: ExtendReturnAnalytics,
    getDriverConfirmationUseCase: GetDriverConfirmationUseCase,
    getDriverConfirmationConfigUseCase: GetDriverConfirmationConfigUseCase
) : DriverConfirmationAndConfigViewModel(
    getDriverConfirmationUseCase,
    getDriverConfirmationConfigUseCase
) {

    /**
     * Set only when both the attendance and task calls return NotEmpty, so it keeps its previous
     * value (or null) otherwise. pollAttendance does not update it; it publishes to
     * attendanceRequest instead.
     */
    var attendance: Attendance? = null
        private set
    /**
     * Each job field is checked with isActive by its starter method, so a call made while that job
     * is still running returns without launching another.
     */
    private var attendanceAndTasksJob: Job? = null
    private var lastMileTasksJob: Job? = null
    private var pollAttendanceJob: Job? = null
    private var pollContinuousDeliveryRequestStatusJob: Job? = null
    private var pollExtendReturnTaskInfoJob: Job? = null
    private var pollSkipDeliveryJob: Job? = null
    /**
     * Filled by processTaskResult from the first task that carries a skip id, and read by
     * pollSkipDeliveryRequest. Nothing in this class clears it, so a later task list without a
     * skip id leaves the old id in place.
     */
    private var skipDeliveryId: String? = null

    val errorCommand: MutableLiveData<Event<ErrorCommand>> = MutableLiveData()
    val navigationCommand: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()

    /**
     * Replaced on every NotEmpty task result. getCurrentPositionAndTotalDeliveriesByDeliveryId
     * reads its current value.
     */
    val lastMileTasks: MutableLiveData<List<LastMileTask>> = MutableLiveData()

    /**
     * In getAttendanceAndTasks it is set true at the start and false once the results are
     * processed. getLastMileTasks hands it to launchRequest instead.
     */
    val showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val showError: MutableLiveData<String> = MutableLiveData()

    private val _continuousDeliveryRequestStatus: MutableLiveData<ContinuousDeliveryRequest> =
        MutableLiveData()
    val continuousDeliveryRequestStatus: LiveData<ContinuousDeliveryRequest> = _continuousDeliveryRequestStatus

    private val _extendReturnTaskInfo: MutableLiveData<ExtendReturnTaskInfo> =
        MutableLiveData()
    val extendReturnTaskInfo: LiveData<ExtendReturnTaskInfo> = _extendReturnTaskInfo

    private val _showDeliveryPriorityDialog: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    val showDeliveryPriorityDialog: LiveData<Event<Boolean>> = _showDeliveryPriorityDialog

    private val _skipDeliveryRequest: MutableLiveData<Event<SkipDeliveryRequest>> =
        MutableLiveData()
    val skipDeliveryRequest: LiveData<Event<SkipDeliveryRequest>> = _skipDeliveryRequest

    private val _attendanceRequest: MutableLiveData<Event<Attendance>> =
        MutableLiveData()
    val attendanceRequest: LiveData<Event<Attendance>> = _attendanceRequest

    /**
     * first is passed as latitude and second as longitude to the attendance use case and
     * analytics.
     */
    private var currentLocation: Pair<Double, Double> = Pair(0.0, 0.0)

    // Child of the viewModelScope job; the continuous delivery poll is cancelled on pause and restarted on resume.
    val pollContinuousDeliveryScope =
        CloseableCoroutineScope(SupervisorJob(viewModelScope.coroutineContext[Job]) + Dispatchers.Main)

    /**
     * SupervisorJob lets one failing poll end without cancelling the other poll in this scope or
     * the viewModelScope. Its parent job still ends both polls when viewModelScope is cancelled.
     * Dispatchers.Main keeps the LiveData .value writes on the main thread. onPause and onResume
     * only run if this object is added as an observer to a lifecycle.
     */
    inner class CloseableCoroutineScope(context: CoroutineContext) : CoroutineScope,
        DefaultLifecycleObserver {
        override val coroutineContext: CoroutineContext = context

        // Only the continuous-delivery poll is stopped here. The extend-return poll shares this
        // scope but keeps running while paused.
        override fun onPause(owner: LifecycleOwner) {
            if (pollContinuousDeliveryRequestStatusJob?.isActive == true) {
                pollContinuousDeliveryRequestStatusJob?.cancel()
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            // A poll cancelled by onPause is relaunched here. On the first resume after init the
            // job is still active, so no duplicate starts. A job that finished without being
            // cancelled is neither null nor cancelled, so it is not restarted.
            if (pollContinuousDeliveryRequestStatusJob == null || pollContinuousDeliveryRequestStatusJob!!.isCancelled) {
                pollContinuousDeliveryRequestStatusJob = launchPollContinuousDeliveryRequestStatus()
            }
        }
    }

    /**
     * Both polls start when the ViewModel is created, before any lifecycle callback arrives.
     */
    init {
        pollContinuousDeliveryRequestStatus()
        pollExtendReturnTaskInfo()
    }

    /**
     * Only stores the value. An attendance poll that is already running keeps the coordinates it
     * captured at launch.
     */
    fun onCurrentLocationChanged(newCurrentLocation: Pair<Double, Double>) {
        currentLocation = newCurrentLocation
    }

    /**
     * Only the two literal event names are tracked; any other name skips analytics but still
     * navigates. The status is null when the parent has not loaded a confirmation yet.
     */
    fun onLayoutConfirmationClicked(eventName: String) {
        when (eventName) {
            "Absence Started" -> {
                availabilityConfirmationAnalytics.trackAbsenceStarted()
            }
            "Driver Absent Changed" -> {
                availabilityConfirmationAnalytics.trackDriverAbsentChanged(driverConfirmationAndConfig.value?.second?.status)
            }
        }
        navigationCommand.value = Event(NavigationCommand.DutyConfirmation)
    }

    private fun pollContinuousDeliveryRequestStatus() {
        if (pollContinuousDeliveryRequestStatusJob?.isActive == true) return

        pollContinuousDeliveryRequestStatusJob = launchPollContinuousDeliveryRequestStatus()
    }

    /**
     * Each round stores NotEmpty data. Success.Empty and errors leave the last published value
     * untouched.
     */
    private fun launchPollContinuousDeliveryRequestStatus() =
        pollContinuousDeliveryScope.launch {

            poll {
                val result = getContinuousDeliveryRequestStatusUseCase()
                if (result is Success.NotEmpty) {
                    _continuousDeliveryRequestStatus.value = result.data
                } else if (result is ErrorResult) {
                    // errors are ignored
                }
            }
        }

    /**
     * Started once from init. Because it runs in pollContinuousDeliveryScope without a lifecycle
     * hook of its own, pausing does not stop it.
     */
    private fun pollExtendReturnTaskInfo() {
        if (pollExtendReturnTaskInfoJob?.isActive == true) return

        pollExtendReturnTaskInfoJob = launchPollExtendReturnTaskInfo()
    }

    private fun launchPollExtendReturnTaskInfo() =
        pollContinuousDeliveryScope.launch {

            poll {
                val result = getExtendReturnTaskInfoUseCase()
                if (result is Success.NotEmpty) {
                    _extendReturnTaskInfo.value = result.data
                } else if (result is ErrorResult) {
                    // errors are ignored
                }
            }
        }

    /**
     * The coordinates are read now, so a location change that arrives while the request is in
     * flight does not affect it.
     */
    fun getAttendanceAndTasks() {
        if (attendanceAndTasksJob?.isActive == true) return

        attendanceAndTasksJob = launchGetAttendanceAndTasks(
            currentLocation.first,
            currentLocation.second
        )
    }

    /**
     * When navigateToNextTask is true, a successful load triggers navigation instead of the
     * skip-delivery and priority-dialog checks.
     */
    fun getLastMileTasks(navigateToNextTask: Boolean = false) {
        if (lastMileTasksJob?.isActive == true) return

        lastMileTasksJob = launchGetLastMilTasks(navigateToNextTask)
    }

    /**
     * Returns (position within its group, deliveries in that group), or -1 for the position when
     * the id is not found. Example with [P, D a, D b, P, D c, D d, D e] and id d: the first P sets
     * total to 0, a and b take it to 2, the second P resets it to 0, c makes 1, d makes 2 and sets
     * the position to 2, and e makes 3. The result is (2, 3). A null task list gives (-1, -1).
     */
    fun getCurrentPositionAndTotalDeliveriesByDeliveryId(deliveryId: String): Pair<Int, Int> {
        var currentPosition = -1
        var totalTasks = -1
        for (task in lastMileTasks.value ?: listOf()) {
            // a pickup starts a new group; stop once the group holding the delivery is complete
            if (task.pickup != null) {
                // Once the delivery is found, the next pickup ends the scan. Without the break,
                // that pickup would reset totalTasks to the next group's count.
                if (currentPosition != -1) break
                totalTasks = 0
            }
            if (task.delivery != null) {
                totalTasks++
            }
            if (task.delivery?.id == deliveryId) {
                currentPosition = totalTasks
            }
        }
        return Pair(currentPosition, totalTasks)
    }

    private fun launchGetAttendanceAndTasks(lat: Double, lng: Double) =
        viewModelScope.launch {
            showProgress.value = true
            // Resetting first clears any error shown by an earlier load before the new results
            // arrive.
            errorCommand.value = Event(ErrorCommand.Reset)
            // Both requests start concurrently. Awaiting them in order only decides which result
            // is read first; the total wait is that of the slower call.
            val getAttendanceDeferred = async { getAttendanceUseCase(lat, lng) }
            val getTasksDeferred = async { getLastMileTasksUseCase() }

            val getAttendanceResult = getAttendanceDeferred.await()
            val getTasksResult = getTasksDeferred.await()

            processAttendanceAndTasks(
                getAttendanceResult,
                getTasksResult
            )
        }

    /**
     * Branches are tried in order and only the first match runs. If attendance is NotEmpty but
     * tasks are Empty, or both are Empty, nothing is updated and only the progress indicator is
     * hidden. When both calls fail, only the attendance error is reported.
     */
    private fun processAttendanceAndTasks(
        getAttendanceResult: Result<Attendance>,
        getTasksResult: Result<List<LastMileTask>>
    ) {
        when {
            getAttendanceResult is Success.Empty && getTasksResult is Success.NotEmpty -> {
                lastMileTasks.value = getTasksResult.data
                processTaskResult(getTasksResult.data)
            }
            getAttendanceResult is Success.NotEmpty && getTasksResult is Success.NotEmpty -> {
                attendance = getAttendanceResult.data
                lastMileTasks.value = getTasksResult.data
                processTaskResult(getTasksResult.data)

                // keep polling while the check-in waits for approval
                if (attendance?.check_in_status == "waiting_for_approval") pollAttendance()
            }
            getAttendanceResult is ErrorResult -> {
                processGetAttendanceErrors(getAttendanceResult)
            }
            getTasksResult is ErrorResult -> {
                processGetTaskErrors(getTasksResult)
            }
        }
        showProgress.value = false
    }

    /**
     * For the first task with a skip id, the group's id wins over the delivery's own. Only that
     * task starts a skip poll, and only if none is already active.
     */
    private fun processTaskResult(tasks: List<LastMileTask>) {
        tasks.firstOrNull {
            it.delivery?.group_data?.skip_delivery_id != null ||
                    it.delivery?.skip_delivery_id != null
        }?.run {
            skipDeliveryId =
                delivery?.group_data?.skip_delivery_id ?: delivery?.skip_delivery_id

            pollSkipDeliveryRequest()
        }

        // Only the first task's has_prioritized_delivery flag is checked. An event is emitted only
        // when the use case answers true.
        tasks.firstOrNull()?.apply {
            if (has_prioritized_delivery) {
                val shouldShow = shouldShowDeliveryPriorityDialogUseCase()
                if (shouldShow) {
                    _showDeliveryPriorityDialog.value = Event(shouldShow)
                }
            }
        }
    }

    /**
     * Errors are checked in order: connection, then system failure, then display text. If all
     * three are empty, no event is sent and errorCommand stays at the Reset posted before loading.
     */
    private fun processGetAttendanceErrors(getAttendanceResult: ErrorResult<Attendance>) {
        when {
            getAttendanceResult.connectionError().isNotEmpty() -> {
                errorCommand.value =
                    Event(ErrorCommand.GetAttendanceAndTaskConnectionError)
            }
            getAttendanceResult.systemFailureError().isNotEmpty() -> {
                errorCommand.value =
                    Event(ErrorCommand.GetAttendanceAndTaskSystemError)
            }
            getAttendanceResult.displayError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.DisplayError(getAttendanceResult.displayError()))
            }
        }
    }



    /**
     * Task errors produce the same combined attendance-and-task commands as attendance errors, so
     * the screen cannot tell which call failed.
     */
    private fun processGetTaskErrors(getTasksResult: ErrorResult<List<LastMileTask>>) {
        when {
            getTasksResult.connectionError().isNotEmpty() -> {
                errorCommand.value =
                    Event(ErrorCommand.GetAttendanceAndTaskConnectionError)
            }
            getTasksResult.systemFailureError().isNotEmpty() -> {
                errorCommand.value =
                    Event(ErrorCommand.GetAttendanceAndTaskSystemError)
            }
            getTasksResult.displayError().isNotEmpty() -> {
                errorCommand.value =
                    Event(ErrorCommand.DisplayError(getTasksResult.displayError()))
            }
        }
    }

    /**
     * launchRequest is given showProgress, so the progress state is handled there. Errors map to
     * the GetLastMileTasks commands, not the combined ones.
     */
    private fun launchGetLastMilTasks(navigateToNextTask: Boolean) =
        viewModelScope.launch {
            errorCommand.value = Event(ErrorCommand.Reset)

            val result = launchRequest(showProgress) {
                getLastMileTasksUseCase()
            }

            if (result is Success.NotEmpty) {
                lastMileTasks.value = result.data
                if (navigateToNextTask) {
                    navigationCommand.value =
                        Event(NavigationCommand.NavigateToNextTask)
                } else {
                    processTaskResult(result.data)
                }

            } else if (result is ErrorResult) {
                when {
                    result.connectionError().isNotEmpty() -> {
                        errorCommand.value =
                            Event(ErrorCommand.GetLastMileTasksConnectionError)
                    }
                    result.systemFailureError().isNotEmpty() -> {
                        errorCommand.value =
                            Event(ErrorCommand.GetLastMileTasksSystemError)
                    }
                    result.displayError().isNotEmpty() -> {
                        errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                    }
                }
            }
        }

    /**
     * Does nothing while skipDeliveryId is null. In that case it stores null in
     * pollSkipDeliveryJob, so a later call can try again.
     */
    fun pollSkipDeliveryRequest() {
        if (pollSkipDeliveryJob?.isActive == true) return

        pollSkipDeliveryJob = skipDeliveryId?.let {
            launchPollSkipDeliveryRequest(it)
        }
    }

    private fun launchPollSkipDeliveryRequest(skipDeliveryId: String) =
        viewModelScope.launch {
            poll {
                val result = getSkipDeliveryRequestUseCase(skipDeliveryId)
                if (result is Success.NotEmpty) {
                    if (result.data.status != "waiting_for_approval") {
                        // cancel() is cooperative. The LiveData write on the next line still runs,
                        // and polling stops at the next suspension point.
                        pollSkipDeliveryJob?.cancel() // stop polling once the request is no longer pending
                        _skipDeliveryRequest.value = Event(result.data)
                    }
                } else if (result is ErrorResult) {
                    when {
                        result.connectionError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.PollSkipDeliveryRequestConnectionError)
                        }
                        result.systemFailureError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.PollSkipDeliveryRequestSystemError)
                        }
                        result.displayError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                        }
                    }
                    // Any error ends the poll after it is reported. A later
                    // pollSkipDeliveryRequest call is needed to resume it.
                    pollSkipDeliveryJob?.cancel()
                }
            }
        }

    fun pollAttendance() {
        if (pollAttendanceJob?.isActive == true) return

        pollAttendanceJob = launchPollAttendance(currentLocation.first, currentLocation.second)
    }

    /**
     * Polling continues while the check-in is still waiting_for_approval. The first other status
     * is published once, and any error stops the poll after reporting it.
     */
    private fun launchPollAttendance(lat: Double, lng: Double) =
        viewModelScope.launch {
            poll {
                val result = getAttendanceUseCase(lat, lng)
                if (result is Success.NotEmpty) {
                    if (result.data.check_in_status != "waiting_for_approval") {
                        pollAttendanceJob?.cancel() // stop polling once the check-in is no longer pending
                        _attendanceRequest.value = Event(result.data)
                    }
                } else if (result is ErrorResult) {
                    when {
                        result.connectionError().isNotEmpty() -> {
                            errorCommand.value =
                                Event(ErrorCommand.PollAttendanceConnectionError)
                        }
                        result.systemFailureError().isNotEmpty() -> {
                            errorCommand.value =
                                Event(ErrorCommand.PollAttendanceSystemError)
                        }
                        result.displayError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                        }
                    }
                    pollAttendanceJob?.cancel()
                }
            }
        }

    /**
     * Sends whatever location was last stored, which is (0.0, 0.0) if none has been reported.
     */
    fun trackCheckInStartedEvent() {
        attendanceAnalytics.trackCheckInStarted(currentLocation.first, currentLocation.second)
    }

    fun trackTaskListViewed() {
        taskListAnalytics.trackTaskListViewed()
    }

    fun trackDownloadDaftarTugasFromTaskListViewed() {
        taskListAnalytics.trackDownloadDaftarTugasFromTaskListViewed()
    }

    /**
     * The eligibility status is forwarded unchanged, including null.
     */
    fun trackStartRequestExtend(extendReturnRequestEligibilityStatus: String?) {
        extendReturnAnalytics.trackStartRequestExtend(extendReturnRequestEligibilityStatus)
    }
}
