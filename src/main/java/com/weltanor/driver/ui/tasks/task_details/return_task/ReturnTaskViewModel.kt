/*
 * Holds the return screen's state as LiveData: the current step, the selected step, the task
 * details, and navigation and logging commands wrapped in Event. A back press moves currentStep
 * down one ordinal until START, then emits GoBack. A log event follows only after updateScreenName
 * has set a name. Task details arrive through onUpdateTaskDetails, which also flags completion,
 * and they supply the next task id that onGotoNextTask sends on.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task

import androidx.lifecycle.MutableLiveData
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.tasks.ReturnTask
import com.weltanor.driver.ui.common.LogNavigationEventCommand

class ReturnTaskViewModel(
    val returnTaskId: String
) : GadaViewModel() {

    val currentStep = MutableLiveData<ReturnSteps>(ReturnSteps.START)
    /**
     * Set from the pager's page-change callback, separately from currentStep, which is the value
     * that moves the pager.
     */
    val currentStepSelected = MutableLiveData<ReturnSteps>(ReturnSteps.START)
    val taskDetails: MutableLiveData<ReturnTask> = MutableLiveData()
    val isTaskDone: MutableLiveData<Boolean> = MutableLiveData()
    val navigationCommand: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()
    val logNavigationEventCommand: MutableLiveData<Event<LogNavigationEventCommand>> =
        MutableLiveData()
    private var screenName: String? = null

    val isSellerDeliveryFeeCollected = MutableLiveData<Boolean>()
    var rpbId: String? = null

    /**
     * For example, from CONFIRMATION (ordinal 2) currentStep becomes CHECK_ITEM, while from START
     * a GoBack command is sent instead. The !! relies on currentStep starting at START and only
     * ever being set to non-null steps.
     */
    fun onBackPressed() {
        var currentStepOrdinal = currentStep.value!!.ordinal
        if (ReturnSteps.values()[currentStepOrdinal] != ReturnSteps.START) {
            currentStepOrdinal -= 1
            currentStep.value = ReturnSteps.values()[currentStepOrdinal]
        } else {
            navigationCommand.value = Event(NavigationCommand.GoBack)
        }
        screenName?.let { screenName ->
            logNavigationEventCommand.value =
                Event(LogNavigationEventCommand.GoBack(screenName))
        }
    }

    fun onUpdateTaskDetails(returnTaskDetails: ReturnTask) {
        taskDetails.value = returnTaskDetails
        // isTaskDone is only set to true here; any other status leaves its earlier value
        // unchanged.
        if (returnTaskDetails.status == "done") {
            isTaskDone.value = true
        }
    }

    fun onStepChanged(newStep: ReturnSteps) {
        currentStep.value = newStep
    }

    fun onStepSelected(newStep: ReturnSteps) {
        currentStepSelected.value = newStep
    }

    fun onGotoNextTask() {
        // The id is null when no details have arrived or they name no next task, and NextTask
        // carries that null on.
        val nextTaskId = taskDetails.value?.next_task?.id
        navigationCommand.value = Event(NavigationCommand.NextTask(nextTaskId))
    }

    fun navigateToTasks(){
        navigationCommand.value = Event(NavigationCommand.Tasks)
    }

    fun updateScreenName(screenName: String) {
        this@ReturnTaskViewModel.screenName = screenName
    }

    interface Factory {
        fun create(returnTaskId: String = ""): ReturnTaskViewModel
    }
}
