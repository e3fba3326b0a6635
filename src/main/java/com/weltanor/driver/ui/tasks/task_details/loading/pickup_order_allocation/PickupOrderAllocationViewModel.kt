/*
 * Drives the order allocation step of a pickup for the shared PickupViewModel.
 * fetchOrderAllocation loads the allocation for the pickup's id, publishes it through
 * orderAllocation and records whether every delivery is cancelled. checkAdditionalDelivery then
 * uses that flag and the server's additional-delivery answer to tell the parent which screen or
 * step comes next. Both requests report progress through showProgress, and failures are posted as
 * one-shot ErrorCommand events. Because areAllDeliveriesCancelled stays false until a fetch
 * succeeds, checkAdditionalDelivery relies on fetchOrderAllocation having run first.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.OrderAllocation
import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase
import com.weltanor.domain.task_details.pickup.GetOrderAllocationUseCase
import com.weltanor.driver.ui.tasks.task_details.loading.PickupSteps
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PickupOrderAllocationViewModel @AssistedInject constructor(
    @Assisted val pickupViewModel: PickupViewModel,
    private val getOrderAllocationUseCase: GetOrderAllocationUseCase,
    private val checkAdditionalDeliveryUseCase: CheckAdditionalDeliveryUseCase
) : GadaViewModel() {
    /**
     * Read once, when this view model is built.
     */
    private val pickupId = pickupViewModel.pickupId

    interface Factory {
        fun create(pickupViewModel: PickupViewModel): PickupOrderAllocationViewModel
    }

    val orderAllocation = MutableLiveData<OrderAllocation>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val showProgress = MutableLiveData<Boolean>()

    private var orderAllocationJobs: Job? = null
    fun fetchOrderAllocation() {
        // A call made while the last request is still running does nothing. A finished or
        // cancelled job lets the next call start a new request.
        if (orderAllocationJobs?.isActive == true) return
        orderAllocationJobs = launchGetOrderAllocation()
    }

    private fun launchGetOrderAllocation() = viewModelScope.launch {
        // Posting Reset first replaces any earlier error command before the new request runs.
        errorCommand.value = Event(ErrorCommand.Reset)

        val result = launchRequest(showProgress) {
            getOrderAllocationUseCase(pickupId)
        }
        // A result that is neither Success.NotEmpty nor ErrorResult leaves both the published
        // allocation and the flag unchanged.
        if (result is Success.NotEmpty) {
            val orderAllocation = result.data
            // check if all deliveries are cancelled
            areAllDeliveriesCancelled = orderAllocation.deliveries.firstOrNull {
                // This matches the first delivery with no cancellation status. For example, two
                // cancelled deliveries give true, one uncancelled delivery gives false, and an
                // empty list gives true.
                it.cancellation_status == null
            } == null

            // The flag is set before the value is published, so observers that react to this
            // emission read the flag for the same allocation.
            this@PickupOrderAllocationViewModel.orderAllocation.value = orderAllocation
        } else if (result is ErrorResult) {
            processGetOrderAllocationErrorResult(result)
        }
    }

    private fun processGetOrderAllocationErrorResult(result: ErrorResult<OrderAllocation>) {
        // Connection errors take precedence over system failures. Any other error posts
        // DisplayError, even when its message is empty.
        when {
            result.connectionError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.GetOrderAllocationConnectionError)
            }

            result.systemFailureError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.GetOrderAllocationSystemError)
            }

            else -> {
                errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
            }
        }
    }

    private var checkAdditionalDeliveryJob: Job? = null
    /**
     * This is false by default and is written only by a successful fetch.
     */
    var areAllDeliveriesCancelled: Boolean = false
    fun checkAdditionalDelivery() {
        if (checkAdditionalDeliveryJob?.isActive == true) return
        checkAdditionalDeliveryJob = launchCheckAdditionalDelivery()
    }

    private fun launchCheckAdditionalDelivery() = viewModelScope.launch {
        val result = launchRequest(showProgress) {
            checkAdditionalDeliveryUseCase(pickupViewModel.pickupId)
        }
        if (result is Success.NotEmpty) {
            val additionalDelivery = result.data
            // An additional delivery wins over the all-cancelled case. Only when neither holds
            // does the pickup move on to LOADING.
            when {
                additionalDelivery.has_additional_delivery -> {
                    pickupViewModel.showAdditionalDeliveryInformation()
                }

                // all deliveries are cancelled because the GMV is too low
                areAllDeliveriesCancelled -> {
                    pickupViewModel.showPickupCancelledDueToBelowGmvInformation()
                }

                else -> pickupViewModel.onStepChanged(PickupSteps.LOADING)
            }
        } else if (result is ErrorResult) {
            val errorResult = result
            // Unlike the fetch handler, this has no fallback branch, so an error with no
            // connection, system or display message posts no command.
            when {
                errorResult.connectionError().isNotEmpty() -> {
                    errorCommand.value = Event(ErrorCommand.CheckAdditionalDeliveryConnectionError)
                }

                errorResult.systemFailureError().isNotEmpty() -> {
                    errorCommand.value = Event(ErrorCommand.CheckAdditionalDeliverySystemError)
                }

                errorResult.displayError().isNotEmpty() -> {
                    errorCommand.value = Event(ErrorCommand.DisplayError(errorResult.displayError()))
                }
            }
        }
    }
}
