/*
 * Loads the return item confirmation for the parent return task and exposes the data, a progress
 * flag and one-shot error commands as LiveData. Calling loadReturnItemConfirmation starts one
 * coroutine in viewModelScope at a time. That coroutine clears any earlier error and runs the use
 * case through launchRequest, which receives showProgress. On a non-empty success it updates the
 * shared parent view model's fee flag and then publishes the data. Error results are turned into
 * one of three error commands.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.ReturnItemConfirmation
import com.weltanor.domain.task_details.return_task.GetReturnItemConfirmation
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReturnItemConfirmationViewModel @AssistedInject constructor(

    @Assisted val returnViewModel: ReturnTaskViewModel,
    private val getReturnItemConfirmation: GetReturnItemConfirmation,

    ) : GadaViewModel() {

    /**
     * Assisted factory, because the parent ReturnTaskViewModel is passed in at runtime rather than
     * injected.
     */
    interface Factory {

        fun create(returnViewModel: ReturnTaskViewModel): ReturnItemConfirmationViewModel
    }

    /**
     * Holds the last launched request so that a new load can see whether one is still running.
     */
    private var getReturnItemConfirmationJob: Job? = null

    //region Properties

    private val returnId = returnViewModel.returnTaskId
    //endregion

    //region LiveData

    val returnItemConfirmation = MutableLiveData<ReturnItemConfirmation>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val showProgress = MutableLiveData<Boolean>()
    //endregion

    //region Public functions

    fun loadReturnItemConfirmation() {
        // While a request is active, extra calls are ignored. A null or finished job lets a new
        // request start.
        if(getReturnItemConfirmationJob?.isActive == true)
            return

        getReturnItemConfirmationJob = launchGetReturnItemConfirmation()
    }
    //endregion

    //region Private functions

    private fun launchGetReturnItemConfirmation() = viewModelScope.launch {
        // Resetting first lets observers drop any stale error before the new result arrives.
        errorCommand.value = Event(ErrorCommand.Reset)
        val result = launchRequest(showProgress) {
            getReturnItemConfirmation(returnId)
        }

        // Any other Success result leaves both LiveData values and the parent flag unchanged.
        if (result is Success.NotEmpty) {
            // Sets the flag to true only when total_seller_delivery_fee is non-null. It is set
            // before the data is published, so observers of the data already see the updated flag.
            returnViewModel.isSellerDeliveryFeeCollected.value = result.data!!.total_seller_delivery_fee != null
            returnItemConfirmation.value = result.data

        } else if (result is ErrorResult) {
            processGetReturnItemConfirmationErrorResult(result)
        }
    }

    private fun processGetReturnItemConfirmationErrorResult(result: ErrorResult<ReturnItemConfirmation?>) {

        // Connection errors are checked first, then system failures. Anything else is shown with
        // the result's display error.
        if (result.connectionError().isNotEmpty()) {

            errorCommand.value = Event(ErrorCommand.GetReturnItemConfirmationConnectionError)

        } else if (result.systemFailureError().isNotEmpty()) {

            errorCommand.value = Event(ErrorCommand.GetReturnItemConfirmationSystemError)

        } else {

            errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
        }
    }
    //endregion
}
