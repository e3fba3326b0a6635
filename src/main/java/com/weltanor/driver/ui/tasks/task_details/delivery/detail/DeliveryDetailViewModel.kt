package com.weltanor.driver.ui.tasks.task_details.delivery.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.PopupNotification
import com.weltanor.data.entities.RadiusRestriction
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.domain.popup_notification.GetPopupNotificationUseCase
import com.weltanor.domain.radius_restriction.GetRadiusRestrictionUseCase
import com.weltanor.domain.task_details.delivery.DeliveryFailedUseCase
import com.weltanor.domain.task_details.delivery.DeliveryReceivedUseCase
import com.weltanor.domain.task_details.delivery.GetDeliveryTaskDetailsUseCase
import com.weltanor.domain.task_details.delivery.OnArrivedAtOutletUseCase
import com.weltanor.domain.task_details.delivery.StartDeliveryTaskUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliverySteps
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Built through Factory: the parent DeliveryViewModel is passed in at runtime, and the use cases
 * and analytics are injected. The child reads the parent's deliveryId and taskDetails and reports
 * back to it through onUpdateTaskDetail, onStepChanged, moveToNexTask and
 * onUpdateNavigationCommand.
 */
class DeliveryDetailViewModel @AssistedInject constructor(
        // The view model parent
        @Assisted val deliveryViewModel: DeliveryViewModel,

        // Delivery task use cases
        private val getDeliveryTaskDetailsUseCase: GetDeliveryTaskDetailsUseCase,
        private val startDeliveryTaskUseCase: StartDeliveryTaskUseCase,
        private val onArrivedAtOutletUseCase: OnArrivedAtOutletUseCase,
        private val deliveryReceivedUseCase: DeliveryReceivedUseCase,
        private val deliveryFailedUseCase: DeliveryFailedUseCase,

        // Other use cases
        private val getRadiusRestrictionUseCase: GetRadiusRestrictionUseCase,
        private val getPopupNotificationUseCase: GetPopupNotificationUseCase,

        // App analytics
        private val appAnalytics: AppAnalytics
) : GadaViewModel() {
    /**
     * Assisted-inject factory, so the caller supplies only the parent view model and the other
     * constructor arguments come from the injection graph.
     */
    @AssistedInject.Factory
    interface Factory {
        /**
         * Returns a child bound to the given parent; its deliveryId and current taskDetails are
         * read once, during construction.
         */
        fun create(deliveryViewModel: DeliveryViewModel): DeliveryDetailViewModel
    }

    //Delivery taskId
    private val deliveryTaskId = deliveryViewModel.deliveryId

    // Popup notification job and its last result
    private var getPopupNotificationJob: Job? = null
    /**
     * Holds the last successful popup response, and stays null until one arrives. It is set before
     * the matching navigation command is posted, so an observer reacting to that command can
     * already read it.
     */
    var popupNotification: PopupNotification? = null

    // Task update job (start, arrived, received, failed)
    private var updateDeliveryTaskJob: Job? = null

    // radius tolerance Jobs
    private var getRadiusRestrictionJob: Job? = null

    // Navigation commands
    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    /**
     * Read-only view of the navigation commands, so observers can watch them but only this class
     * can post.
     */
    val navigationCommand: LiveData<Event<NavigationCommand>> get() = _navigationCommand

    // Location to be used by radius restriction and other tasks
    var currentLocation = Pair(0.0, 0.0)

    // Task detail job
    private var deliveryTaskDetailJob: Job? = null

    // Error commands
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    //UI indicators
    val showProgress = MutableLiveData<Boolean>()
    /**
     * Progress flag shared by the start, radius-check and arrival requests.
     */
    val isUpdatingTask = MutableLiveData<Boolean>()
    /**
     * Set to true once arrival is known, either from a loaded task that already has
     * actual_time_start or after a successful arrival request; nothing here sets it back to false.
     */
    val hideArrivalButton = MutableLiveData<Boolean>()
    /**
     * Progress flag shared by the received and failed requests, which are the two outcomes of the
     * same screen.
     */
    val showIsDeliveryReceivedOrNotProgress = MutableLiveData<Boolean>()

    //Task object
    private var deliveryTask: DeliveryTask? = deliveryViewModel.taskDetails.value as DeliveryTask?

    init {
        // The init block sits below every property, so deliveryTaskId, the LiveData fields and
        // deliveryTask already exist when the load starts. viewModelScope may run the coroutine
        // body at once, before the constructor returns.
        getDeliveryTaskDetails()
    }

    /**
     * Only stores the value, with no checks. Until the first call it stays at (0.0, 0.0), and both
     * the radius check and the arrival request send whatever value is stored when they start.
     */
    fun onCurrentLocationChanged(newCurrentLocation: Pair<Double, Double>) {
        currentLocation = newCurrentLocation
    }

    fun getDeliveryTaskDetails() {
        // If a load is already running, the new call is dropped rather than queued, so repeated
        // taps or retries cannot start parallel fetches.
        if (deliveryTaskDetailJob?.isActive == true) return
        deliveryTaskDetailJob = launchGetDeliveryTaskDetailJob(deliveryTaskId)
    }

    private fun launchGetDeliveryTaskDetailJob(deliveryId: String): Job {
        return viewModelScope.launch {
            // Reset the error command for a new request
            errorCommand.value = Event(ErrorCommand.Reset)

            // The details fetch and the popup fetch both pass showProgress, so they drive the same
            // indicator.
            when (val response = launchRequest(showProgress) {
                getDeliveryTaskDetailsUseCase(deliveryId)
            }) {
                is Success.NotEmpty<DeliveryTask> -> {
                    val task = response.data
                    // Only a task without a cancellation status is adopted. A cancelled one is
                    // never stored, and the parent is told to move on instead.
                    if (task.cancellation_status == null) {
                        this@DeliveryDetailViewModel.deliveryTask = task
                        deliveryViewModel.onUpdateTaskDetail(task)
                        // startTask checks the parent's taskDetails rather than this task, so it
                        // relies on the parent having taken in the task passed to
                        // onUpdateTaskDetail just above.
                        if (task.status == "todo") {
                            startTask()
                        }
                        // Done tasks get no popups, start tracking or arrival handling. For the
                        // others, a set actual_time_start is treated as arrival already recorded,
                        // the same test onArrived uses.
                        if (task.status != "done") {
                            if (task.actual_time_start == null) {
                                // Runs on every load of a task that is not done and has no
                                // actual_time_start, so reloading such a task fetches popups and
                                // tracks the start event again.
                                getPopupNotification()
                                trackTaskStartedEvent(task)
                            } else {
                                hideArrivalButton.value = true
                            }
                        }
                    } else {
                        // loaded a cancelled task skip to the next task
                        deliveryViewModel.moveToNexTask()
                    }
                }
                is ErrorResult -> {
                    // Order decides the command. A connection error wins over a system failure,
                    // and only a response with neither falls through to the display error. The
                    // same three-way split is repeated in every launch method below.
                    when {
                        // check if it is connection error
                        response.connectionError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.GetDetailsConnectionError)
                        }
                        // check if it is system failure error
                        response.systemFailureError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.GetDetailsSystemError)
                        }
                        // handle the default error
                        else -> {
                            errorCommand.value =
                                Event(ErrorCommand.DisplayError(response.displayError()))
                        }
                    }
                }
                is Success.Empty -> {}
            }
        }
    }

    fun getPopupNotification() {
        // Same guard as the details fetch: a second call while the popup request runs is ignored.
        if (getPopupNotificationJob?.isActive == true) return
        getPopupNotificationJob = launchGetPopupNotificationJob()
    }

    private fun launchGetPopupNotificationJob(): Job {
        return viewModelScope.launch {
            errorCommand.value = Event(ErrorCommand.Reset)
            // Posts Reset first, which also clears any error left from the details fetch, because
            // this call is usually made right after it.
            when (val response = launchRequest(showProgress) {
                getPopupNotificationUseCase()
            }) {
                is Success.NotEmpty<PopupNotification> -> {
                    val popupNotification = response.data
                    this@DeliveryDetailViewModel.popupNotification = popupNotification
                    // Only the first matching branch runs. For example, if same_day_delivery_popup
                    // and force_driver_confirmation_popup are both true, only the same-day popup
                    // is requested. The continuous-status check tests
                    // continuous_delivery_status_pop_up but passes continuousDeliveryStatus to the
                    // command.
                    when {
                        popupNotification.continuous_delivery_status_pop_up
                            .isNotEmpty() -> {
                            _navigationCommand.value = Event(
                                NavigationCommand.ShowContinuousDeliveryStatusPopup(
                                    popupNotification.continuousDeliveryStatus
                                )
                            )
                        }
                        popupNotification.same_day_delivery_popup -> {
                            _navigationCommand.value = Event(NavigationCommand.ShowSameDayDeliveryPopup)
                        }
                        popupNotification.force_driver_confirmation_popup -> {
                            _navigationCommand.value = Event(NavigationCommand.ShowDriverConfirmationPopup)
                        }
                    }
                }
                is ErrorResult -> {
                    when {
                        // check if it is connection error
                        response.connectionError().isNotEmpty() -> {
                            errorCommand.value =
                                Event(ErrorCommand.GetPopupNotificationConnectionError)
                        }
                        // check if it is system failure error
                        response.systemFailureError().isNotEmpty() -> {
                            errorCommand.value =
                                Event(ErrorCommand.GetPopupNotificationSystemError)
                        }
                        // handle the default error
                        else -> {
                            errorCommand.value =
                                Event(ErrorCommand.DisplayError(response.displayError()))
                        }
                    }
                }
                is Success.Empty -> {}
            }
        }
    }

    fun startTask() {
        // Start shares updateDeliveryTaskJob with arrival, received and failed. If any of those is
        // running, the start request is dropped, not deferred.
        if (updateDeliveryTaskJob?.isActive == true) return
        val delTask = deliveryViewModel.taskDetails.value as DeliveryTask?
        if (delTask?.status == "todo") {
            updateDeliveryTaskJob = launchStartTaskJob(deliveryTaskId)
        }
    }

    /**
     * Sends the start request with the isUpdatingTask indicator. On success, the returned task
     * replaces both the local copy and the parent's, so later checks see the new status.
     */
    private fun launchStartTaskJob(deliveryId: String): Job {
        return viewModelScope.launch {
            errorCommand.value = Event(ErrorCommand.Reset)
            when (val response = launchRequest(isUpdatingTask) {
                startDeliveryTaskUseCase(deliveryId)
            }) {
                is Success.NotEmpty<DeliveryTask> -> {
                    //update delivery detail object
                    val task = response.data
                    this@DeliveryDetailViewModel.deliveryTask = task
                    deliveryViewModel.onUpdateTaskDetail(task)
                }
                is ErrorResult -> {
                    when {
                        // check if it is connection error
                        response.connectionError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.StartTaskConnectionError)
                        }
                        // check if it is system failure error
                        response.systemFailureError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.StartTaskSystemError)
                        }
                        // handle the default error
                        else -> {
                            errorCommand.value =
                                Event(ErrorCommand.DisplayError(response.displayError()))
                        }
                    }
                }
                is Success.Empty -> {}
            }
        }
    }

    // Called after clicking the ARRIVED button
    fun onArrived() {
        // Arrival already recorded: only the button is hidden and no request is sent. Otherwise
        // the distance is checked before any arrival request.
        if (deliveryTask?.actual_time_start != null) {
            hideArrivalButton.value = true
        } else {
            getRadiusRestriction()
        }
    }

    private fun getRadiusRestriction() {
        if (getRadiusRestrictionJob?.isActive == true) {
            return
        }
        // Does nothing if no task has loaded yet, that is, the parent held none and the detail
        // fetch has not succeeded. Origin is the delivery address and target is the last stored
        // location, which is still (0.0, 0.0) if no update has come in.
        val deliveryAddress = deliveryTask?.delivery_address ?: return
        // The task type is always the literal "delivery" for this screen.
        getRadiusRestrictionJob = launchGetRadiusRestrictionJob(
            deliveryAddress.lat,
            deliveryAddress.lng,
            currentLocation.first,
            currentLocation.second,
            "delivery"
        )
    }

    /**
     * Sends the task's address and the stored location to the radius use case. A tolerable result
     * goes on to the arrival request, and any other result only produces a dialog command.
     */
    private fun launchGetRadiusRestrictionJob(
            originLat: Double,
            originLng: Double,
            targetLat: Double,
            targetLng: Double,
            taskType: String
    ): Job {
        return viewModelScope.launch {
            errorCommand.value = Event(ErrorCommand.Reset)

            when (val response = launchRequest(isUpdatingTask) {
                getRadiusRestrictionUseCase(originLat, originLng, targetLat, targetLng, taskType)
            }) {
                is Success.NotEmpty<RadiusRestriction> -> {
                    val radiusRestriction = response.data
                    // Show radius tolerance when location is not tolerable
                    if (radiusRestriction.is_distance_tolerable) {
                        // updateDeliveryArrived starts its own job on the shared update slot. The
                        // location sent is the one stored when that call runs, which can differ
                        // from the one just checked if an update arrived in between.
                        updateDeliveryArrived()
                    } else {
                        // Set the navigation command to show the radius restriction dialog
                        _navigationCommand.value = Event(
                            NavigationCommand.ShowRadiusRestrictionDialog(
                                radiusRestriction.distance,
                                radiusRestriction.distance_unit
                            )
                        )
                    }
                }
                is ErrorResult -> {
                    when {
                        // check if it is connection error
                        response.connectionError().isNotEmpty() -> {
                            errorCommand.value =
                                Event(ErrorCommand.GetRadiusRestrictionConnectionError)
                        }
                        // check if it is system failure error
                        response.systemFailureError().isNotEmpty() -> {
                            errorCommand.value =
                                Event(ErrorCommand.GetRadiusRestrictionSystemError)
                        }
                        // handle the default error
                        else -> {
                            errorCommand.value = Event(ErrorCommand.DisplayError(response.displayError()))
                        }
                    }
                }
                is Success.Empty -> {}
            }
        }
    }

    /**
     * Public entry that sends the arrival request directly. When called from outside, it skips the
     * radius check that onArrived performs.
     */
    fun updateDeliveryArrived() {
        // If a start, received or failed request is still running, the arrival request is dropped.
        if (updateDeliveryTaskJob?.isActive == true) return
        updateDeliveryTaskJob = launchUpdateTaskOnArrivedJob(
                deliveryTaskId, currentLocation.first, currentLocation.second
        )
    }

    /**
     * Records arrival with the given check-in coordinates. On success it tracks the event, stores
     * the returned task locally and in the parent, then hides the arrival button.
     */
    private fun launchUpdateTaskOnArrivedJob(taskId: String, checkInLat: Double, checkInLng: Double): Job {
        return viewModelScope.launch {
            when (val response = launchRequest(isUpdatingTask) {
                onArrivedAtOutletUseCase(taskId, checkInLat, checkInLng)
            }) {
                is Success.NotEmpty<DeliveryTask> -> {
                    //update delivery task detail object
                    val task = response.data
                    // The event is tracked with the returned task, so its properties reflect the
                    // state after arrival.
                    trackArrivedEvent(task)
                    deliveryTask = task
                    deliveryViewModel.onUpdateTaskDetail(task)
                    hideArrivalButton.value = true
                }
                is ErrorResult -> {
                    when {
                        // check if it is connection error
                        response.connectionError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.OnArriveConnectionError)
                        }
                        // check if it is system failure error
                        response.systemFailureError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.OnArriveSystemError)
                        }
                        // handle the default error
                        else -> {
                            errorCommand.value =
                                Event(ErrorCommand.DisplayError(response.displayError()))
                        }
                    }
                }
                is Success.Empty -> {}
            }
        }
    }

    fun onDeliveryReceived() {
        // Blocked while any task update is running, including a start or arrival request.
        if (updateDeliveryTaskJob?.isActive == true) return
        // The parent's task is checked, not the local copy. If check_item_time_start is already
        // set, no request is sent and the flow goes straight to CHECK_ITEMS. The tracking call on
        // that path uses the local deliveryTask with a non-null assertion.
        val delTask = deliveryViewModel.taskDetails.value as DeliveryTask?
        if (delTask?.check_item_time_start != null) {
            // since task was already started, and request already sent then
            // inform deliveryViewModel to move to next step
            trackReceivedEvent(deliveryTask!!)
            deliveryViewModel.onStepChanged(DeliverySteps.CHECK_ITEMS)
        } else {
            updateDeliveryTaskJob = launchOnDeliveryReceived(deliveryTaskId)
        }
    }

    /**
     * Sends the received request with the shared received/failed progress flag. On success, the
     * returned task is stored before the step changes to CHECK_ITEMS, so that step sees the
     * updated task.
     */
    private fun launchOnDeliveryReceived(taskId: String): Job {
        return viewModelScope.launch {
            when (val response = launchRequest(showIsDeliveryReceivedOrNotProgress) {
                deliveryReceivedUseCase(taskId)
            }) {
                is Success.NotEmpty<DeliveryTask> -> {
                    //update delivery task detail object
                    val task = response.data
                    trackReceivedEvent(task)
                    deliveryTask = task
                    deliveryViewModel.onUpdateTaskDetail(task)
                    //Now go to the next steps
                    deliveryViewModel.onStepChanged(DeliverySteps.CHECK_ITEMS)
                }
                is ErrorResult -> {
                    when {
                        // check if it is connection error
                        response.connectionError().isNotEmpty() -> {
                            errorCommand.value =
                                Event(ErrorCommand.OnDeliveryReceivedConnectionError)
                        }
                        // check if it is system failure error
                        response.systemFailureError().isNotEmpty() -> {
                            errorCommand.value =
                                Event(ErrorCommand.OnDeliveryReceivedSystemError)
                        }
                        // handle the default error
                        else -> {
                            errorCommand.value =
                                Event(ErrorCommand.DisplayError(response.displayError()))
                        }
                    }
                }
                is Success.Empty -> {}
            }
        }
    }

    fun onDeliveryFailed() {
        // Shares the update slot, so the failed request cannot overlap with received, arrival or
        // start.
        if (updateDeliveryTaskJob?.isActive == true) return
        // A set wait_customer_time_end on the parent's task is taken as the failure already sent,
        // so no request is made and only the failure screen opens.
        val delTask = deliveryViewModel.taskDetails.value as DeliveryTask?
        if (delTask?.wait_customer_time_end != null) {
            //fail request already sent, so just go to fail screen
            trackFailedEvent(deliveryTask!!)
            gotoDeliveryFailure()
        } else {
            updateDeliveryTaskJob = launchOnDeliveryFailed(deliveryTaskId)
        }
    }

    /**
     * Mirrors launchOnDeliveryReceived. It tracks, stores the task locally and in the parent, then
     * opens the failure screen; errors use the failed-specific commands.
     */
    private fun launchOnDeliveryFailed(taskId: String): Job {
        return viewModelScope.launch {
            when (val response = launchRequest(showIsDeliveryReceivedOrNotProgress) {
                deliveryFailedUseCase(taskId)
            }) {
                is Success.NotEmpty<DeliveryTask> -> {
                    //update delivery task detail object
                    val task = response.data
                    trackFailedEvent(task)
                    deliveryTask = task
                    deliveryViewModel.onUpdateTaskDetail(task)
                    //Now go to the next steps
                    gotoDeliveryFailure()
                }
                is ErrorResult -> {
                    when {
                        // check if it is connection error
                        response.connectionError().isNotEmpty() -> {
                            errorCommand.value =
                                Event(ErrorCommand.OnDeliveryFailedConnectionError)
                        }
                        // check if it is system failure error
                        response.systemFailureError().isNotEmpty() -> {
                            errorCommand.value =
                                Event(ErrorCommand.OnDeliveryFailedSystemError)
                        }
                        // handle the default error
                        else -> {
                            errorCommand.value =
                                Event(ErrorCommand.DisplayError(response.displayError()))
                        }
                    }
                }
                is Success.Empty -> {}
            }
        }
    }

    /**
     * Navigation goes through the parent, using the parent package's NavigationCommand, which is
     * why that name is fully qualified here and does not clash with this screen's own
     * NavigationCommand.
     */
    private fun gotoDeliveryFailure() {
        // go to delivery failed screen
        deliveryViewModel.onUpdateNavigationCommand(
            com.weltanor.driver.ui.tasks.task_details.delivery.NavigationCommand.GotoDeliveryFailure
        )
    }

    /**
     * Adds the device time at the moment of tracking as the start timestamp, not a time taken from
     * the task.
     */
    private fun trackTaskStartedEvent(data: DeliveryTask){
        appAnalytics.track("Delivery Task Started",data) {
            mapOf(
                "delivery_start_timestamp" to Date()
            )
        }
    }

    private fun trackArrivedEvent(data: DeliveryTask){
        // Sends only the task data, with no extra properties.
        appAnalytics.track("Driver Arrived for Delivery",data)
    }

    private fun trackReceivedEvent(data: DeliveryTask){
        // Both the received and failed events report wait_customer_time_end under
        // loading_process_time, taken from whichever task object is passed in.
        appAnalytics.track("Delivery Received",data) {
            mapOf(
                "loading_process_time" to data.wait_customer_time_end
            )
        }
    }

    private fun trackFailedEvent(data: DeliveryTask){
        // On the shortcut path the local deliveryTask is tracked, and on the request path the task
        // returned by the server is tracked.
        appAnalytics.track("Delivery Failed",data) {
            mapOf(
                "loading_process_time" to data.wait_customer_time_end
            )
        }
    }
}
