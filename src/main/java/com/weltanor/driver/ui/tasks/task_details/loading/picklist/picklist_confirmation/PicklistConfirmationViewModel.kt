/*
 * Polls the picklist status of one pickup and lets the driver request approval, publishing the
 * results through LiveData. Polling starts at construction and updates picklistStatus on each
 * result. A final status cancels the whole poll scope, while an error emits an ErrorCommand and
 * cancels only the current poll job. A lifecycle observer stops polling on pause and restarts it
 * on resume. Approval runs in viewModelScope and ends in either a NavigationCommand or an
 * ErrorCommand.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.base.util.poll
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.PicklistStatus
import com.weltanor.domain.task_details.pickup.picklist.GetPicklistStatusUseCase
import com.weltanor.domain.task_details.pickup.picklist.RequestApprovalUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class PicklistConfirmationViewModel constructor(
    private val pickupId: String,
    private val getPicklistStatusUseCase: GetPicklistStatusUseCase,
    private val requestApprovalUseCase: RequestApprovalUseCase
) : GadaViewModel() {

    interface Factory {
        fun create(pickupId: String = ""): PicklistConfirmationViewModel
    }

    /**
     * The current poll coroutine, checked by pollPicklistStatus and the lifecycle callbacks so
     * that only one poll runs at a time.
     */
    var pollPicklistStatusJob: Job? = null
    private var requestApprovalJob: Job? = null

    private val _isRequestingApproval = MutableLiveData<Boolean>()
    val isRequestingApproval: LiveData<Boolean> = _isRequestingApproval

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: LiveData<Event<NavigationCommand>> = _navigationCommand

    private val _picklistStatus = MutableLiveData<PicklistStatus>()
    val picklistStatus: LiveData<PicklistStatus> = _picklistStatus

    /**
     * The SupervisorJob's parent is viewModelScope's Job, so clearing the ViewModel also stops
     * polling, while cancelling this scope leaves approval requests running. Dispatchers.Main lets
     * the poll write LiveData.value directly.
     */
    val pollScope = CloseableCoroutineScope(
        SupervisorJob(viewModelScope.coroutineContext[Job]) + Dispatchers.Main
    )

    init {
        pollPicklistStatus()
    }

    fun pollPicklistStatus() {
        // A running poll is kept. A cancelled or finished job is replaced, which is how a retry
        // after an error restarts polling.
        if (pollPicklistStatusJob?.isActive == true) return
        pollPicklistStatusJob = launchPollPicklistStatus()
    }

    private fun launchPollPicklistStatus() = pollScope.launch {
        // Clears any error left by an earlier run.
        _errorCommand.value = Event(ErrorCommand.Reset)

        // The initial delay is 15 * 1000 = 15000 ms.
        poll(initialDelay = 15 * 1000L) {
            getPicklistStatusUseCase(pickupId).apply {
                when (this) {
                    is Success.NotEmpty -> {
                        val picklistStatusData = this.data
                        _picklistStatus.value = picklistStatusData

                        // Polling stops once the picklist reaches a final state
                        if (picklistStatusData.has_additional_delivery) {
                            // This cancels the scope, not just the job. An additional delivery
                            // stops polling whatever confirmation_status says.
                            pollScope.cancel()
                        } else {
                            // Any status not listed here keeps polling.
                            when (picklistStatusData.confirmation_status) {
                                "rejected_by_ops", "confirmed_by_ops", "confirmed_by_seller" -> pollScope.cancel()
                            }
                        }
                    }
                    is ErrorResult -> {
                        // A connection error wins over a system failure, which wins over a display
                        // message. If all three are empty, no command is sent but polling still
                        // stops.
                        when {
                            this.connectionError().isNotEmpty() -> {
                                _errorCommand.value =
                                    Event(ErrorCommand.PollPicklistStatusConnectionError)
                            }
                            this.systemFailureError().isNotEmpty() -> {
                                _errorCommand.value =
                                    Event(ErrorCommand.PollPicklistStatusSystemError)
                            }
                            this.displayError().isNotEmpty() -> {
                                _errorCommand.value = Event(ErrorCommand.DisplayError(this.displayError()))
                            }
                        }

                        // Only the job stops, so pollScope stays usable and a retry or the next
                        // ON_RESUME can relaunch polling.
                        pollPicklistStatusJob?.cancel()
                    }
                    is Success.Empty -> Unit
                }
            }
        }
    }

    fun requestApproval() {
        // Repeated calls are ignored while a request is still active.
        if (requestApprovalJob?.isActive == true) return
        requestApprovalJob = launchRequestApproval()
    }

    /**
     * Uses viewModelScope, so cancelling pollScope does not abort an approval in progress.
     */
    private fun launchRequestApproval() = viewModelScope.launch {
        launchRequest(
            _isRequestingApproval,
            usecase = { requestApprovalUseCase(pickupId) }
        ).apply {
            // Any Success, including Success.Empty, navigates. Errors follow the same precedence
            // as polling but leave the poll job alone.
            when (this) {
                is Success -> _navigationCommand.value =
                    Event(NavigationCommand.ApprovalRequested)
                is ErrorResult -> {
                    when {
                        connectionError().isNotEmpty() -> {
                            _errorCommand.value =
                                Event(ErrorCommand.RequestApprovalConnectionError)
                        }

                        systemFailureError().isNotEmpty() -> {
                            _errorCommand.value =
                                Event(ErrorCommand.RequestApprovalSystemError)
                        }

                        displayError().isNotEmpty() -> {
                            val errorMessage = displayError()

                            _errorCommand.value =
                                Event(ErrorCommand.DisplayError(message = errorMessage))
                        }
                    }
                }
            }
        }
    }

    /**
     * The class is inner so its callbacks can read and replace pollPicklistStatusJob. The
     * annotated methods only run after this instance is added as an observer to a Lifecycle.
     */
    inner class CloseableCoroutineScope constructor(context: CoroutineContext) :
        LifecycleObserver,
        CoroutineScope {
        override val coroutineContext: CoroutineContext = context

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        private fun onLifeCyclePause() {
            // Cancels the job but leaves pollScope open for a later resume.
            if (pollPicklistStatusJob?.isActive == true)
                pollPicklistStatusJob?.cancel()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        private fun onLifeCycleResume() {
            // Relaunches when there is no job or when it was cancelled by a pause or an error. A
            // job that completed normally is not restarted.
            if (pollPicklistStatusJob == null || pollPicklistStatusJob!!.isCancelled) {
                pollPicklistStatusJob = launchPollPicklistStatus()
            }
        }
    }
}
