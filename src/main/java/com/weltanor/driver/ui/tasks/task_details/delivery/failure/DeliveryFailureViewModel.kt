/*
 * Marks a delivery or a delivery group as done and reports the outcome to the screen through
 * Event-wrapped LiveData. markTaskDone starts at most one update job at a time. That job clears
 * old errors, calls the matching use case through launchRequest with the updating flag, then
 * records the next task id and emits OnTaskDone, or emits one error command. The other public
 * methods only emit navigation commands.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.domain.task_details.delivery.UpdateDeliveryGroupStatusUseCase
import com.weltanor.domain.task_details.delivery.UpdateDeliveryStatusUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeliveryFailureViewModel(
    private val deliveryId: String,
    private val updateDeliveryStatusUseCase: UpdateDeliveryStatusUseCase,
    private val updateDeliveryGroupStatusUseCase: UpdateDeliveryGroupStatusUseCase
) : GadaViewModel() {

    /**
     * Taken from next_task of a successful update; becomes null when next_task is null, and keeps
     * its old value if the data is neither task type.
     */
    var nextTaskId: String? = null
    /**
     * Set to "return_goods" by onReturnGoods before the update runs.
     */
    var action = ""

    private val _isUpdatingTask = MutableLiveData<Boolean>()
    val isUpdatingTask: MutableLiveData<Boolean> = _isUpdatingTask

    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: MutableLiveData<Event<NavigationCommand>> = _navigationCommand

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: MutableLiveData<Event<ErrorCommand>> = _errorCommand

    /**
     * Holds the last launched update so a repeat call during it can be ignored.
     */
    private var updateTaskStatusJob: Job? = null

    fun markTaskDone(isDeliveryGroup: Boolean) {
        // A double tap while the request runs returns here; a finished or never-started job lets a
        // new update begin.
        when {
            updateTaskStatusJob?.isActive == true -> return
            else -> updateTaskStatusJob = launchFinishTaskJob(deliveryId, isDeliveryGroup)
        }
    }

    private fun launchFinishTaskJob(taskId: String, isDeliveryGroup: Boolean) = viewModelScope.launch {
        // Clears an error shown by an earlier attempt before the new request starts.
        _errorCommand.value = Event(ErrorCommand.Reset)

        // Both branches send status "done"; a single delivery uses updateDeliveryStatusUseCase, a
        // group uses updateDeliveryGroupStatusUseCase.
        val updateTaskRequest = when (!isDeliveryGroup) {
            true -> launchRequest(_isUpdatingTask) { updateDeliveryStatusUseCase(taskId, "done") }
            false -> launchRequest(_isUpdatingTask) { updateDeliveryGroupStatusUseCase(taskId, "done") }
        }

        when (updateTaskRequest) {
            is Success.NotEmpty -> {
                // Branches on the runtime type of the returned data, because the two use cases
                // return different task types.
                nextTaskId = when (updateTaskRequest.get()) {
                    is DeliveryGroupTask -> (updateTaskRequest.data as DeliveryGroupTask).next_task?.id
                    is DeliveryTask -> (updateTaskRequest.data as DeliveryTask).next_task?.id
                    else -> nextTaskId
                }
                _navigationCommand.value = Event(NavigationCommand.OnTaskDone)
            }

            is ErrorResult -> {
                // Checks run in order, so a result with both a connection error and a display
                // message yields only UpdateTaskConnectionError.
                val errorCommand: ErrorCommand? = when {
                    updateTaskRequest.connectionError().isNotEmpty() -> ErrorCommand.UpdateTaskConnectionError
                    updateTaskRequest.systemFailureError().isNotEmpty() -> ErrorCommand.UpdateTaskSystemError
                    updateTaskRequest.displayError().isNotEmpty() -> ErrorCommand.DisplayError(message = updateTaskRequest.displayError())
                    else -> null
                }

                // When every error text is empty, no error event is emitted and the screen is left
                // as it was.
                errorCommand?.let {
                    _errorCommand.value = Event(it)
                }

            }

            is Success.Empty -> {}
        }
    }

    /**
     * Each call wraps the command in a new Event, so the observer is notified again even when the
     * same command repeats.
     */
    fun onShowErrorBanner(errorMessage: String) {
        _navigationCommand.value = Event(NavigationCommand.ShowErrorBanner(errorMessage = errorMessage))
    }

    fun onHideErrorBanner() {
        _navigationCommand.value = Event(NavigationCommand.HideErrorBanner)
    }

    fun onGoToNextTask() {
        _navigationCommand.value = Event(NavigationCommand.GoToNextTask)
    }

    fun onFinishTask() {
        _navigationCommand.value = Event(NavigationCommand.FinishTask)
    }

    fun onGoToDeliveryDetails() {
        _navigationCommand.value = Event(NavigationCommand.GoToDeliveryDetails)
    }

    fun onSkipDelivery() {
        _navigationCommand.value = Event(NavigationCommand.SkipDelivery)
    }

    /**
     * If an update is already running, action still changes but no second request starts.
     */
    fun onReturnGoods(isDeliveryGroup: Boolean) {
        action = "return_goods"
        markTaskDone(isDeliveryGroup)
    }

    /**
     * Creates the view model for the delivery id that every markTaskDone call then updates.
     */
    interface Factory {
        fun create(deliveryId: String = ""): DeliveryFailureViewModel
    }
}
