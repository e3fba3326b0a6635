/*
 * Loads the picklist summary for the pickup held by the parent PickupViewModel and lets the driver
 * confirm it. Each of the two flows starts from a public method that ignores the call while its
 * previous coroutine is still active, then runs a use case in viewModelScope with its own progress
 * LiveData. A loaded summary is published through picklistSummary, and a successful confirmation
 * calls back into the parent view model. Both flows report failures through the single
 * errorCommand stream, checking connection, system and display errors in that order.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.PicklistSummary
import com.weltanor.domain.task_details.pickup.picklist.ConfirmPicklistSummaryUseCase
import com.weltanor.domain.task_details.pickup.picklist.GetPicklistSummaryUseCase
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PicklistSummaryViewModel @AssistedInject constructor(
    @Assisted val pickupViewModel: PickupViewModel,
    private val getPicklistSummaryUseCase: GetPicklistSummaryUseCase,
    private val confirmPicklistSummaryUseCase: ConfirmPicklistSummaryUseCase,
) : GadaViewModel() {

    @AssistedInject.Factory
    interface Factory {
        /**
         * The parent view model is supplied at creation time, while the two use cases are
         * injected.
         */
        fun create(pickupViewModel: PickupViewModel): PicklistSummaryViewModel
    }

    /**
     * Kept so that a second request can be dropped while the first is still running; it stays
     * non-null after completion, so isActive is what decides.
     */
    private var getPicklistSummaryJob: Job? = null
    /**
     * true: display fetching picklist progress view
     */
    private val _showGetPicklistSummaryProgress = MutableLiveData<Boolean>()
    val showGetPicklistSummaryProgress: LiveData<Boolean> = _showGetPicklistSummaryProgress

    private var confirmPicklistSummaryJob: Job? = null

    /**
     * true: display confirm picklist summary progress
     */
    private val _showConfirmationProgress = MutableLiveData<Boolean>()
    val showConfirmationProgress: LiveData<Boolean> = _showConfirmationProgress

    /**
     * Shared by both flows; wrapping in Event lets observers tell a new command apart from a
     * redelivered one.
     */
    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    private val _picklistSummary = MutableLiveData<PicklistSummary>()
    val picklistSummary : LiveData<PicklistSummary> = _picklistSummary

    /**
     * Read once at construction, so later changes to the parent's pickupId are not seen here.
     */
    private val pickupId: String = pickupViewModel.pickupId

    fun getPicklistSummary() {
        // If there is a getPicklistSummaryJob active, return
        if (getPicklistSummaryJob?.isActive == true) {
            return
        }

        getPicklistSummaryJob = launchGetPicklistSummary()
    }

    private fun launchGetPicklistSummary() = viewModelScope.launch {
        // Reset the error command
        _errorCommand.value = Event(ErrorCommand.Reset)

        // Launch the request and show the progress bar
        val result = launchRequest(_showGetPicklistSummaryProgress) {
            getPicklistSummaryUseCase(pickupId)
        }

        when (result) {
            is Success.NotEmpty -> {
                // Success!
                _picklistSummary.value = result.data
            }

            is ErrorResult -> {
                // Error! Send an error command
                if (result.connectionError().isNotEmpty()) {
                    // A connection error wins even if a system failure is also present; only when
                    // both are empty does the generic display message apply.
                    _errorCommand.value = Event(ErrorCommand.GetPicklistSummaryConnectionError)
                } else {
                    if (result.systemFailureError().isNotEmpty()) {
                        _errorCommand.value = Event(ErrorCommand.GetPicklistSummarySystemError)
                    } else {
                        val error = result.displayError()
                        _errorCommand.value = Event(ErrorCommand.DisplayError(error))
                    }
                }
            }
            is Success.Empty -> Unit
        }
    }

    fun confirmPicklistSummary() {
        // If there is an ongoing job, ignore the call
        if (confirmPicklistSummaryJob?.isActive == true) return

        confirmPicklistSummaryJob = launchConfirmPicklistSummary()
    }

    private fun launchConfirmPicklistSummary() = viewModelScope.launch {
        // Launch the request and show the progress bar
        val result = launchRequest(_showConfirmationProgress) {
            confirmPicklistSummaryUseCase(pickupId)
        }

        when (result) {
            is Success.NotEmpty -> {
                // Success!
                pickupViewModel.showPicklistConfirmation()
            }

            is ErrorResult -> {
                // Error! Send an error command
                if (result.connectionError().isNotEmpty()) {
                    // Same precedence as the load flow, but with the confirmation-specific
                    // commands so the UI can tell which request failed.
                    _errorCommand.value = Event(ErrorCommand.ConfirmPicklistSummaryConnectionError)
                } else {
                    if (result.systemFailureError().isNotEmpty()) {
                        _errorCommand.value = Event(ErrorCommand.ConfirmPicklistSummarySystemError)
                    } else {
                        val error = result.displayError()
                        _errorCommand.value = Event(ErrorCommand.DisplayError(error))
                    }
                }
            }
            is Success.Empty -> Unit
        }
    }
}
