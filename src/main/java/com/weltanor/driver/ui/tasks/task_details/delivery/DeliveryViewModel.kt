/*
 * Holds one delivery's detail flow as LiveData for the screen to observe: the loaded task, the
 * current and selected step, a done flag, a banner command, and one-shot navigation and logging
 * events wrapped in Event. Screen calls push new values in, and onBackPressed walks back through
 * the steps before it emits a back navigation.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.driver.ui.common.LogNavigationEventCommand
import com.weltanor.driver.ui.tasks.LastMileTasksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class DeliveryViewModel @AssistedInject constructor(
    @Assisted
    val deliveryId: String,

    @Assisted
    val lastMileTasksViewModel: LastMileTasksViewModel?
) : GadaViewModel() {

    interface Factory {
        fun create(
            deliveryId: String = "",
            lastMileTasksViewModel: LastMileTasksViewModel? = null
        ): DeliveryViewModel
    }

    /**
     * Computed once at construction, so lastMileTasksViewModel and its lookup result must both be
     * non-null, or `!!` throws.
     */
    val currentDeliveryPositionAndTotalDeliveries: Pair<Int, Int> =
        lastMileTasksViewModel?.getCurrentPositionAndTotalDeliveriesByDeliveryId(
            deliveryId = deliveryId
        )!!

    private var screenName: String? = null
    val currentStep = MutableLiveData(DeliverySteps.DETAILS)
    val currentStepSelected = MutableLiveData(DeliverySteps.DETAILS)
    val taskDetails = MutableLiveData<DeliveryTask>()
    val isTaskDone = MutableLiveData<Boolean>()
    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val logNavigationEventCommand = MutableLiveData<Event<LogNavigationEventCommand>>()
    val receivedSkus = MutableLiveData(0)

    /** Banner Command*/
    private val _bannerCommand = MutableLiveData<BannerCommand>()
    val bannerCommand: LiveData<BannerCommand> = _bannerCommand

    /**
     * List of the delivery's line IDs.
     */
    var deliverLineIds = listOf<String>()
    var isQtyAdjusted: Boolean = false

    fun onUpdateTaskDetail(newTaskDetails: DeliveryTask) {
        taskDetails.value = newTaskDetails
        // This only ever sets isTaskDone to true, so a later task with another status leaves the
        // flag unchanged.
        if (newTaskDetails.status == "done") {
            isTaskDone.value = true
        }
    }

    fun onUpdateNavigationCommand(newNavigationCommand: NavigationCommand) {
        navigationCommand.value = Event(newNavigationCommand)
    }

    fun moveToNexTask() {
        // The target id is null when no task is loaded or the task has no next_task.
        navigationCommand.value = Event(NavigationCommand.GotoNextTask(taskDetails.value?.next_task?.id))
    }

    fun onStepChanged(newStep: DeliverySteps) {
        currentStep.value = newStep
    }

    fun onStepSelected(newStep: DeliverySteps) {
        currentStepSelected.value = newStep
    }

    fun gotoTasks() {
        navigationCommand.value = Event(NavigationCommand.Tasks)
    }

    fun onBackPressed() {
        // Steps back one enum constant, for example from the third DeliverySteps value to the
        // second, until DETAILS is reached. On DETAILS it emits GoBack instead, and currentStep
        // must hold a value or `!!` throws.
        if (DeliverySteps.values()[currentStep.value?.ordinal!!] != DeliverySteps.DETAILS) {
            currentStep.value = DeliverySteps.values()[currentStep.value?.ordinal!! - 1]
        } else {
            navigationCommand.value = Event(NavigationCommand.GoBack)
        }

        // The back event is logged on both branches, but only after updateScreenName has been
        // called.
        screenName?.let {
            logNavigationEventCommand.value = Event(LogNavigationEventCommand.GoBack(screenName = it))
        }
    }

    fun updateScreenName(screenName: String) {
        this.screenName = screenName
    }

    fun setAllItemsUnavailableBanner() {
        // The banner is shown when the loaded task is not item-available, and taskDetails must be
        // set first.
        _bannerCommand.value = BannerCommand.AllItemsUnavailable(
            show = taskDetails.value.let { !(it!!).is_item_available }
        )
    }
}
