/*
 * Drives the deliveries step of a delivery-group flow: it loads the group's deliveries, marks the
 * active delivery as received or failed, and marks the whole group as failed. Each action runs as
 * a coroutine in viewModelScope through launchRequest, which drives the shared showProgress flag.
 * Every request first posts ErrorCommand.Reset, then either hands the result to the parent
 * DeliveryGroupViewModel or posts an error command. The parent owns step changes, task details and
 * navigation, so this class only reads and updates its state.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.DeliveryGroupDeliveries
import com.weltanor.domain.task_details.delivery.DeliveryFailedUseCase
import com.weltanor.domain.task_details.delivery.DeliveryGroupFailedUseCase
import com.weltanor.domain.task_details.delivery.DeliveryReceivedUseCase
import com.weltanor.domain.task_details.delivery.GetDeliveryGroupDeliveriesUseCase
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.FailureReasons
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupSteps
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel
import com.weltanor.driver.ui.tasks.task_details.delivery_group.NavigationCommand
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The parent view model is supplied at creation time and the use cases come from injection; all
 * successful results are written back into that parent rather than kept here.
 */
class DeliveryGroupDeliveriesViewModel @AssistedInject constructor(
    @Assisted val deliveryGroupViewModel: DeliveryGroupViewModel,
    private val getDeliveryGroupDeliveriesUseCase: GetDeliveryGroupDeliveriesUseCase,
    private val deliveryReceivedUseCase: DeliveryReceivedUseCase,
    private val deliveryFailedUseCase: DeliveryFailedUseCase,
    private val deliveryGroupFailedUseCase: DeliveryGroupFailedUseCase
) : GadaViewModel() {

    /**
     * Builds an instance bound to a given parent DeliveryGroupViewModel, which cannot come from
     * the injection graph.
     */
    interface Factory {
        fun create(deliveryGroupViewModel: DeliveryGroupViewModel): DeliveryGroupDeliveriesViewModel
    }

    /**
     * Each job field guards one kind of request: while its job is active, the matching public call
     * returns without starting another.
     */
    private var getDeliveriesJob: Job? = null
    private var updateDeliveryGroupJob: Job? = null
    /**
     * Shared by the received and failed actions, so a pending received request also blocks a
     * failed request, and the reverse.
     */
    private var updateDeliveryTaskJob: Job? = null

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand
    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress
    private val _deliveryGroupDeliveries = MutableLiveData<DeliveryGroupDeliveries>()
    val deliveryGroupDeliveries: LiveData<DeliveryGroupDeliveries> = _deliveryGroupDeliveries
    /**
     * Read once when the instance is built; later changes to the parent's parentDeliveryId are not
     * picked up by the group requests.
     */
    private var deliveryId: String = deliveryGroupViewModel.parentDeliveryId

    fun getDeliveries() {
        // A finished or cancelled job reports isActive false, so a reload is allowed once the
        // previous load ends.
        if (getDeliveriesJob?.isActive == true) return
        getDeliveriesJob = launchGetDeliveriesJob(deliveryId)
    }

    private fun launchGetDeliveriesJob(deliveryId: String): Job {
        return viewModelScope.launch {
            // Reset is posted before the request so observers can clear an error left by an
            // earlier attempt.
            _errorCommand.value = Event(ErrorCommand.Reset)
            val result = launchRequest(_showProgress) {
                getDeliveryGroupDeliveriesUseCase.invoke(deliveryId = deliveryId)
            }
            // Only Success.NotEmpty and ErrorResult are handled; any other result changes nothing.
            // The parent's counters and completion state are updated before
            // deliveryGroupDeliveries is set, so its observers see the parent already current.
            if (result is Success.NotEmpty) {
                deliveryGroupViewModel.deliveriesDone = result.data.deliveries_done
                deliveryGroupViewModel.deliveriesCount = result.data.deliveries_count
                deliveryGroupViewModel.updateIsGroupTaskDone(
                    status = result.data.status,
                    needToSubmitPhotos = result.data.need_to_submit_photos
                )
                _deliveryGroupDeliveries.value = result.data
            }
            else if (result is ErrorResult) {
                // Checks run in a fixed order: a connection error wins over a system failure, and
                // displayError is used only when both are empty.
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.GetDeliveriesConnectionError)
                }
                else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.GetDeliveriesSystemError)
                }
                else {
                    _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
        }
    }
    fun onDeliveryReceived() {
        if (updateDeliveryTaskJob?.isActive == true) return
        // If the active task already has check_item_time_start, no request is sent and the flow
        // goes straight to DELIVERY_CHECK_ITEMS, the same step a successful request leads to.
        if (deliveryGroupViewModel.activeTaskDetail.value?.check_item_time_start != null) {
            deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.DELIVERY_CHECK_ITEMS)
            return
        }
        // Uses the active task's id, not the group deliveryId field used for loading and for the
        // group failure.
        updateDeliveryTaskJob = launchOnDeliveryReceived(deliveryId = deliveryGroupViewModel.activeTaskDetail.value?.id!!)
    }
    private fun launchOnDeliveryReceived(deliveryId: String): Job {
        return viewModelScope.launch {
            _errorCommand.value = Event(ErrorCommand.Reset)
            val result = launchRequest(_showProgress) {
                deliveryReceivedUseCase.invoke(deliveryId = deliveryId)
            }
            if (result is Success.NotEmpty) {
                // The parent's active task detail is replaced before the step change, so the
                // check-items step reads the updated detail.
                deliveryGroupViewModel.onUpdateActiveTaskDetail(result.data)
                deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.DELIVERY_CHECK_ITEMS)
            }
            else if (result is ErrorResult) {
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.OnDeliveryReceivedConnectionError)
                }
                else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.OnDeliveryReceivedSystemError)
                }
                else {
                    _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
        }
    }
    fun onDeliveryFailed() {
        if (updateDeliveryTaskJob?.isActive == true) return
        // If wait_customer_time_end is already set on the active task, the failure screen opens
        // without a new request.
        if (deliveryGroupViewModel.activeTaskDetail.value?.wait_customer_time_end != null) {
            gotoDeliveryFailure()
            return
        }
        updateDeliveryTaskJob = launchOnDeliveryFailed(deliveryId = deliveryGroupViewModel.activeTaskDetail.value?.id!!)
    }
    private fun launchOnDeliveryFailed(deliveryId: String): Job {
        return viewModelScope.launch {
            _errorCommand.value = Event(ErrorCommand.Reset)
            val result = launchRequest(_showProgress) {
                deliveryFailedUseCase.invoke(deliveryId = deliveryId)
            }
            if (result is Success.NotEmpty) {
                // The parent's active task detail is updated first, then navigation to the
                // single-delivery failure screen is posted.
                deliveryGroupViewModel.onUpdateActiveTaskDetail(result.data)
                gotoDeliveryFailure()
            }
            else if (result is ErrorResult) {
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.OnDeliveryFailedConnectionError)
                }
                else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.OnDeliveryFailedSystemError)
                }
                else {
                    _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
        }
    }
    fun onDeliveryGroupFailed() {
        if (updateDeliveryGroupJob?.isActive == true) return
        // Same shortcut as for a single delivery, but based on the group task detail.
        if (deliveryGroupViewModel.groupTaskDetail.value?.wait_customer_time_end != null) {
            gotoDeliveryGroupFailure()
            return
        }
        // Sends the group deliveryId captured at construction.
        updateDeliveryGroupJob = launchOnDeliveryGroupFailed(deliveryId)
    }
    private fun launchOnDeliveryGroupFailed(deliveryId: String): Job {
        return viewModelScope.launch {
            _errorCommand.value = Event(ErrorCommand.Reset)
            val result = launchRequest(_showProgress) {
                deliveryGroupFailedUseCase.invoke(deliveryId = deliveryId)
            }
            if (result is Success.NotEmpty) {
                deliveryGroupViewModel.onUpdateGroupTaskDetail(result.data)
                gotoDeliveryGroupFailure()
            }
            else if (result is ErrorResult) {
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.OnDeliveryGroupFailedConnectionError)
                }
                else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.OnDeliveryGroupFailedSystemError)
                }
                else {
                    _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
        }
    }
    private fun gotoDeliveryFailure() {
        // A single delivery opens the failure screen with isDeliveryGroup false and one reason,
        // the name of FailureReasons.FAILED_DELIVERY.
        deliveryGroupViewModel.onUpdateNavigationCommand(
            NavigationCommand.GotoDeliveryFailure(isDeliveryGroup = false, arrayOf(FailureReasons.FAILED_DELIVERY.name))
        )
    }
    private fun gotoDeliveryGroupFailure() {
        // The group failure passes no reasons array, so GotoDeliveryFailure uses its own default
        // for that argument.
        deliveryGroupViewModel.onUpdateNavigationCommand(
            NavigationCommand.GotoDeliveryFailure(isDeliveryGroup = true)
        )
    }
}
