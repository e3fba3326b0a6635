/*
 * Drives the arrival part of a pickup task. It loads the task details when it is created, caches
 * them in pickupTask and pushes each fresh copy into the shared PickupViewModel, which then
 * chooses the next step or popup. Marking arrival takes two requests in order: a radius check
 * between the pickup address and the last reported location, then the arrival update. Starting to
 * load moves the shared flow to CHECK_ITEMS. Each request is guarded by its own Job field, so
 * repeated taps are ignored while one is running. Every failure becomes an ErrorCommand event,
 * tested in the order connection error, system failure, then display message.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.PopupNotification
import com.weltanor.data.entities.RadiusRestriction
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.domain.popup_notification.GetPopupNotificationUseCase
import com.weltanor.domain.radius_restriction.GetRadiusRestrictionUseCase
import com.weltanor.domain.task_details.pickup.GetPickupTaskDetailsUseCase
import com.weltanor.domain.task_details.pickup.PickupArrivedUseCase
import com.weltanor.domain.task_details.pickup.PickupStartLoadingUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.tasks.task_details.loading.PickupSteps
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The parent PickupViewModel is supplied at creation through Factory with assisted injection, and
 * the use cases and analytics are injected. The parent is the source of the task id and initial
 * details, and it receives every updated task and step change.
 */
class PickupArrivedViewModel @AssistedInject constructor(
    @Assisted val pickupViewModel: PickupViewModel,
    val appAnalytics: AppAnalytics,
    private val getPickupTaskDetailsUseCase: GetPickupTaskDetailsUseCase,
    private val pickupArrivedUseCase: PickupArrivedUseCase,
    private val getRadiusRestrictionUseCase: GetRadiusRestrictionUseCase,
    private val pickupStartLoadingUseCase: PickupStartLoadingUseCase,
    private val getPopupNotificationUseCase: GetPopupNotificationUseCase
) : GadaViewModel() {
    /**
     * Shared by the arrival update and by start loading, so while either one runs, a call to the
     * other returns at once.
     */
    private var updatePickupTaskJob: Job? = null
    private var getRadiusRestrictionJob: Job? = null
    private var getPopupNotificationJob: Job? = null
    private var loadingTaskDetailJob: Job? = null

    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    internal val navigationCommand: LiveData<Event<NavigationCommand>> = _navigationCommand

    /**
     * Holds the last popup data that loaded successfully and stays null until then; a failed or
     * empty fetch leaves the previous value in place.
     */
    var popupNotification: PopupNotification? = null

    private val _hideArrivalButton = MutableLiveData<Boolean>()
    val hideArrivalButton: LiveData<Boolean> = _hideArrivalButton

    private val _showStartLoadingProgress = MutableLiveData<Boolean>()
    val showStartLoadingProgress: LiveData<Boolean> = _showStartLoadingProgress

    /**
     * Except for start loading, each request first posts Reset, so the screen drops the last error
     * before the new result arrives.
     */
    internal val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    /**
     * Passed to launchRequest by both the task-details request and the popup request.
     */
    val showLoadingTaskProgress = MutableLiveData<Boolean>()

    interface Factory {
        fun create(pickupViewModel: PickupViewModel): PickupArrivedViewModel
    }

    /**
     * Passed to launchRequest by both the radius check and the arrival update, which run one after
     * the other.
     */
    val showGetLocationProgress = MutableLiveData<Boolean>()

    /**
     * Stays 0.0 to 0.0 until onCurrentLocationChanged is called, and both the radius check and the
     * check-in send whatever value it holds at that moment.
     */
    var currentLocation: Pair<Double, Double> = 0.0 to 0.0

    /**
     * A nullable cast of the parent's current task, so it stays null if the parent has no details
     * yet; a successful load replaces it.
     */
    private var pickupTask: PickupTask? = pickupViewModel.taskDetail.value as PickupTask?
    private val pickupTaskId: String = pickupViewModel.pickupId

    /**
     * Properties initialize in order, so pickupTaskId and the LiveData fields above already exist
     * when this block starts the first details request.
     */
    init {
        getLoadingTaskDetail()
    }

    fun onCurrentLocationChanged(newCurrentLocation: Pair<Double, Double>) {
        this.currentLocation = newCurrentLocation
    }

    fun getPopupNotification() {
        // A popup request that is still active absorbs this call, so only one popup event comes
        // from overlapping triggers.
        if (getPopupNotificationJob?.isActive == true) return
        getPopupNotificationJob = launchGetPopupNotificationJob()
    }

    private fun launchGetPopupNotificationJob() : Job {
        return viewModelScope.launch {
            errorCommand.value = Event(ErrorCommand.Reset)
            when (val result = launchRequest(showLoadingTaskProgress) { getPopupNotificationUseCase() }) {
                is Success.NotEmpty -> {
                    this@PickupArrivedViewModel.popupNotification = result.data
                    // Only one popup is shown, in this priority: a non-empty continuous delivery
                    // list first, then same-day delivery, then driver confirmation; if none
                    // applies, no navigation event is posted.
                    if (result.data.continuous_delivery_status_pop_up.isNotEmpty()) {
                        val continuousDeliveryStatus = result.data.continuousDeliveryStatus
                        _navigationCommand.value = Event(
                            NavigationCommand.ShowContinuousDeliveryStatusPopup(continuousDeliveryStatus)
                        )
                    } else if (result.data.same_day_delivery_popup) {
                        _navigationCommand.value = Event(
                            NavigationCommand.ShowSameDayDeliveryPopup
                        )
                    } else if (result.data.force_driver_confirmation_popup) {
                        _navigationCommand.value = Event(
                            NavigationCommand.ShowDriverConfirmationPopup
                        )
                    }
                }
                is ErrorResult<*> -> {
                    // The connection check wins over the system check, and the server's display
                    // message is used only when both are empty.
                    if (result.connectionError().isNotEmpty()) {
                        errorCommand.value = Event(ErrorCommand.GetPopupNotificationConnectionError)
                    } else if (result.systemFailureError().isNotEmpty()) {
                        errorCommand.value = Event(ErrorCommand.GetPopupNotificationSystemError)
                    } else {
                        errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                    }
                }
                is Success.Empty -> Unit
            }
        }
    }

    /**
     * Runs from init and can be called again, for example after an error, but never while a load
     * is still active.
     */
    fun getLoadingTaskDetail() {
        if (loadingTaskDetailJob?.isActive == true) return
        loadingTaskDetailJob = launchLoadingTaskDetailJob(pickupTaskId)
    }

    private fun launchLoadingTaskDetailJob(pickupId: String): Job {
        return viewModelScope.launch {
            errorCommand.value = Event(ErrorCommand.Reset)
            when (val result = launchRequest(showLoadingTaskProgress) { getPickupTaskDetailsUseCase(pickupId) }) {
                is Success.NotEmpty -> {
                    pickupTask = result.data
                    // Syncs the parent first, so its task data is current before any step change
                    // below.
                    pickupViewModel.onUpdateTaskDetail(result.data)
                    // A finished task is only cached and synced; the button, popups, analytics and
                    // step stay as they are.
                    if (result.data.status != "done") {
                        // An arrival time already recorded hides the button. Otherwise the popup
                        // check and the "Pickup Task Started" event run, and they do so on every
                        // load while arrival is unset.
                        if (result.data.actual_arrived_at != null) {
                            _hideArrivalButton.value = true
                        } else {
                            getPopupNotification()
                            appAnalytics.track("Pickup Task Started", pickupTask)
                        }

                        // Ops and seller confirmation both move to ORDER_ALLOCATION, driver
                        // confirmation opens the picklist confirmation, and any other status
                        // leaves the step unchanged; this runs whether or not the driver has
                        // arrived.
                        when (result.data.confirmation_status) {
                            "confirmed_by_ops" -> {
                                pickupViewModel.onStepChanged(PickupSteps.ORDER_ALLOCATION)
                            }
                            "confirmed_by_driver" -> {
                                pickupViewModel.showPicklistConfirmation()
                            }
                            "confirmed_by_seller" -> {
                                pickupViewModel.onStepChanged(PickupSteps.ORDER_ALLOCATION)
                            }
                        }
                    }
                }
                is ErrorResult<*> -> processPickupTaskDetailsErrorResult(result)
                is Success.Empty -> Unit
            }
        }
    }

    private fun processPickupTaskDetailsErrorResult(result: ErrorResult<*>) {
        if (result.connectionError().isNotEmpty()) {
            errorCommand.value = Event(ErrorCommand.GetDetailsConnectionError)
        } else if (result.systemFailureError().isNotEmpty()) {
            errorCommand.value = Event(ErrorCommand.GetDetailsSystemError)
        } else {
            errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
        }
    }

    /**
     * If the cached task already records arrival, the button is hidden with no request; if not,
     * arrival goes through the radius check first.
     */
    fun onArrived() {
        if (pickupTask?.actual_arrived_at != null) {
            _hideArrivalButton.value = true
            return
        }
        getRadiusRestriction()
    }

    private fun getRadiusRestriction() {
        if (getRadiusRestrictionJob?.isActive == true) return
        // Does nothing if the task details or the pickup address have not loaded yet. The first pair is
        // the pickup address and the second is the driver's position.
        val pickupAddress = pickupTask?.pickup_address ?: return
        // The pickup address is the origin and the device position is the target, with the task
        // type fixed to "pickup".
        getRadiusRestrictionJob = launchGetRadiusRestrictionJob(
            originLat = pickupAddress.lat,
            originLng = pickupAddress.lng,
            targetLat = currentLocation.first,
            targetLng = currentLocation.second,
            taskType = "pickup"
        )
    }

    private fun launchGetRadiusRestrictionJob(
        originLat: Double,
        originLng: Double,
        targetLat: Double,
        targetLng: Double,
        taskType: String
    ): Job {
        return viewModelScope.launch {
            errorCommand.value = Event(ErrorCommand.Reset)
            when (val result = launchRequest(showGetLocationProgress) {
                getRadiusRestrictionUseCase(originLat, originLng, targetLat, targetLng, taskType)
            }) {
                is Success.NotEmpty<RadiusRestriction> -> {
                    // Within tolerance, the arrival update starts straight away in this
                    // coroutine's success branch. Otherwise a dialog shows the server's distance
                    // and unit, for example 350 and "m", and arrival is not posted.
                    if (result.data.is_distance_tolerable) {
                        updatePickupArrived()
                    } else {
                        _navigationCommand.value = Event(
                            NavigationCommand.ShowRadiusRestrictionDialog(
                                result.data.distance,
                                result.data.distance_unit
                            )
                        )
                    }
                }
                is ErrorResult<*> -> {
                    if (result.connectionError().isNotEmpty()) {
                        errorCommand.value = Event(ErrorCommand.GetRadiusRestrictionConnectionError)
                    } else if (result.systemFailureError().isNotEmpty()) {
                        errorCommand.value = Event(ErrorCommand.GetRadiusRestrictionSystemError)
                    } else {
                        errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                    }
                }
                is Success.Empty -> Unit
            }
        }
    }

    /**
     * Public, so a caller can post arrival directly without the radius check; the coordinates are
     * read from currentLocation at this moment.
     */
    fun updatePickupArrived() {
        if (updatePickupTaskJob?.isActive == true) return
        updatePickupTaskJob = launchUpdatePickupArrivedJob(
            pickupId = pickupTaskId,
            checkInLat = currentLocation.first,
            checkInLng = currentLocation.second
        )
    }

    private fun launchUpdatePickupArrivedJob(pickupId: String, checkInLat: Double, checkInLng: Double): Job {
        return viewModelScope.launch {
            errorCommand.value = Event(ErrorCommand.Reset)
            when (val result = launchRequest(showGetLocationProgress) {
                pickupArrivedUseCase(pickupId, checkInLat, checkInLng)
            }) {
                is Success.NotEmpty -> {
                    // The server's returned task replaces the cache, so actual_arrived_at is set,
                    // and a later onArrived only hides the button.
                    this@PickupArrivedViewModel.pickupTask = result.data
                    // The event is tracked with the updated task, before the parent is synced and
                    // the button is hidden.
                    appAnalytics.track("Driver Arrived for Pickup", pickupTask)
                    pickupViewModel.onUpdateTaskDetail(result.data)
                    _hideArrivalButton.value = true
                }
                is ErrorResult<*> -> {
                    if (result.connectionError().isNotEmpty())
                        errorCommand.value = Event(ErrorCommand.PickupArrivedConnectionError)
                    else if (result.systemFailureError().isNotEmpty())
                        errorCommand.value = Event(ErrorCommand.PickupArrivedSystemError)
                    else
                        errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                }
                is Success.Empty -> Unit
            }
        }
    }

    fun startLoading() {
        // Returns while an arrival update is still active, because both share updatePickupTaskJob.
        if (updatePickupTaskJob?.isActive == true) return
        // If loading has already started according to the cache, the step moves to CHECK_ITEMS
        // with no request.
        if (pickupTask?.actual_time_start != null) {
            pickupViewModel.onStepChanged(PickupSteps.CHECK_ITEMS)
            return
        }
        updatePickupTaskJob = launchStartLoadingJob(pickupTaskId)
    }

    private fun launchStartLoadingJob(pickupId: String): Job {
        return viewModelScope.launch {
            when (val result = launchRequest(_showStartLoadingProgress) {
                pickupStartLoadingUseCase(pickupId)
            }) {
                is Success.NotEmpty -> {
                    // On success the order is: cache, track, sync the parent, then move to
                    // CHECK_ITEMS, so the parent holds the new task before the step changes.
                    pickupTask = result.data
                    appAnalytics.track("Pickup Process Started", pickupTask)
                    pickupViewModel.onUpdateTaskDetail(result.data)
                    pickupViewModel.onStepChanged(PickupSteps.CHECK_ITEMS)
                }
                is ErrorResult<*> -> processStartLoadingErrorResult(result)
                is Success.Empty -> Unit
            }
        }
    }

    /**
     * Uses the same connection, system, display order as the other handlers, but with
     * start-loading error commands, so the screen can tell which action failed.
     */
    private fun processStartLoadingErrorResult(result: ErrorResult<*>) {
        if (result.connectionError().isNotEmpty())
            errorCommand.value = Event(ErrorCommand.StartLoadingConnectionError)
        else if (result.systemFailureError().isNotEmpty())
            errorCommand.value = Event(ErrorCommand.StartLoadingSystemError)
        else
            errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
    }
}
