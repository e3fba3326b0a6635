/*
 * Backs a screen that picks a contact phone number for one pickup's picklist and saves it.
 * Construction starts a fetch of the current contacts. The contacts are kept in memory and turned
 * into picker options on request. The UI records a choice through onPhoneNumberSelected, then
 * calls updatePhoneNumber to send it. Results reach the UI through LiveData: two progress flags,
 * wrapped error commands, and a navigation command on success.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.common.ui.dialogs.phone_picker.PhonePickerUiModel
import com.weltanor.data.entities.PicklistPhoneNumber
import com.weltanor.domain.task_details.pickup.picklist.GetPicklistPhoneNumberUseCase
import com.weltanor.domain.task_details.pickup.picklist.UpdatePicklistPhoneNumberUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PicklistUpdatePhoneNumberViewModel @AssistedInject constructor(
    @Assisted private val pickupId: String,
    private val getPicklistPhoneNumberUseCase: GetPicklistPhoneNumberUseCase,
    private val updatePicklistPhoneNumberUseCase: UpdatePicklistPhoneNumberUseCase
) : GadaViewModel() {

    interface Factory {
        fun create(pickupId: String):
                PicklistUpdatePhoneNumberViewModel
    }

    private var getPhoneNumberJob: Job? = null
    private var updatePhoneNumberJob: Job? = null
    /**
     * Holds the last successful fetch result; it stays null until a fetch returns
     * Success.NotEmpty, and a later error or empty result leaves the earlier value in place.
     */
    private var picklistPhoneNumber: PicklistPhoneNumber? = null

    /**
     * Passed to launchRequest for the fetch only; the update passes
     * _showUpdatingPhoneNumberProgress instead.
     */
    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _showUpdatingPhoneNumberProgress = MutableLiveData<Boolean>()
    val showUpdatingPhoneNumberProgress: LiveData<Boolean> = _showUpdatingPhoneNumberProgress

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: LiveData<Event<NavigationCommand>> = _navigationCommand

    /**
     * The number that updatePhoneNumber sends; only onPhoneNumberSelected changes it, so an update
     * before any selection sends this initial value.
     */
    private var selectedPhoneNumber = ""

    init {
        getPhoneNumber()
    }

    fun getPhoneNumber() {
        // While a fetch is still running, further calls do nothing; once it completes or is
        // cancelled, the next call starts a new one.
        if (getPhoneNumberJob?.isActive == true) {
            return
        }
        getPhoneNumberJob = launchGetPhoneNumberJob()
    }

    private fun launchGetPhoneNumberJob(): Job =
        viewModelScope.launch {
            // Reset is posted at the start of every fetch, before any new error from this request.
            _errorCommand.value = Event(ErrorCommand.Reset)
            val result = launchRequest(_showProgress) {
                getPicklistPhoneNumberUseCase(pickupId)
            }
            // Only Success.NotEmpty stores data; Success.Empty does nothing and keeps any earlier
            // picklistPhoneNumber.
            when (result) {
                is Success.NotEmpty -> {
                    this@PicklistUpdatePhoneNumberViewModel.picklistPhoneNumber = result.data
                }
                is ErrorResult -> {
                    // The checks run in the order connection, system, display, so only the first
                    // non-empty kind is posted; if all three are empty, no error is posted.
                    when {
                        result.connectionError().isNotEmpty() -> {
                            _errorCommand.value = Event(ErrorCommand.GetPhoneNumberConnectionError)
                        }
                        result.systemFailureError().isNotEmpty() -> {
                            _errorCommand.value = Event(ErrorCommand.GetPhoneNumberySystemError)
                        }
                        result.displayError().isNotEmpty() -> {
                            _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                        }
                    }
                }
                is Success.Empty -> Unit
            }
        }

    fun updatePhoneNumber() {
        // Same guard as getPhoneNumber: calls made while an update is in flight are ignored.
        if (updatePhoneNumberJob?.isActive == true) {
            return
        }
        updatePhoneNumberJob = launchUpdatePhoneNumberJob()
    }

    private fun launchUpdatePhoneNumberJob(): Job =
        viewModelScope.launch {
            val result = launchRequest(_showUpdatingPhoneNumberProgress) {
                updatePicklistPhoneNumberUseCase(pickupId, selectedPhoneNumber)
            }
            // Both Success.NotEmpty and Success.Empty count as success here, so any result that is
            // not an error posts PhoneUpdated.
            when (result) {
                is Success -> {
                    _navigationCommand.value = Event(NavigationCommand.PhoneUpdated)
                }
                is ErrorResult -> {
                    // Uses the same priority as the fetch but maps to the update error commands;
                    // no Reset is posted before an update.
                    when {
                        result.connectionError().isNotEmpty() -> {
                            _errorCommand.value = Event(ErrorCommand.UpdatePhoneNumberConnectionError)
                        }
                        result.systemFailureError().isNotEmpty() -> {
                            _errorCommand.value = Event(ErrorCommand.UpdatePhoneNumberySystemError)
                        }
                        result.displayError().isNotEmpty() -> {
                            _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                        }
                    }
                }
            }
        }

    fun onPhoneNumberSelected(newSelectedPhoneNumber: String) {
        selectedPhoneNumber = newSelectedPhoneNumber
    }

    /**
     * Maps each fetched contact to a picker option of name and phone, in contact order; for
     * example, two contacts give two options, and before a successful fetch the list is empty.
     */
    fun getPhonePickerUiModels(): List<PhonePickerUiModel> {
        val options = mutableListOf<PhonePickerUiModel>()
        picklistPhoneNumber?.contacts?.forEach { contact ->
            options.add(
                PhonePickerUiModel(
                    contact.name,
                    contact.phone
                )
            )
        }
        return options
    }
}
