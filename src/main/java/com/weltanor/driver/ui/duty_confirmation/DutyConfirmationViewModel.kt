/*
 * Drives the duty confirmation screen: leave event types load as soon as the view model is
 * created, and the view then feeds in the driver confirmation, the chosen leave event and the
 * availability choice before submitting them. Each request runs as a coroutine in viewModelScope
 * and is tracked by a Job field, so repeat calls are ignored while that request is active. Results
 * reach the view only through LiveData, with errors and navigation wrapped in Event as
 * errorCommand and navigationCommand. A successful update records analytics, passes the new
 * confirmation to onUpdateConfirmation, hides the default layout and asks to go back.
 */
package com.weltanor.driver.ui.duty_confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.entities.LeaveEventType
import com.weltanor.domain.duty_confirmation.GetDriverConfirmationConfigUseCase
import com.weltanor.domain.duty_confirmation.GetDriverConfirmationUseCase
import com.weltanor.domain.duty_confirmation.GetLeaveEventsUseCase
import com.weltanor.domain.duty_confirmation.UpdateDriverConfirmationUseCase
import com.weltanor.driver.app_analytics.AvailabilityConfirmationAnalytics
import com.weltanor.driver.ui.common.view_models.DriverConfirmationAndConfigViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class DutyConfirmationViewModel @Inject constructor(
    private val updateDriverConfirmationUseCase: UpdateDriverConfirmationUseCase,
    private val getLeaveEventsUseCase: GetLeaveEventsUseCase,
    private val availabilityConfirmationAnalytics: AvailabilityConfirmationAnalytics,
    getDriverConfirmationUseCase: GetDriverConfirmationUseCase,
    getDriverConfirmationConfigUseCase: GetDriverConfirmationConfigUseCase
) : DriverConfirmationAndConfigViewModel(
    getDriverConfirmationUseCase,
    getDriverConfirmationConfigUseCase
) {
    /**
     * Holds the running leave event request; once it finishes, isActive is false and
     * getLeaveEventTypes can start a new one.
     */
    private var leaveEventsJob: Job? = null
    private var updateDriverConfirmationJob: Job? = null
    /**
     * Set only through updateDriverConfirmation; onConfirmAvailability reads just its id.
     */
    private val driverConfirmation = MutableLiveData<DriverConfirmation?>()
    private val selectedLeaveEventId = MutableLiveData<String?>()
    private val isAvailable = MutableLiveData<Boolean>()
    val leaveEvents = MutableLiveData<List<LeaveEventType>>()
    val isGettingLeaveEvents = MutableLiveData<Boolean>()
    val showUpdateDriverConfirmationProgress = MutableLiveData<Boolean>()
    val showDefaultConfirmationLayout = MutableLiveData<Boolean>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()

    /**
     * Leave events start loading on creation, so the view does not have to ask for them.
     */
    init {
        getLeaveEventTypes()
    }

    fun getLeaveEventTypes() {
        // A call made while a load is still running is dropped rather than queued.
        if (leaveEventsJob?.isActive == true) return
        leaveEventsJob = launchGetLeaveEventTypes()
    }

    private fun launchGetLeaveEventTypes(): Job {
        return viewModelScope.launch {
            // Clears any earlier error before the request starts.
            errorCommand.value = Event(ErrorCommand.Reset)
            launchRequest(isGettingLeaveEvents) {
                getLeaveEventsUseCase(true)
            }.let { result ->
                when (result) {
                    is Success.NotEmpty -> leaveEvents.value = result.data
                    is ErrorResult -> when {
                        // Checks the display message before the connection and system errors, so
                        // an ErrorResult that carries both a display message and a connection
                        // error shows the message here. The update request checks in the reverse
                        // order. If all three are empty, nothing is emitted after the Reset.
                        result.displayError().isNotEmpty() ->
                            errorCommand.value = Event(
                                ErrorCommand.DisplayError(result.displayError())
                            )
                        result.connectionError().isNotEmpty() ->
                            errorCommand.value = Event(
                                ErrorCommand.GetLeaveEventsConnectionError
                            )
                        result.systemFailureError().isNotEmpty() ->
                            errorCommand.value = Event(
                                ErrorCommand.GetLeaveEventsSystemError
                            )
                    }
                    is Success.Empty -> {}
                }
            }
        }
    }

    fun onShowDefaultConfirmationLayout() {
        showDefaultConfirmationLayout.value = true
    }

    /**
     * Stores whatever the view passes, including null. Null makes onConfirmAvailability report an
     * invalid confirmation.
     */
    fun updateDriverConfirmation(driverConfirmation: DriverConfirmation?) {
        this.driverConfirmation.value = driverConfirmation
    }

    fun onUpdateSelectedLeaveEvent(leaveEventId: String) {
        selectedLeaveEventId.value = leaveEventId
    }

    fun onUpdateAvailability(isAvailable: Boolean) {
        this.isAvailable.value = isAvailable
    }

    /**
     * Precondition: onUpdateAvailability must have been called first, or isAvailable.value!!
     * throws. The leave event id may still be null if none was chosen.
     */
    fun onConfirmAvailability() {
        val confirmationId = driverConfirmation.value?.id

        // Stops a double tap from sending a second update while the first is still running.
        if (updateDriverConfirmationJob?.isActive == true) return
        if (confirmationId == null) {
            errorCommand.value = Event(
                ErrorCommand.DisplayError("Invalid driver confirmation object!")
            )
            return
        }
        updateDriverConfirmationJob = launchUpdateDriverConfirmationJob(
            id = confirmationId,
            isAvailable = isAvailable.value!!,
            leaveEventId = selectedLeaveEventId.value
        )
    }

    private fun launchUpdateDriverConfirmationJob(
        id: String,
        isAvailable: Boolean,
        leaveEventId: String?
    ): Job {
        return viewModelScope.launch {
            // Same reset as the leave event load, so an old error is not left showing during the
            // update.
            errorCommand.value = Event(ErrorCommand.Reset)
            launchRequest(showUpdateDriverConfirmationProgress) {
                updateDriverConfirmationUseCase(
                    id,
                    isAvailable,
                    leaveEventId
                )
            }.let { result ->
                when (result) {
                    is Success.NotEmpty -> {
                        // Analytics runs before onUpdateConfirmation and before navigation, using
                        // the confirmation the server returned.
                        trackDriverAvailability(isAvailable, result.data)
                        onUpdateConfirmation(result.data)
                        showDefaultConfirmationLayout.value = false
                        navigationCommand.value = Event(
                            NavigationCommand.GoBack(result.data.status)
                        )
                    }
                    is ErrorResult -> when {
                        // Connection and system failures are checked ahead of the display message.
                        // For example, an error with both a connection error and a display message
                        // yields UpdateConfirmationConnectionError.
                        result.connectionError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.UpdateConfirmationConnectionError)
                        result.systemFailureError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.UpdateConfirmationSystemError)
                        result.displayError().isNotEmpty() ->
                            errorCommand.value = Event(
                                ErrorCommand.DisplayError(result.displayError())
                            )
                    }
                    is Success.Empty -> {}
                }
            }
        }
    }

    private fun trackDriverAvailability(
        isAvailable: Boolean,
        newDriverConfirmation: DriverConfirmation
    ) {
        if (isAvailable) {
            availabilityConfirmationAnalytics.trackDriverAvailabilityConfirm(newDriverConfirmation)
        } else {
            // Uses selectedLeaveEventId as it stands at this point, not the id captured when the
            // request was sent. The name is null if leave events never loaded or no entry has that
            // id.
            val selectedLeaveEvent = leaveEvents.value?.find {
                it.id == selectedLeaveEventId.value
            }
            availabilityConfirmationAnalytics.trackDriverUnavailabilityConfirm(
                newDriverConfirmation,
                selectedLeaveEvent?.name
            )
        }
    }
}
