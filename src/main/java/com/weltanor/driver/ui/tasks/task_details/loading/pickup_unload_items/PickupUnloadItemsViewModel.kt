/*
 * Drives the pickup step where the driver marks each pickup line as unloaded. It loads the lines
 * for the pickup id held by the shared PickupViewModel and turns them into a header plus one row
 * per line, published through LiveData. The driver ticks rows through onPickupLineChecked.
 * checkAdditionalDelivery then either hands off to the parent's additional-delivery screen or
 * calls unloadPickupLines. That call checks that every row is ticked, submits the row states and
 * moves the parent to the picklist summary or the order allocation step. Each remote call has its
 * own Job guard, and failures become ErrorCommand events.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.extensions.replace
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.PickupLine
import com.weltanor.data.entities.displayMetric
import com.weltanor.data.entities.UnloadPickupLineRequest
import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase
import com.weltanor.domain.task_details.pickup.GetUnloadPickupLinesUseCase
import com.weltanor.domain.task_details.pickup.UnloadPickupLinesUseCase
import com.weltanor.driver.ui.tasks.task_details.loading.PickupSteps
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The parent PickupViewModel is passed in at creation. It supplies the pickup id, the task status
 * and step navigation, and it owns the next screen.
 */
class PickupUnloadItemsViewModel @AssistedInject constructor(
    @Assisted val pickupViewModel: PickupViewModel,
    private val getUnloadPickupLinesUseCase: GetUnloadPickupLinesUseCase,
    private val unloadPickupLinesUseCase: UnloadPickupLinesUseCase,
    private val checkAdditionalDeliveryUseCase: CheckAdditionalDeliveryUseCase
) : GadaViewModel() {
    interface Factory {
        fun create(pickupViewModel: PickupViewModel): PickupUnloadItemsViewModel
    }

    /**
     * Each field keeps the last coroutine launched for one request, and the public entry points
     * return early while it is still active, so repeated taps never run the same request twice in
     * parallel.
     */
    private var checkAdditionalDeliveryJob: Job? = null
    private var getUnloadPickupLinesJob: Job? = null
    private var unloadPickupLinesJob: Job? = null

    /**
     * Starts as an empty list, so with nothing loaded isValid finds no unticked rows and returns
     * true.
     */
    private val _unloadItemUiModels = MutableLiveData<List<PickupUnloadItemUiModel>>(emptyList())
    val unloadItemUiModels: LiveData<List<PickupUnloadItemUiModel>> = _unloadItemUiModels

    private val _showUpdatingPickupLinesProgress = MutableLiveData<Boolean>()
    val showUpdatingPickupLinesProgress: LiveData<Boolean> = _showUpdatingPickupLinesProgress

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress
    fun getUnloadPickupLines() {
        // A load that is still running makes this call a no-op instead of starting a second fetch.
        if (getUnloadPickupLinesJob?.isActive == true) return
        getUnloadPickupLinesJob = launchGetUnloadPickupLines()
    }

    private fun launchGetUnloadPickupLines(): Job {
        return viewModelScope.launch {
            // Posting Reset first clears any error command left over from an earlier attempt
            // before the new load shows its progress.
            _errorCommand.value = Event(ErrorCommand.Reset)
            _showProgress.value = true

            val result = getUnloadPickupLinesUseCase.invoke(
                pickupId = pickupViewModel.pickupId
            )

            _showProgress.value = false

            // Only Success.NotEmpty replaces the rows; any other success keeps the current list
            // unchanged.
            if (result is Success.NotEmpty) {
                val pickupTask = pickupViewModel.taskDetail.value
                // The parent's taskDetail must already hold a status here, or the non-null
                // assertion throws.
                val taskStatus = pickupTask?.status!!
                _unloadItemUiModels.value = result.data.toUnloadItemUiModels(taskStatus)
            } else {
                if (result is ErrorResult) {
                    // Error kinds are tested in a fixed order: connection, then system failure,
                    // then display text. Only the first non-empty one is posted, and if all are
                    // empty nothing is posted.
                    if (result.connectionError().isNotEmpty()) {
                        _errorCommand.value =
                            Event(ErrorCommand.GetUnloadPickupLinesConnectionError)

                    } else if (result.systemFailureError().isNotEmpty()) {
                        _errorCommand.value = Event(ErrorCommand.GetUnloadPickupLinesSystemError)
                    } else if (result.displayError().isNotEmpty()) {
                        _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                    }
                }
            }
        }
    }

    /**
     * For three pickup lines this returns four items: a Header with count 3, then one row per line
     * in input order. Rows are editable unless the task status is exactly "done", and a null
     * is_unloaded throws.
     */
    private fun List<PickupLine>.toUnloadItemUiModels(taskStatus: String): MutableList<PickupUnloadItemUiModel> {
        val list = mutableListOf<PickupUnloadItemUiModel>()
        val header = PickupUnloadItemUiModel.Header(count = count())
        list.add(header)
        forEach { pickupLine ->
            val unitUiModel = PickupUnloadItemUiModel.PickupLine(
                id = pickupLine.id,
                image = pickupLine.product.image,
                title = pickupLine.product.title,
                displayMetric = pickupLine.product.displayMetric(),
                checkedQuantity = pickupLine.checked_quantity,
                unloadedQuantity = pickupLine.unloaded_quantity,
                loadedQuantity = pickupLine.loaded_quantity,
                isUnloaded = pickupLine.is_unloaded!!,
                isEditable = taskStatus != "done"
            )

            list.add(unitUiModel)
        }

        return list
    }

    fun unloadPickupLines() {
        if (unloadPickupLinesJob?.isActive == true) return
        // When validation fails, nothing is sent and the unticked rows are only highlighted.
        if (isValid()) {
            unloadPickupLinesJob = launchUnloadPickupLinesJob()
        }
    }

    private fun launchUnloadPickupLinesJob(): Job {
        return viewModelScope.launch {
            _showUpdatingPickupLinesProgress.value = true

            // The request is built from the rows as they stand at launch time, so ticks made
            // before this point are included.
            val result = unloadPickupLinesUseCase.invoke(
                pickupViewModel.pickupId,
                unloadPickupLineRequest = getUpdatedPickupLineProgress()
            )

            if (result is Success.NotEmpty) {
                val taskDetail = pickupViewModel.taskDetail.value
                val taskStatus = taskDetail?.status!!

                // The lines returned by the server replace the local rows before the parent is
                // moved to its next step.
                _unloadItemUiModels.value = result.data.toUnloadItemUiModels(taskStatus)

                // A digital picklist leads to the picklist summary; otherwise the flow goes to
                // order allocation.
                if (pickupViewModel.isUsingDigitalPicklist) {
                    pickupViewModel.onStepChanged(PickupSteps.PICKLIST_SUMMARY)
                } else {
                    pickupViewModel.onStepChanged(PickupSteps.ORDER_ALLOCATION)
                }
            } else if (result is ErrorResult) {
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value =
                        Event(ErrorCommand.UnloadPickupLinesConnectionError)

                } else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value =
                        Event(ErrorCommand.UnloadPickupLinesSystemError)

                } else if (result.displayError().isNotEmpty()) {
                    _errorCommand.value =
                        Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
            // Runs after both the success and error branches, so the progress flag is cleared
            // whatever the outcome.
            _showUpdatingPickupLinesProgress.value = false
        }
    }

    /**
     * Highlights every pickup line that is not unloaded yet; returns true when all lines are unloaded.
     */
    private fun isValid(): Boolean {
        // Example: for [Header, A unloaded, B not unloaded] this returns false and republishes the
        // list with the Header unchanged, A with showUnloadItemError false and B with it true. The
        // list is reassigned even when every row passes, which also clears earlier highlights.
        var isFormValid = true
        val list = mutableListOf<PickupUnloadItemUiModel>()
        _unloadItemUiModels.value?.forEach { pickupUnloadItemUiModel ->
            if (pickupUnloadItemUiModel is PickupUnloadItemUiModel.PickupLine) {
                val pickupLine = pickupUnloadItemUiModel.copy()
                if (!pickupUnloadItemUiModel.isUnloaded) {
                    isFormValid = false
                    list.add(pickupLine.copy(showUnloadItemError = true))
                } else {
                    list.add(pickupLine.copy(showUnloadItemError = false))
                }
            } else {
                list.add(pickupUnloadItemUiModel)
            }
        }
        _unloadItemUiModels.value = list
        return isFormValid
    }

    fun checkAdditionalDelivery() {
        if (checkAdditionalDeliveryJob?.isActive == true) return
        checkAdditionalDeliveryJob = launchCheckAdditionalDelivery()
    }

    private fun launchCheckAdditionalDelivery(): Job {
        return viewModelScope.launch {

            // The progress LiveData is handed to the base class's launchRequest, which wraps the
            // use case call.
            val result = launchRequest(_showProgress) {
                checkAdditionalDeliveryUseCase.invoke(
                    pickupViewModel.pickupId
                )
            }

            if (result is Success.NotEmpty) {
                val additionalDelivery = result.data
                // Without an additional delivery the flow goes straight into unloadPickupLines, so
                // that path still passes through validation and its own job guard.
                if (additionalDelivery.has_additional_delivery) {
                    pickupViewModel.showAdditionalDeliveryInformation()
                } else {
                    unloadPickupLines()
                }
            } else if (result is ErrorResult) {
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value =
                        Event(ErrorCommand.CheckAdditionalDeliveryConnectionError)
                } else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value =
                        Event(ErrorCommand.CheckAdditionalDeliverySystemError)
                } else if (result.displayError().isNotEmpty()) {
                    _errorCommand.value =
                        Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
        }
    }

    /**
     * Only PickupLine rows are sent, so the header never appears in the request; each entry
     * carries the row id and its current isUnloaded flag.
     */
    private fun getUpdatedPickupLineProgress(): MutableList<UnloadPickupLineRequest> {
        val list = mutableListOf<UnloadPickupLineRequest>()
        unloadItemUiModels.value?.forEach {
            if (it is PickupUnloadItemUiModel.PickupLine) {
                list.add(
                    UnloadPickupLineRequest(
                        id = it.id,
                        is_unloaded = it.isUnloaded,
                    )
                )
            }
        }
        return list
    }

    /**
     * position indexes the whole list including the header, so position 0 is the Header and is
     * ignored. A position outside the list throws.
     */
    fun onPickupLineChecked(position: Int) {
        val oldList = _unloadItemUiModels.value!!
        val uiModel = oldList[position]
        if (uiModel is PickupUnloadItemUiModel.PickupLine) {
            // Ticking only moves a row from not unloaded to unloaded and clears its error
            // highlight. Tapping a row that is already unloaded changes nothing, so a tick cannot
            // be undone here.
            if (!uiModel.isUnloaded) {
                val updatedUiModel = uiModel.copy(isUnloaded = true, showUnloadItemError = false)
                _unloadItemUiModels.value = oldList.replace(
                    old = uiModel,
                    new = updatedUiModel
                )
            }
        }
    }
}
