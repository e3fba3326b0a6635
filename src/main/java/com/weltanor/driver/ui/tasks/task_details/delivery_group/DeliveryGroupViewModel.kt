/*
 * Holds the shared state of the delivery group flow: the current and selected step, the group task
 * and active delivery task with their done flags, and navigation commands wrapped in Event.
 * Callers push updates through the public methods and observe the LiveData. onBackPressed walks
 * the steps backward or asks to leave. The parent delivery id and LastMileTasksViewModel arrive
 * through assisted injection.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.driver.ui.tasks.LastMileTasksViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class DeliveryGroupViewModel @AssistedInject constructor(
    @Assisted val parentDeliveryId: String,
    @Assisted val lastMileTasksViewModel: LastMileTasksViewModel?
) : GadaViewModel() {

    // region STEPS

    private val _currentStep = MutableLiveData<DeliveryGroupSteps>(DeliveryGroupSteps.DETAIL)
    val currentStep: LiveData<DeliveryGroupSteps> = _currentStep

    /**
     * This is kept apart from currentStep: only onStepSelected changes it, and onBackPressed never
     * touches it.
     */
    private val _currentStepSelected = MutableLiveData<DeliveryGroupSteps>(DeliveryGroupSteps.DETAIL)
    val currentStepSelected: LiveData<DeliveryGroupSteps> = _currentStepSelected

    // endregion

    // region Navigation Commands

    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: LiveData<Event<NavigationCommand>> = _navigationCommand

    // endregion

    // region Group Task related

    val currentDeliveryPositionAndTotalDeliveries = lastMileTasksViewModel?.getCurrentPositionAndTotalDeliveriesByDeliveryId(parentDeliveryId)!!
    var deliveriesDone = 0
    var deliveriesCount = 0
    private val _groupTaskDetail = MutableLiveData<DeliveryGroupTask>()
    val groupTaskDetail: LiveData<DeliveryGroupTask> = _groupTaskDetail

    private val _isGroupTaskDone = MutableLiveData<Boolean>()
    val isGroupTaskDone: LiveData<Boolean> = _isGroupTaskDone

    // endregion

    // region Active Task related

    private val _activeTaskDetail = MutableLiveData<DeliveryTask>()
    val activeTaskDetail: LiveData<DeliveryTask> = _activeTaskDetail

    private val _isActiveTaskDone = MutableLiveData<Boolean>()
    val isActiveTaskDone: LiveData<Boolean> = _isActiveTaskDone

    var activeDeliveryLineIds: List<String> = emptyList()
    var receivedSkus: Int = 0
    var isActiveDeliveryQtyAdjusted: Boolean = false

    // endregion

    // region Functions

    fun onUpdateGroupTaskDetail(newGroupTaskDetail: DeliveryGroupTask) {
        _groupTaskDetail.value = newGroupTaskDetail
        updateIsGroupTaskDone(newGroupTaskDetail.status, newGroupTaskDetail.need_to_submit_photos)
    }

    fun updateIsGroupTaskDone(status: String, needToSubmitPhotos: Boolean) {
        // This only ever sets true, so a later update that is not done keeps an earlier true.
        // Status "done" with photos still pending leaves the flag unset.
        if (status == "done" && !needToSubmitPhotos){
            _isGroupTaskDone.value = true
        }
    }

    fun onUpdateActiveTaskDetail(newTaskDetail: DeliveryTask) {
        _activeTaskDetail.value = newTaskDetail
        // Unlike the group flag, this is recomputed on every update, so it can return to false.
        _isActiveTaskDone.value = (newTaskDetail.status == "done")
    }

    fun onUpdateNavigationCommand(newNavigationCommand: NavigationCommand) {
        _navigationCommand.value = Event(newNavigationCommand)
    }

    fun moveToNexTask() {
        // The id is null when no group detail has been stored or the detail has no next task, and
        // GotoNextTask then carries null.
        _navigationCommand.value = Event(NavigationCommand.GotoNextTask(_groupTaskDetail.value?.next_task?.id))
    }

    fun onStepChanged(newStep: DeliveryGroupSteps) {
        _currentStep.value = newStep
    }

    fun onStepSelected(newStep: DeliveryGroupSteps) {
        _currentStepSelected.value = newStep
    }

    fun gotoTasks() {
        _navigationCommand.value = Event(NavigationCommand.Tasks)
    }

    fun onBackPressed() {
        val currentStepInt = currentStep.value!!.ordinal
        val currentStepEnum = DeliveryGroupSteps.values()[currentStepInt]
        when (currentStepEnum) {
            DeliveryGroupSteps.CONFIRMATION -> {
                // From CONFIRMATION (ordinal 4) this jumps to ordinal 1, DELIVERIES, skipping both
                // middle steps.
                _currentStep.value = DeliveryGroupSteps.values()[currentStepInt - 3]
            }
            DeliveryGroupSteps.DETAIL -> {
                // At the first step, back leaves the flow instead of changing step.
                _navigationCommand.value = Event(NavigationCommand.GoBack)
            }
            else -> {
                // Any middle step goes back one, e.g. DELIVERY_CONFIRMATION (3) to
                // DELIVERY_CHECK_ITEMS (2).
                _currentStep.value = DeliveryGroupSteps.values()[currentStepInt - 1]
            }
        }
    }

    // endregion

    interface Factory {
        /**
         * A non-null lastMileTasksViewModel is needed despite the default. The property
         * initialiser applies !! to its result, so a null view model, or a null result, makes
         * construction throw.
         */
        fun create(parentDeliveryId: String = "", lastMileTasksViewModel: LastMileTasksViewModel? = null): DeliveryGroupViewModel
    }
}
