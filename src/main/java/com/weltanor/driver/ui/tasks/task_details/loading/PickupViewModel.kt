/*
 * Holds the shared state of the pickup step pager and turns user actions into one-shot navigation
 * and logging events. The current step starts at ARRIVED and moves through onStepChanged or
 * onBackPressed, which walks backwards by ordinal. Task details set the digital-picklist flag, the
 * two no-items flags are set from outside, and onBackPressed reads all three, so they should be
 * current before back is handled.
 */
package com.weltanor.driver.ui.tasks.task_details.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.driver.ui.common.LogNavigationEventCommand

class PickupViewModel(
    val pickupId: String,
) : GadaViewModel() {
    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val logNavigationEventCommand = MutableLiveData<Event<LogNavigationEventCommand>>()

    /**
     * Initialised to ARRIVED so the non-null assertion in onBackPressed holds unless null is set
     * later.
     */
    val currentStep = MutableLiveData<PickupSteps>(PickupSteps.ARRIVED)

    /**
     * Only onStepSelected writes this, so selecting a step does not move the position that back
     * navigation starts from.
     */
    val currentStepSelected = MutableLiveData<PickupSteps>(PickupSteps.ARRIVED)

    val taskDetail = MutableLiveData<PickupTask>()

    val isTaskDone = MutableLiveData<Boolean>()

    private var screenName: String? = null

    fun onUpdateTaskDetail(newTaskDetails: PickupTask) {
        taskDetail.value = newTaskDetails
        // isTaskDone is only ever set to true here; any other status leaves its previous value.
        if (newTaskDetails.status == "done") {
            isTaskDone.value = true
        }
        isUsingDigitalPicklist = newTaskDetails.is_using_digital_picklist
    }

    var isUsingDigitalPicklist = false

    var noItemsToPickup = false

    /**
     * With the defaults, going back from the picklist summary skips the unload page but not the
     * check-items page.
     */
    var noItemsToUnload = true

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    fun onStepChanged(newStep: PickupSteps) {
        currentStep.value = newStep
    }

    fun onStepSelected(newStep: PickupSteps) {
        currentStepSelected.value = newStep
    }

    fun onBackPressed() {
        // Going back also skips the steps that were bypassed (no items to pick up or unload)
        var currentStepIndex = currentStep.value!!.ordinal
        // Example for a paper picklist with both flags set: ORDER_ALLOCATION (4) minus 2 gives
        // UNLOAD_ITEMS, minus 1 gives CHECK_ITEMS, minus 1 gives ARRIVED (0); PICKLIST_SUMMARY is
        // always skipped here.
        if (PickupSteps.values()[currentStepIndex] == PickupSteps.ORDER_ALLOCATION) {
            if (isUsingDigitalPicklist) {
                // With a digital picklist, back from order allocation leaves the pager instead of
                // revisiting earlier steps.
                navigationCommand.value = Event(NavigationCommand.GoBack)
            } else {
                currentStepIndex -= 2
                if (noItemsToUnload) {
                    currentStepIndex -= 1
                }
                if (noItemsToPickup) {
                    currentStepIndex -= 1
                }
                currentStep.value = PickupSteps.values()[currentStepIndex]
            }
        } else if (PickupSteps.values()[currentStepIndex] == PickupSteps.PICKLIST_SUMMARY && noItemsToUnload) {
            currentStepIndex -= 2
            if (noItemsToPickup) {
                currentStepIndex -= 1
            }
            currentStep.value = PickupSteps.values()[currentStepIndex]
        } else if (PickupSteps.values()[currentStepIndex] == PickupSteps.UNLOAD_ITEMS && noItemsToPickup) {
            // Index 2 minus 2 lands on ARRIVED, skipping CHECK_ITEMS.
            currentStep.value = PickupSteps.values()[currentStepIndex - 2]
        } else if (PickupSteps.values()[currentStepIndex] != PickupSteps.ARRIVED) {
            // Every other step, such as LOADING (5 to 4), goes back by exactly one.
            currentStep.value = PickupSteps.values()[currentStepIndex - 1]
        } else {
            navigationCommand.value = Event(NavigationCommand.GoBack)
        }

        // Logged after whichever branch ran, but only once updateScreenName has been called.
        screenName?.let {
            logNavigationEventCommand.value = Event(LogNavigationEventCommand.GoBack(it))
        }
    }

    fun showAdditionalDeliveryInformation() {
        navigationCommand.value =
            Event(NavigationCommand.ShowAdditionalDeliveryInformation)
    }

    fun showPickupCancelledDueToBelowGmvInformation() {
        navigationCommand.value =
            Event(NavigationCommand.ShowPickupCancelledDueToBelowGmvInformation)
    }

    fun showPicklistConfirmation() {
        navigationCommand.value =
            Event(NavigationCommand.ShowPicklistConfirmation)
    }

    fun navigateToTasks() {
        navigationCommand.value = Event(NavigationCommand.Tasks)
    }

    fun navigateToNextTask() {
        navigationCommand.value = Event(NavigationCommand.NextTask)
    }

    fun goToFailedPickup() {
        navigationCommand.value = Event(NavigationCommand.GoToFailedPickup)
    }

    fun updateScreenName(screenName: String) {
        this.screenName = screenName
    }

    interface Factory {
        fun create(pickupId: String = ""): PickupViewModel
    }
}
