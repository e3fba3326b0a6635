/*
 * Loads a delivery group's detail, shows any popups, and records the driver's arrival at the
 * outlet. Results go back into the shared DeliveryGroupViewModel. On creation it fetches the
 * detail. A group already started hides the arrival button, and any other group fetches popup
 * flags. Arrival first checks the distance between the delivery address and currentLocation. Only
 * a tolerable distance saves arrival, which moves the shared model to the DELIVERIES step. Each
 * request has its own Job, and a call is ignored while that Job is active. The screen receives
 * one-shot Events through navigationCommand and errorCommand.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.PopupNotification
import com.weltanor.domain.popup_notification.GetPopupNotificationUseCase
import com.weltanor.domain.radius_restriction.GetRadiusRestrictionUseCase
import com.weltanor.domain.task_details.delivery.GetDeliveryGroupDetailUseCase
import com.weltanor.domain.task_details.delivery.OnArrivedAtDeliveryGroupOutletUseCase
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupSteps
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Reads and writes the group task detail through deliveryGroupViewModel, so both screens see the
 * same data.
 */
class DeliveryGroupDetailViewModel(
    val deliveryGroupViewModel: DeliveryGroupViewModel,
    private val getDeliveryGroupDetailUseCase: GetDeliveryGroupDetailUseCase,
    private val getPopupNotificationUseCase: GetPopupNotificationUseCase,
    private val getRadiusRestrictionUseCase: GetRadiusRestrictionUseCase,
    private val onArrivedAtDeliveryGroupOutletUseCase: OnArrivedAtDeliveryGroupOutletUseCase
) : GadaViewModel() {

    /**
     * Wrapping each command in Event lets an observer handle it once, even after the LiveData is
     * observed again.
     */
    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: LiveData<Event<NavigationCommand>> = _navigationCommand

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    /**
     * launchRequest toggles showProgress for the detail and popup loads, and isUpdatingTask for
     * the radius check and arrival update.
     */
    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _isUpdatingTask = MutableLiveData<Boolean>()
    val isUpdatingTask: LiveData<Boolean> = _isUpdatingTask

    private val _hideArrivalButton = MutableLiveData<Boolean>()
    val hideArrivalButton: LiveData<Boolean> = _hideArrivalButton

    /**
     * A Job is kept per request so its entry point can drop a call while the earlier one is still
     * active.
     */
    private var getDeliveryGroupDetailJob: Job? = null
    private var getPopupNotificationJob: Job? = null
    private var getRadiusRestrictionJob: Job? = null
    private var updateDeliveryTaskJob: Job? = null

    /**
     * Holds latitude first and longitude second. It stays 0.0 to 0.0 until
     * onCurrentLocationChanged is first called, so an earlier radius check or check-in would use
     * that point.
     */
    var currentLocation: Pair<Double, Double> = 0.0 to 0.0
    /**
     * Copied once at construction, while updateDeliveryArrived reads parentDeliveryId from the
     * shared model again on each call.
     */
    private var deliveryId = deliveryGroupViewModel.parentDeliveryId

    /**
     * Stays null until a popup request succeeds, and each later success replaces it.
     */
    var popupNotification: PopupNotification? = null

    init {
        // Loading starts as soon as the view model is built, so the screen does not need to ask
        // for the first load.
        getDeliveryGroupDetail()
    }

    fun onCurrentLocationChanged(newCurrentLocation: Pair<Double, Double>) {
        currentLocation = newCurrentLocation
    }

    fun getDeliveryGroupDetail() {
        if (getDeliveryGroupDetailJob?.isActive == true) return
        getDeliveryGroupDetailJob = launchGetDeliveryGroupDetailJob(deliveryId)
    }

    private fun launchGetDeliveryGroupDetailJob(deliveryId: String) = viewModelScope.launch {
        // Sending Reset first clears any error still shown from an earlier attempt before the new
        // request runs.
        _errorCommand.value = Event(ErrorCommand.Reset)
        when (val result = launchRequest(_showProgress) {
            getDeliveryGroupDetailUseCase(deliveryId)
        }) {
            is Success.NotEmpty -> {
                deliveryGroupViewModel.onUpdateGroupTaskDetail(result.data)
                // A non-null actual_time_start means arrival was already recorded, so the popup
                // check is skipped. Only a group that has not started fetches popup flags.
                if (result.data.actual_time_start != null) {
                    _hideArrivalButton.value = true
                } else {
                    fetchPopupNotification()
                }
            }
            is ErrorResult -> when {
                // Connection errors are checked before system failures, and any other error passes
                // its display text to the screen.
                result.connectionError().isNotEmpty() ->
                    _errorCommand.value = Event(ErrorCommand.GetDetailConnectionError)
                result.systemFailureError().isNotEmpty() ->
                    _errorCommand.value = Event(ErrorCommand.GetDetailSystemError)
                else ->
                    _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
            }
            is Success.Empty -> Unit
        }
    }

    fun fetchPopupNotification() {
        if (getPopupNotificationJob?.isActive == true) return
        getPopupNotificationJob = launchGetPopupNotificationJob()
    }

    private fun launchGetPopupNotificationJob() = viewModelScope.launch {
        _errorCommand.value = Event(ErrorCommand.Reset)
        when (val result = launchRequest(_showProgress) {
            getPopupNotificationUseCase()
        }) {
            is Success.NotEmpty -> {
                popupNotification = result.data

                // Only the first matching case emits. If continuous_delivery_status_pop_up is
                // non-empty, the same-day and confirmation flags are ignored even when true.
                when {
                    result.data.continuous_delivery_status_pop_up.isNotEmpty() -> {
                        val continuousDeliveryStatus = result.data.continuousDeliveryStatus
                        _navigationCommand.value = Event(
                            NavigationCommand.ShowContinuousDeliveryStatusPopup(
                                continuousDeliveryStatus
                            )
                        )
                    }
                    result.data.same_day_delivery_popup -> _navigationCommand.value =
                        Event(NavigationCommand.ShowSameDayDeliveryPopup)
                    result.data.force_driver_confirmation_popup -> _navigationCommand.value =
                        Event(NavigationCommand.ShowDriverConfirmationPopup)
                }
            }
            is ErrorResult -> when {
                result.connectionError().isNotEmpty() ->
                    _errorCommand.value =
                        Event(ErrorCommand.GetPopupNotificationConnectionError)
                result.systemFailureError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.GetPopupNotificationSystemError)
                else ->
                    _errorCommand.value =
                        Event(ErrorCommand.DisplayError(result.displayError()))
            }
            is Success.Empty -> Unit
        }
    }

    fun onArrived() {
        // Returns without doing anything if the detail has not loaded yet.
        val groupTask = deliveryGroupViewModel.groupTaskDetail.value ?: return
        // Arrival was already recorded, so only the button needs hiding
        if (groupTask.actual_time_start != null) {
            _hideArrivalButton.value = true
        } else {
            getRadiusRestriction()
        }
    }

    private fun getRadiusRestriction() {
        if (getRadiusRestrictionJob?.isActive == true) return
        // The value was already checked non-null in onArrived, which is this method's only caller.
        val groupTask = deliveryGroupViewModel.groupTaskDetail.value!!
        // The delivery address is passed as the origin and the device position as the target, with
        // the task type fixed to delivery.
        getRadiusRestrictionJob = launchGetRadiusRestrictionJob(
            groupTask.delivery_address.lat,
            groupTask.delivery_address.lng,
            currentLocation.first,
            currentLocation.second,
            taskType = "delivery"
        )
    }

    private fun launchGetRadiusRestrictionJob(
        originLat: Double,
        originLng: Double,
        targetLat: Double,
        targetLng: Double,
        taskType: String
    ) = viewModelScope.launch {
        _errorCommand.value = Event(ErrorCommand.Reset)

        // Uses isUpdatingTask rather than showProgress, so the radius check and the arrival update
        // share one busy indicator.
        when (val result = launchRequest(_isUpdatingTask) {
            getRadiusRestrictionUseCase(originLat, originLng, targetLat, targetLng, taskType)
        }) {
            is Success.NotEmpty -> {
                // A tolerable distance goes straight on to saving arrival. Otherwise the screen
                // shows a dialog with the reported distance and its unit, and arrival is not
                // recorded.
                if (result.data.is_distance_tolerable) updateDeliveryArrived() else _navigationCommand.value =
                    Event(
                        NavigationCommand.ShowRadiusRestrictionDialog(
                            result.data.distance,
                            result.data.distance_unit
                        )
                    )
            }
            is ErrorResult -> when {
                result.connectionError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.GetRadiusRestrictionConnectionError)
                result.systemFailureError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.GetRadiusRestrictionSystemError)
                else -> _errorCommand.value =
                    Event(ErrorCommand.DisplayError(result.displayError()))
            }
            is Success.Empty -> Unit
        }
    }

    fun updateDeliveryArrived() {
        if (updateDeliveryTaskJob?.isActive == true) return
        // Uses the current device position as the check-in point, so a position still at 0.0 to
        // 0.0 is sent as it is.
        updateDeliveryTaskJob =
            launchUpdateTaskOnArrivedJob(
                deliveryGroupViewModel.parentDeliveryId,
                currentLocation.first,
                currentLocation.second
            )
    }

    private fun launchUpdateTaskOnArrivedJob(
        deliveryId: String,
        checkInLat: Double,
        checkInLng: Double
    ) = viewModelScope.launch {
        when (val result = launchRequest(_isUpdatingTask) {
            onArrivedAtDeliveryGroupOutletUseCase(deliveryId, checkInLat, checkInLng)
        }) {
            is Success.NotEmpty -> {
                // The returned detail replaces the shared one before the step changes, so the
                // DELIVERIES step sees the updated group.
                deliveryGroupViewModel.onUpdateGroupTaskDetail(result.data)
                deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.DELIVERIES)
            }
            is ErrorResult -> when {
                result.connectionError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.OnArrivedConnectionError)
                result.systemFailureError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.OnArrivedSystemError)
                else -> _errorCommand.value =
                    Event(ErrorCommand.DisplayError(result.displayError()))
            }
            is Success.Empty -> Unit
        }
    }

    /**
     * Lets the caller supply the shared DeliveryGroupViewModel when it creates this view model.
     * The use cases come from whatever implements the interface.
     */
    interface Factory {
        fun create(
            deliveryGroupViewModel: DeliveryGroupViewModel
        ): DeliveryGroupDetailViewModel
    }
}
