/*
 * Holds the state for editing and saving a delivery's outlet location. The constructor address
 * seeds updatedDeliveryAddress, and the map and notes callbacks replace it with edited copies.
 * Saving reads that address, runs the update use case in a coroutine, and reports through
 * navigationCommand on success or errorCommand on failure. Navigation and analytics calls also
 * read the latest edits.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.EditableDeliveryAddress
import com.weltanor.data.entities.UpdateLocationResponse
import com.weltanor.domain.task_details.delivery.UpdateOutletLocationUseCase
import com.weltanor.driver.app_analytics.AppAnalytics

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CurrentLocationViewModel(
    val deliveryId: String,
    val deliveryAddress: EditableDeliveryAddress,
    private val updateOutletLocationUseCase: UpdateOutletLocationUseCase,
    private val appAnalytics: AppAnalytics
) : GadaViewModel() {

    /**
     * Lets updateOutletLocation ignore repeat calls while a save is still running.
     */
    private var updateOutletLocationJob: Job? = null

    val isUpdatingLocation = MutableLiveData<Boolean>()
    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val updatedDeliveryAddress = MutableLiveData<EditableDeliveryAddress>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    init {
        updatedDeliveryAddress.value = deliveryAddress
    }

    fun updateOutletLocation() {
        // An update is already in flight
        if (updateOutletLocationJob?.isActive == true) return

        // Reads the edited address that init seeded and the callbacks below replace with copies,
        // so the !! reads hold unless outside code stores null.
        updateOutletLocationJob =
            launchUpdateOutletLocationJob(
                deliveryId,
                updatedDeliveryAddress.value!!.id,
                updatedDeliveryAddress.value!!.lat,
                updatedDeliveryAddress.value!!.lng,
                updatedDeliveryAddress.value!!.notes
            )
    }

    private fun launchUpdateOutletLocationJob(
        deliveryId: String,
        deliveryAddressId: String,
        lat: Double,
        lng: Double,
        notes: String?
    ): Job {
        return viewModelScope.launch {
            val updateOutletLocationResult =
                launchRequest(isUpdatingLocation) {
                    // Null notes are sent as an empty string.
                    updateOutletLocationUseCase(deliveryId, deliveryAddressId, lat, lng, notes ?: "")
                }

            // Only a non-empty success navigates; any other result that is not an ErrorResult
            // produces no command.
            if (updateOutletLocationResult is Success.NotEmpty)
                navigationCommand.value = Event(NavigationCommand.LocationUpdated)
            else if (updateOutletLocationResult is ErrorResult<UpdateLocationResponse>)
                processUpdateLocationResponse(updateOutletLocationResult)
        }
    }

    private fun processUpdateLocationResponse(errorResult: ErrorResult<UpdateLocationResponse>) {
        // Only the first non-empty check emits, so a result with both a connection error and a
        // display message shows just the connection error; if all three are empty, nothing is
        // emitted.
        when {
            errorResult.connectionError().isNotEmpty() ->
                errorCommand.value = Event(ErrorCommand.UpdateOutletLocationConnectionError)
            errorResult.systemFailureError().isNotEmpty() ->
                errorCommand.value = Event(ErrorCommand.UpdateOutletLocationSystemError)
            errorResult.displayError().isNotEmpty() ->
                errorCommand.value = Event(ErrorCommand.DisplayError(errorResult.displayError()))
        }
    }

    fun onUpdateDeliveryAddress(lat: Double, lng: Double, address: String) {
        // Keeps the id and notes and replaces only the point and the first address line; does
        // nothing if the value is null.
        updatedDeliveryAddress.value = updatedDeliveryAddress.value?.copy(lat = lat, lng = lng, line1 = address)
    }

    fun onNotesChanged(newNotes: String) {
        updatedDeliveryAddress.value = updatedDeliveryAddress.value?.copy(notes = newNotes)
    }

    /**
     * Reports the notes as they stand when the field loses focus, not on each change.
     */
    fun onNotesFocusRemoved() {
        trackLandmarkUpdatedEvent()
    }

    fun onChangeAddressButtonClicked() {
        navigationCommand.value = Event(
            NavigationCommand.UpdateLocation(deliveryId, updatedDeliveryAddress.value!!)
        )
    }

    fun gotoNextTask() {
        navigationCommand.value = Event(NavigationCommand.NextTask)
    }

    private fun trackLandmarkUpdatedEvent() {
        appAnalytics.track("Delivery Landmark Updated") {
            mapOf(
                "delivery_id" to deliveryId,
                "delivery_landmark" to updatedDeliveryAddress.value?.notes
            )
        }
    }

    /**
     * Sends the coordinates held when it is called, so calling it before onUpdateDeliveryAddress
     * reports the old point.
     */
    fun trackPointUpdatedEvent() {
        appAnalytics.track("Delivery Point Updated") {
            mapOf(
                "delivery_id" to deliveryId,
                "latitude" to updatedDeliveryAddress.value?.lat,
                "longitude" to updatedDeliveryAddress.value?.lng
            )
        }
    }

    /**
     * Builds the view model from the two per-screen values; the implementation must supply the
     * other dependencies.
     */
    interface Factory {
        fun create(deliveryId: String, deliveryAddress: EditableDeliveryAddress): CurrentLocationViewModel
    }
}
