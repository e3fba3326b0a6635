/*
 * Drives a screen that shows the driver's current address and submits that position, with optional
 * notes, as a task's corrected location. fetchAddress reverse-geocodes driverLatlng and publishes
 * the formatted address. updateLocation picks the pickup, delivery or return use case by taskType
 * and, on success, emits a LocationUpdated navigation command. Both requests run in viewModelScope
 * through launchRequest, which is handed each request's own busy flag, and failures become
 * ErrorCommand events. Notes are read only when the update starts, so onNotesChanged must be
 * called before updateLocation for them to be sent.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.domain.geocoding.GetAddressFromLatLngUseCase
import com.weltanor.domain.task_details.delivery.UpdateDeliveryLocationUseCase
import com.weltanor.domain.task_details.pickup.UpdatePickupLocationUseCase
import com.weltanor.domain.task_details.return_task.UpdateReturnLocationUseCase
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.ErrorCommand.DisplayError
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.ErrorCommand.GetAddressConnectionError
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.ErrorCommand.GetAddressSystemError
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.ErrorCommand.UpdateLocationConnectionError
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.ErrorCommand.UpdateLocationSystemError

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * driverLatlng holds latitude first and longitude second; the same pair feeds both the address
 * lookup and the location update.
 */
class LocationFeedbackViewModel @AssistedInject constructor(
    @Assisted
    private val taskId: String,
    @Assisted
    val driverLatlng: Pair<Double, Double>,
    @Assisted
    private val taskType: String,
    private val updatePickupLocationUseCase: UpdatePickupLocationUseCase,
    private val updateDeliveryLocationUseCase: UpdateDeliveryLocationUseCase,
    private val updateReturnLocationUseCase: UpdateReturnLocationUseCase,
    private val getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase
) : GadaViewModel() {

    /**
     * Each job is kept so that a repeated call can tell whether its request is still running.
     */
    private var getAddressJob: Job? = null
    private var updateLocationJob: Job? = null
    private val _address = MutableLiveData<String>()
    val address: LiveData<String> = _address
    private val _isGettingAddress: MutableLiveData<Boolean> = MutableLiveData()
    val isGettingAddress: LiveData<Boolean> = _isGettingAddress
    private val _isUpdatingLocation: MutableLiveData<Boolean> = MutableLiveData()
    val isUpdatingLocation: LiveData<Boolean> = _isUpdatingLocation
    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: LiveData<Event<NavigationCommand>> = _navigationCommand
    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    /**
     * Stays null until the user edits the notes, so an untouched field sends null rather than an
     * empty string for pickups. Delivery and return updates take non-null notes and send "" instead.
     */
    private var _notes: String? = null

    fun fetchAddress() {
        // A call made while a lookup is still active is ignored; once the job completes or is
        // cancelled, a new one can start.
        if (getAddressJob?.isActive == true) return

        val lat = driverLatlng.first
        val lng = driverLatlng.second

        getAddressJob = launchGetAddressJob(lat, lng)
    }

    private fun launchGetAddressJob(lat: Double, lng: Double) = viewModelScope.launch {
        when (val result = launchRequest(_isGettingAddress) {
            getAddressFromLatLngUseCase(lat, lng)
        }) {
            is Success.NotEmpty -> {
                // If the results list is empty, the fallback text is shown instead of an address.
                val address = result.data.results.getOrNull(0)?.formatted_address ?: "Invalid Address"
                _address.value = address
            }

            is ErrorResult -> {
                // Checks run in a fixed order and only the first match is emitted: an error
                // carrying both connection and display text yields GetAddressConnectionError
                // alone. If all three are empty, nothing is emitted.
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value = Event(GetAddressConnectionError)
                } else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value = Event(GetAddressSystemError)
                } else if (result.displayError().isNotEmpty()) {
                    _errorCommand.value = Event(DisplayError(result.displayError()))
                }
            }

            else -> {}
        }
    }

    fun updateLocation() {
        // Ignores taps while an update is still in flight.
        if (updateLocationJob?.isActive == true) return

        updateLocationJob = launchUpdateLocationJob()
    }

    private fun launchUpdateLocationJob() = viewModelScope.launch {
        when (val result = launchRequest(_isUpdatingLocation) {
            // taskType must match one of these exact lowercase strings; any other value makes the
            // block return null, so no use case is called.
            when (taskType) {
                "pickup" -> updatePickupLocationUseCase(taskId, driverLatlng.first, driverLatlng.second, _notes)
                "delivery" -> updateDeliveryLocationUseCase(taskId, driverLatlng.first, driverLatlng.second, _notes.orEmpty())
                "return" -> updateReturnLocationUseCase(taskId, driverLatlng.first, driverLatlng.second, _notes.orEmpty())
                else -> null
            }
        }) {

            is Success.NotEmpty -> {
                // Only a non-empty success navigates; any result other than Success.NotEmpty or
                // ErrorResult falls through silently.
                _navigationCommand.value = Event(NavigationCommand.LocationUpdated)
            }

            is ErrorResult -> {
                // Uses the same precedence as the address lookup: connection, then system, then
                // display text.
                if (result.connectionError().isNotEmpty()) {
                    _errorCommand.value = Event(UpdateLocationConnectionError)
                } else if (result.systemFailureError().isNotEmpty()) {
                    _errorCommand.value = Event(UpdateLocationSystemError)
                } else if (result.displayError().isNotEmpty()) {
                    _errorCommand.value = Event(DisplayError(result.displayError()))
                }
            }
            else -> {}
        }
    }

    fun onNotesChanged(newNotes: String) {
        // An empty string is stored as is, so after a field is cleared, pickups send "" rather
        // than null.
        _notes = newNotes
    }

    interface Factory {
        fun create(taskId: String, driverLatlng: Pair<Double, Double>, taskType: String): LocationFeedbackViewModel
    }

}
