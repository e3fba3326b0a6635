/*
 * Drives the failed-pickup report: on creation it loads incident reason tags into a single UI
 * model, which later holds the chosen tag, photos and validity flags. Creating an incident sends
 * the tag, photos, notes and last known location, and on success chains straight into setting the
 * pickup status to "done", which emits a navigation event. Each of the three requests keeps its
 * own job, and a new call is ignored while that job is still active. Failures become one-shot
 * error events. createPickupIncident needs a loaded model with a selected tag, which is exactly
 * what hasValidInputs checks.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.common.ui.dialogs.picker.PickerUiModel
import com.weltanor.domain.task_details.pickup.UpdatePickupStatusUseCase
import com.weltanor.domain.task_details.pickup.incidents.CreatePickupIncidentUseCase
import com.weltanor.domain.task_details.pickup.incidents.GetPickupIncidentTagsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FailedPickupViewModel constructor(
    private val pickupId: String,
    private val getPickupIncidentTagsUseCase: GetPickupIncidentTagsUseCase,
    private val createPickupIncidentUseCase: CreatePickupIncidentUseCase,
    private val updatePickupStatusUseCase: UpdatePickupStatusUseCase
) : GadaViewModel() {
    /**
     * Each job holds the latest launch of its request, so the isActive guards below can drop
     * repeated taps while a request is in flight.
     */
    private var getPickupIncidentTagsJob: Job? = null
    private var createPickupIncidentJob: Job? = null
    private var updateTaskStatusJob: Job? = null
    /**
     * Stays null until the user edits the notes, and is sent as an empty string in that case.
     */
    private var _notes: String? = null

    private val _isGettingTags: MutableLiveData<Boolean> = MutableLiveData()
    val isGettingTags: LiveData<Boolean> get() = _isGettingTags
    private val _isCreatingIncident: MutableLiveData<Boolean> = MutableLiveData()
    val isCreatingIncident: LiveData<Boolean> get() = _isCreatingIncident
    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>>
        get() = _errorCommand
    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: LiveData<Event<NavigationCommand>> get() = _navigationCommand
    private val _failedPickupUiModel = MutableLiveData<FailedPickupUiModel>()
    val failedPickupUiModel: LiveData<FailedPickupUiModel> get() = _failedPickupUiModel
    /**
     * Stays (0.0, 0.0) until onCurrentLocationChanged is called, and those zeros are then sent as
     * the checkout coordinates.
     */
    private var currentLocation = Pair(0.0, 0.0)
    /**
     * Remains "" until an incident is created, then holds the action returned with the result.
     */
    var action = ""

    init {
        // Tag loading starts as soon as the ViewModel exists, before any view calls it.
        getPickupIncidentTags()
    }

    fun onCurrentLocationChanged(newCurrentLocation: Pair<Double, Double>) {
        currentLocation = newCurrentLocation
    }

    fun getPickupIncidentTags() {
        if (getPickupIncidentTagsJob?.isActive == true) {
            return
        }

        getPickupIncidentTagsJob = launchGetPickupIncidentTags()
    }

    private fun launchGetPickupIncidentTags() = viewModelScope.launch {
        // Replaces any earlier error event with Reset before the request starts.
        resetErrorCommand()
        when (val result = launchRequest(_isGettingTags) { getPickupIncidentTagsUseCase() }) {
            is Success.NotEmpty -> {
                // Builds a fresh model from the tags alone, so a reload drops any earlier
                // selection and photos.
                _failedPickupUiModel.value = FailedPickupUiModel(
                    reasonTags = result.data
                )
            }
            is ErrorResult -> when {
                // Checks run in order, connection, then system failure, then display, and only the
                // first non-empty kind is reported. If all three are empty, no error event is
                // sent.
                result.connectionError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.GetIncidentTagsConnectionError)
                result.systemFailureError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.GetIncidentTagsSystemError)
                result.displayError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.DisplayError(result.displayError()))
            }
            is Success.Empty -> Unit
        }
    }

    /**
     * Returns an empty list when the tags have not loaded, including after an empty result,
     * because the model is still null then.
     */
    fun getPickupIncidentTagPickerUiModels(): List<PickerUiModel> {
        val pickerUiModels = mutableListOf<PickerUiModel>()
        _failedPickupUiModel.value?.let { failedPickupUiModel ->
            failedPickupUiModel.reasonTags?.forEach {
                pickerUiModels.add(
                    PickerUiModel(
                        id = it.id,
                        description = it.description
                    )
                )
            }
        }

        return pickerUiModels
    }

    fun createPickupIncident() {
        if (createPickupIncidentJob?.isActive == true) {
            return
        }
        // Throws if the model never loaded or no tag is selected. Only the selected tag's id is
        // sent, as a one-item list.
        val selectedReasonTag = _failedPickupUiModel.value!!.selectedReasonTag!!
        val images = _failedPickupUiModel.value!!.photos
        createPickupIncidentJob = launchCreatePickupIncident(
            pickupId = pickupId,
            imageUrls = images,
            reasonTags = listOf(selectedReasonTag.id),
            checkoutLat = currentLocation.first,
            checkoutLng = currentLocation.second,
            notes = _notes
        )
    }

    private fun launchCreatePickupIncident(pickupId: String,
                                           imageUrls: List<String>,
                                           reasonTags: List<String>,
                                           checkoutLat: Double,
                                           checkoutLng: Double,
                                           notes: String?) = viewModelScope.launch {
        resetErrorCommand()
        when (val result = launchRequest(_isCreatingIncident) {
            // Notes the user never edited are sent as an empty string.
            createPickupIncidentUseCase.invoke(pickupId, imageUrls, reasonTags, checkoutLat, checkoutLng, notes ?: "")
        }) {
            is Success.NotEmpty -> {
                // The action is stored before markTaskDone runs, so it is already set when the
                // status update succeeds.
                action = result.data.action
                markTaskDone()
            }
            is ErrorResult -> when {
                result.connectionError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.CreatePickupIncidentConnectionError)
                result.systemFailureError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.CreatePickupIncidentSystemError)
                result.displayError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.DisplayError(result.displayError()))
            }
            is Success.Empty -> Unit
        }
    }

    fun markTaskDone() {
        if (updateTaskStatusJob?.isActive == true) {
            return
        }

        updateTaskStatusJob = launchUpdateTaskStatusJob(pickupId)
    }

    private fun launchUpdateTaskStatusJob(
        pickupId: String
    ) = viewModelScope.launch {
        // Reuses the incident flag, so one loading state covers both the incident and the status
        // update. Any Success, Empty included, leads to OnTaskDone.
        when (val result = launchRequest(_isCreatingIncident) {
            updatePickupStatusUseCase(
                pickupId = pickupId,
                status = "done"
            )
        }) {
            is Success -> _navigationCommand.value = Event(NavigationCommand.OnTaskDone)
            is ErrorResult -> when {
                result.connectionError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.UpdateTaskConnectionError)
                result.systemFailureError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.UpdateTaskSystemError)
                result.displayError().isNotEmpty() -> _errorCommand.value =
                    Event(ErrorCommand.DisplayError(result.displayError()))
            }
        }
    }

    fun onReasonTagsSelection(tagId: String) {
        val currentValue = _failedPickupUiModel.value
        // An id that is not among the loaded tags clears the selection and marks the reason
        // invalid. If nothing has loaded, nothing changes.
        val selectedReasonTag = currentValue?.reasonTags?.firstOrNull { it.id == tagId }
        _failedPickupUiModel.value =
            currentValue?.copy(
                selectedReasonTag = selectedReasonTag,
                isValidReasonTags = selectedReasonTag != null
            )
    }

    fun onUpdateImages(photos: List<String>) {
        val currentValue: FailedPickupUiModel? = _failedPickupUiModel.value
        // Sets isValidPhotos to true even for an empty list. hasValidInputs() recomputes it from the
        // list itself.
        _failedPickupUiModel.value = currentValue?.copy(photos = photos, isValidPhotos = true)
    }

    /**
     * Kept outside the UI model and sent only with the incident. An empty string is stored as
     * given.
     */
    fun onNotesChanged(newNotes: String) {
        _notes = newNotes
    }

    /**
     * Recomputes both flags and publishes them, so the view can show errors. For example, a
     * selected tag with no photos sets isValidPhotos to false and returns false. Throws if the
     * model has not loaded.
     */
    fun hasValidInputs(): Boolean {
        val currentUiModel = _failedPickupUiModel.value!!
        val hasSelectedReasonTag = currentUiModel.selectedReasonTag != null
        val hasPhotos = currentUiModel.photos.isNotEmpty()
        _failedPickupUiModel.value = currentUiModel.copy(
            isValidReasonTags = hasSelectedReasonTag,
            isValidPhotos = hasPhotos
        )
        return hasSelectedReasonTag && hasPhotos
    }

    private fun resetErrorCommand() {
        // Wrapped in an Event so observers can consume the reset only once, like the error events.
        _errorCommand.value = Event(ErrorCommand.Reset)
    }

    /**
     * Supplies only the pickup id, and implementations must provide the three use cases.
     */
    interface Factory {
        fun create(pickupId: String): FailedPickupViewModel
    }
}
