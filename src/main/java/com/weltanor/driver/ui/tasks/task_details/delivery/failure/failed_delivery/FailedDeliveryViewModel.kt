/*
 * A ViewModel for reporting a failed delivery. It loads the incident reason tags when it is
 * created and keeps the form state in failedDeliveryUiModel: the tag list, the selected tag, the
 * photos and their validity flags. It then sends an incident with the driver's last reported
 * location. Outcomes go out as one-shot Event values on navigationCommand and errorCommand, and
 * each request first resets the error. The tags must finish loading before the form methods are
 * used, because several of them unwrap the model with !!.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.common.ui.dialogs.picker.PickerUiModel
import com.weltanor.data.entities.IncidentAction
import com.weltanor.domain.task_details.delivery.incidents.CreateDeliveryIncidentUseCase
import com.weltanor.domain.task_details.delivery.incidents.GetDeliveryIncidentTagsUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FailedDeliveryViewModel @AssistedInject constructor(
    @Assisted private val deliveryId: String,
    private val getDeliveryIncidentTagsUseCase: GetDeliveryIncidentTagsUseCase,
    private val createDeliveryIncidentUseCase: CreateDeliveryIncidentUseCase
) : GadaViewModel() {
    /**
     * Each request keeps its Job so that a repeated call is ignored while the earlier one is still
     * running.
     */
    private var getDeliveryIncidentTagsJob: Job? = null
    private var createDeliveryIncidentJob: Job? = null

    val isGettingTags = MutableLiveData<Boolean>()
    val isCreatingIncident = MutableLiveData<Boolean>()

    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    val failedDeliveryUiModel = MutableLiveData<FailedDeliveryUiModel>()
    private val incidentAction = MutableLiveData<IncidentAction>()
    /**
     * Stays (0.0, 0.0) until onCurrentLocationChanged is called; first is sent as checkoutLat and
     * second as checkoutLng.
     */
    private var currentLocation: Pair<Double, Double> = Pair(0.0, 0.0)

    interface Factory {
        fun create(deliveryId: String): FailedDeliveryViewModel
    }

    /**
     * Starts the tag fetch as soon as the ViewModel is built, so the screen can observe
     * failedDeliveryUiModel right away.
     */
    init {
        getDeliveryIncidentTags()
    }

    fun onCurrentLocationChanged(newCurrentLocation: Pair<Double, Double>) {
        currentLocation = newCurrentLocation
    }

    fun getDeliveryIncidentTags() {
        if (getDeliveryIncidentTagsJob?.isActive == true) return

        getDeliveryIncidentTagsJob = launchGetDeliveryIncidentTags()
    }

    private fun launchGetDeliveryIncidentTags(): Job {
        return viewModelScope.launch {
            // Emitting Reset first stops an error left over from an earlier attempt from still
            // being the current value while this request runs.
            resetErrorCommand()

            val result = launchRequest(isGettingTags) {
                getDeliveryIncidentTagsUseCase()
            }

            // Builds a new model with only id and reasonTags, so the other fields take their
            // defaults and a retry drops any earlier selection and photos; a result that is
            // neither NotEmpty nor ErrorResult leaves the model unchanged.
            if (result is Success.NotEmpty) {
                failedDeliveryUiModel.value = FailedDeliveryUiModel(
                    id = deliveryId,
                    reasonTags = result.data
                )
            } else if (result is ErrorResult) {
                // The checks run in order: connection, then system failure, then display message.
                // An error with all three empty emits nothing beyond the earlier Reset.
                if (result.connectionError().isNotEmpty()) {
                    errorCommand.value = Event(ErrorCommand.GetIncidentTagsConnectionError)
                } else if (result.systemFailureError().isNotEmpty()) {
                    errorCommand.value = Event(ErrorCommand.GetIncidentTagsSystemError)
                } else if (result.displayError().isNotEmpty()) {
                    errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
        }
    }

    /**
     * Maps each loaded tag to a picker item by id and description; returns an empty list if the
     * tags have not loaded.
     */
    fun getDeliveryIncidentTagPickerUiModels(): List<PickerUiModel> {
        val tags = arrayListOf<PickerUiModel>()

        failedDeliveryUiModel.value?.reasonTags?.forEach { tag ->
            tags.add(PickerUiModel(tag.id, tag.description))
        }

        return tags
    }

    fun createDeliveryIncident(isDeliveryGroup: Boolean) {
        if (createDeliveryIncidentJob?.isActive == true) return

        // Throws if the tags never loaded or no tag is selected, so call this only after
        // hasValidInputs returns true.
        val currentFailedDeliveryUiModel = failedDeliveryUiModel.value!!
        val deliveryId = this.deliveryId
        val images = currentFailedDeliveryUiModel.photos
        val reasonTags = currentFailedDeliveryUiModel.selectedReasonTag!!

        // Only the one selected tag is sent, wrapped as a single-item id list.
        createDeliveryIncidentJob = launchCreateDeliveryIncident(
            deliveryId = deliveryId,
            imageUrls = images,
            reasonTags = listOf(reasonTags.id),
            checkoutLat = currentLocation.first,
            checkoutLng = currentLocation.second,
            isDeliveryGroup = isDeliveryGroup
        )
    }

    private fun launchCreateDeliveryIncident(
        deliveryId: String,
        imageUrls: List<String>,
        reasonTags: List<String>,
        checkoutLat: Double,
        checkoutLng: Double,
        isDeliveryGroup: Boolean
    ): Job {
        return viewModelScope.launch {
            resetErrorCommand()

            val result = launchRequest(isCreatingIncident) {
                createDeliveryIncidentUseCase(
                    deliveryId,
                    imageUrls,
                    reasonTags,
                    checkoutLat,
                    checkoutLng,
                    isDeliveryGroup
                )
            }

            if (result is Success.NotEmpty) {
                // The action is stored and then read back at once to choose where to navigate.
                incidentAction.value = result.data
                processIncidentAction(incidentAction.value!!)
            } else if (result is ErrorResult) {
                if (result.connectionError().isNotEmpty()) {
                    errorCommand.value = Event(ErrorCommand.CreateDeliveryIncidentConnectionError)
                } else if (result.systemFailureError().isNotEmpty()) {
                    errorCommand.value = Event(ErrorCommand.CreateDeliveryIncidentSystemError)
                } else if (result.displayError().isNotEmpty()) {
                    errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                }
            }
        }
    }

    fun onReasonTagsSelection(tagId: String) {
        val currentFailedDeliveryUiModel = failedDeliveryUiModel.value

        // An id that matches no tag clears the selection and sets isValidReasonTags to false; if
        // the model is still null, it stays null.
        val reasonTag =
            currentFailedDeliveryUiModel?.reasonTags?.firstOrNull() { tag -> tag.id == tagId }

        failedDeliveryUiModel.value = currentFailedDeliveryUiModel?.copy(
            selectedReasonTag = reasonTag,
            isValidReasonTags = reasonTag != null
        )
    }

    fun onUpdateImages(photos: List<String>) {
        val currentFailedDeliveryUiModel = failedDeliveryUiModel.value

        // Sets isValidPhotos to true even for an empty list; hasValidInputs recomputes it from the
        // actual photos.
        failedDeliveryUiModel.value = currentFailedDeliveryUiModel?.copy(
            photos = photos,
            isValidPhotos = true
        )
    }

    fun hasValidInputs(): Boolean {
        // Writes both flags back so the UI can mark missing fields. For example, a selected tag
        // with no photos gives isValidReasonTags true and isValidPhotos false, and the method
        // returns false.
        val currentFailedDeliveryUiModel = failedDeliveryUiModel.value!!

        val isReasonTagValid = currentFailedDeliveryUiModel.selectedReasonTag != null

        val arePhotosValid = currentFailedDeliveryUiModel.photos.isNotEmpty()

        failedDeliveryUiModel.value = currentFailedDeliveryUiModel.copy(
            isValidReasonTags = isReasonTagValid,
            isValidPhotos = arePhotosValid
        )

        return isReasonTagValid && arePhotosValid
    }

    private fun processIncidentAction(action: IncidentAction) {
        // Both return_goods and auto_redelivery lead to ReturnGoods. An action string not listed
        // here triggers no navigation.
        when (action.action) {
            "return_goods" -> onReturnGoods()
            "meet_customer" -> onPerformDelivery()
            "deliver_if_nearby" -> onCheckIfNearby()
            "auto_redelivery" -> onReturnGoods()
        }
    }

    private fun onCheckIfNearby() {
        navigationCommand.value = Event(NavigationCommand.NearbyDelivery)
    }

    fun onPerformDelivery() {
        navigationCommand.value = Event(NavigationCommand.FoundCustomer)
    }

    fun onReturnGoods() {
        navigationCommand.value = Event(NavigationCommand.ReturnGoods)
    }

    /**
     * The driver confirmed delivering to the new location, so the flow moves on to the next task.
     */
    fun onFoundCustomer() {
        navigationCommand.value = Event(NavigationCommand.GotoNextTask)
    }

    /**
     * Reset is sent as an Event like the real errors, so observers can clear any error they are
     * showing.
     */
    private fun resetErrorCommand() {
        errorCommand.value = Event(ErrorCommand.Reset)
    }
}
