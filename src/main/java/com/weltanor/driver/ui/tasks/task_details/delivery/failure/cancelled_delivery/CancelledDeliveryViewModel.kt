/*
 * Runs the cancelled-delivery flow for one delivery id and publishes its state as LiveData for the
 * screen to observe. Building the ViewModel starts the cancelled delivery, and if that succeeds
 * the GMV check runs and loads the reason tags. A later createDeliveryIncident call sends the
 * photos, the ids of every loaded tag and the current location. If that succeeds, markTaskDone
 * sets the delivery status to "done" and emits a navigation event to the next task. Each step
 * keeps its own Job so repeat calls are ignored while it runs, and each failure maps to a
 * step-specific ErrorCommand.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.DeliveryIncidentTag
import com.weltanor.domain.task_details.delivery.CheckGmvUseCase
import com.weltanor.domain.task_details.delivery.StartCancelledDeliveryUseCase
import com.weltanor.domain.task_details.delivery.UpdateDeliveryStatusUseCase
import com.weltanor.domain.task_details.delivery.incidents.CreateDeliveryIncidentUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CancelledDeliveryViewModel constructor (
    val deliveryId: String,
    val startCancelledDeliveryUseCase: StartCancelledDeliveryUseCase,
    val checkGmvUseCase: CheckGmvUseCase,
    val createDeliveryIncidentUseCase: CreateDeliveryIncidentUseCase,
    val updateDeliveryStatusUseCase: UpdateDeliveryStatusUseCase,
) : GadaViewModel() {

    /**
     * create takes only the delivery id, so whatever implements this factory must supply the four
     * use cases itself.
     */
    interface Factory {
        fun create(deliveryId: String = ""): CancelledDeliveryViewModel
    }

    /**
     * Each job is kept so its public entry method can ignore a call while the previous launch is
     * still active; once a job completes or is cancelled, the next call starts a fresh one.
     */
    private var checkGmvJob: Job? = null
    private var createDeliveryIncidentJob: Job? = null
    private var startCancelledDeliveryJob: Job? = null
    private var updateTaskStatusJob: Job? = null

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> get() = _errorCommand

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> get() = _showProgress

    /**
     * Stays true from the start of incident creation through the status update, and turns false
     * only when incident creation fails or the status update returns.
     */
    private val _isCreatingIncident = MutableLiveData<Boolean>()
    val isCreatingIncident: LiveData<Boolean> get() = _isCreatingIncident

    private val _reasonTags = MutableLiveData<List<DeliveryIncidentTag>>()
    val reasonTags: LiveData<List<DeliveryIncidentTag>> get() = _reasonTags

    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand get() = _navigationCommand

    /**
     * Both are read when the incident coroutine runs, so they must be set before
     * createDeliveryIncident; until onCurrentLocationChanged is called, the incident carries 0.0
     * and 0.0.
     */
    var photos = listOf<String>()
    var currentLocation = Pair<Double, Double>(0.0, 0.0)

    /**
     * The first request fires as soon as the ViewModel is constructed, with no call from the UI.
     */
    init {
        startCancelledDelivery()
    }

    fun onCurrentLocationChanged(newCurrentLocation: Pair<Double, Double>) {
        currentLocation = newCurrentLocation
    }

    fun startCancelledDelivery() {
        // A second call while the request is in flight returns here, so no duplicate start request
        // is sent.
        if (startCancelledDeliveryJob?.isActive == true) return

        startCancelledDeliveryJob = launchStartCancelledDelivery()
    }

    private fun launchStartCancelledDelivery(): Job {
        return viewModelScope.launch {
            resetErrorCommand()

            _showProgress.value = true

            val result = launchRequest {
                startCancelledDeliveryUseCase(deliveryId)
            }

            // On success showProgress is left true and the GMV check takes over, so the spinner
            // covers both requests until launchCheckGmv clears it.
            if (result is Success.NotEmpty) {
                checkGmv()
            } else if (result is ErrorResult) {
                _showProgress.value = false
                // Only one error is reported per failure: connection first, then system failure,
                // then the display message, so a result carrying both a connection and a display
                // error shows only the connection error.
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.StartCancelledDeliveryConnectionError)
                } else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.StartCancelledDeliverySystemError)
                } else if (result.displayError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
        }
    }

    fun checkGmv() {
        if (checkGmvJob?.isActive == true) return

        checkGmvJob = launchCheckGmv()
    }

    private fun launchCheckGmv(): Job {
        return viewModelScope.launch {
            resetErrorCommand()

            _showProgress.value = true

            val result = launchRequest {
                checkGmvUseCase(deliveryId)
            }

            if (result is Success.NotEmpty) {
                _showProgress.value = false
                // Every tag stored here is later sent by id with the incident; there is no
                // selection step in this class.
                _reasonTags.value = result.data.reason_tags
            } else if (result is ErrorResult) {
                _showProgress.value = false
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.CheckGmvConnectionError)
                } else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.CheckGmvSystemError)
                } else if (result.displayError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
        }
    }

    fun createDeliveryIncident() {
        if (createDeliveryIncidentJob?.isActive == true) return

        createDeliveryIncidentJob = launchCreateDeliveryIncident()
    }

    private fun launchCreateDeliveryIncident(): Job {
        return viewModelScope.launch {
            resetErrorCommand()

            _isCreatingIncident.value = true

            val result = launchRequest {
                // If the GMV check has not succeeded, reasonTags has no value, and null is passed
                // as the tag id list.
                val reasonTagIds = reasonTags.value?.map { item ->
                    item.id
                }

                createDeliveryIncidentUseCase(
                    deliveryId,
                    photos,
                    reasonTagIds,
                    currentLocation.first,
                    currentLocation.second
                )
            }

            if (result is Success.NotEmpty) {
                // Only a non-empty success moves on to the status update, which keeps
                // isCreatingIncident true until it returns.
                markTaskDone()
            } else if (result is ErrorResult) {
                _isCreatingIncident.value = false
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.CreateDeliveryIncidentConnectionError)
                } else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.CreateDeliveryIncidentSystemError)
                } else if (result.displayError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
        }
    }

    fun markTaskDone() {
        if (updateTaskStatusJob?.isActive == true) return

        updateTaskStatusJob = launchFinishTaskJob(deliveryId)
    }

    private fun launchFinishTaskJob(deliveryId: String): Job {
        return viewModelScope.launch {
            // Unlike the other steps, this one does not reset the error command or touch
            // showProgress, because the incident step has already done both.
            val result = launchRequest {
                updateDeliveryStatusUseCase(
                    deliveryId,
                    "done"
                )
            }

            // Any Success counts here, including an empty one, so a status update with no response
            // body still navigates to the next task.
            if (result is Success) {
                _isCreatingIncident.value = false
                _navigationCommand.value =
                    Event(NavigationCommand.GoToNextTask)
            } else if (result is ErrorResult) {
                _isCreatingIncident.value = false
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.UpdateTaskConnectionError)
                } else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.UpdateTaskSystemError)
                } else if (result.displayError().isNotEmpty()) {
                    _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
        }
    }


    /**
     * Emitted at the start of each request so observers see the earlier error superseded before
     * any new error arrives.
     */
    private fun resetErrorCommand() {
        _errorCommand.value = Event(ErrorCommand.Reset)
    }
}
