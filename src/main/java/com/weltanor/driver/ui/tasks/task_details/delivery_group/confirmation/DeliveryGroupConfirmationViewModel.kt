/*
 * Collects the delivery-group confirmation photos, checks them, and submits the finish request,
 * reporting results to the screen as one-shot events. The picture callbacks keep the last photo of
 * each list. onSubmit validates, ignores taps while a submit is running, then launches a
 * coroutine. If the group is already done, that coroutine just advances to the next task.
 * Otherwise it calls the finish use case, then either updates the shared group detail and asks for
 * the finish dialog, or maps the failure to an error event. The parent deliveryGroupViewModel
 * supplies the parent delivery id, the COD flag and the done status.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.domain.task_details.delivery.FinishDeliveryGroupUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class DeliveryGroupConfirmationViewModel(
    val deliveryGroupViewModel: DeliveryGroupViewModel,
    private val finishDeliveryGroupUseCase: FinishDeliveryGroupUseCase,
    private val appAnalytics: AppAnalytics
) : GadaViewModel() {

    /**
     * Null until a picture is reported, and set back to null when the reported list is empty.
     */
    private var outletImage: String? = null
    private var moneyReceivedImage: String? = null

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    private val _showSubmitLoading = MutableLiveData<Boolean>()
    val showSubmitLoading: LiveData<Boolean> = _showSubmitLoading

    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: LiveData<Event<NavigationCommand>> = _navigationCommand

    /**
     * Kept so that a second tap while the request is in flight is ignored instead of sending the
     * request twice.
     */
    private var finishDeliveryGroupConfirmJob: Job? = null

    fun onSubmit() {
        // isValid posts its own error events, so nothing more needs reporting here.
        if (isValid().not()) return

        if (finishDeliveryGroupConfirmJob != null && finishDeliveryGroupConfirmJob?.isActive == true)
            return

        finishDeliveryGroupConfirmJob = launchFinishUseCase()
    }

    private fun launchFinishUseCase() =
        viewModelScope.launch {

            // An already finished group sends no request; the driver just moves on.
            if (deliveryGroupViewModel.isGroupTaskDone.value == true) {
                onGotoNextTask()
                return@launch
            }

            // isValid has already checked outletImage before this launch, which the !! below
            // relies on; _showSubmitLoading is the flag the screen observes while submitting.
            val result = launchRequest(_showSubmitLoading) {
                finishDeliveryGroupUseCase(
                    deliveryGroupViewModel.parentDeliveryId,
                    outletImage!!,
                    moneyReceivedImage
                )
            }

            // An empty success posts nothing, so the screen gets neither the dialog nor an error.
            when (result) {
                is Success.NotEmpty -> {
                    deliveryGroupViewModel.onUpdateGroupTaskDetail(result.data)
                    _navigationCommand.value = Event(NavigationCommand.ShowFinishDeliveryDialog)
                }
                is ErrorResult -> processFinishDeliveryErrorResult(result)
                is Success.Empty -> Unit
            }
        }

    private fun processFinishDeliveryErrorResult(errorResult: ErrorResult<DeliveryGroupTask>) {
        // Only the first non-empty kind is reported. For example, if both the connection error and
        // the display error are set, only the connection error is posted. If all three are empty,
        // nothing is posted.
        when {
            errorResult.connectionError().isNotEmpty() -> _errorCommand
                .value = Event(ErrorCommand.FinishDeliveryGroupConnectionError)

            errorResult.systemFailureError().isNotEmpty() -> _errorCommand
                .value = Event(ErrorCommand.FinishDeliveryGroupSystemError)

            errorResult.displayError().isNotEmpty() -> {
                _errorCommand.value = Event(
                    ErrorCommand.DisplayError(errorResult.displayError())
                )
            }
        }
    }

    fun onOutletPicturesChanged(newOutletPictures: List<String>) {
        // ["a", "b"] stores "b"; an empty list clears the value.
        outletImage = newOutletPictures.lastOrNull()
    }

    fun onMoneyPicturesChanged(newMoneyPictures: List<String>) {
        moneyReceivedImage = newMoneyPictures.lastOrNull()
    }

    /**
     * Both checks always run, so a missing outlet photo and a missing money photo can each post an
     * event, with the money error posted last.
     */
    fun isValid(): Boolean {
        var valid = true
        if (outletImage == null) {
            _errorCommand.value = Event(ErrorCommand.NoOutletImage)
            valid = false
        }
        // COD deliveries also need a photo of the received money
        if (deliveryGroupViewModel.groupTaskDetail.value?.has_cod_delivery == true &&
            moneyReceivedImage == null
        ) {
            _errorCommand.value = Event(ErrorCommand.NoMoneyReceivedImage)
            valid = false
        }
        return valid
    }

    fun onGotoNextTask() {
        deliveryGroupViewModel.moveToNexTask()
    }

    /**
     * Both tracking methods send the parent's current active task detail, which may be null, under
     * a fixed event name.
     */
    fun trackAddressMatchActualLocationEvent() {
        appAnalytics.track(
            "Delivery Address Match Actual Location",
            deliveryGroupViewModel.activeTaskDetail.value
        )
    }

    fun trackAddressDidNotMatchActualLocationEvent() {
        appAnalytics.track(
            "Delivery Address Didn't Match Actual Location",
            deliveryGroupViewModel.activeTaskDetail.value
        )
    }

    /**
     * Only the parent view model is passed at creation; the use case and analytics come from
     * whatever implements this.
     */
    interface Factory {
        fun create(deliveryGroupViewModel: DeliveryGroupViewModel): DeliveryGroupConfirmationViewModel
    }
}
