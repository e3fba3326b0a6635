/*
 * Keeps an editable delivery address in step with a map position. Each new coordinate pair is
 * stored in latlng and starts a reverse-geocoding lookup; the first result's formatted address
 * replaces line1 of the address, together with the coordinates. Only the newest lookup is kept
 * running, since a new position cancels the previous job. isGettingLocation is handed to
 * launchRequest for the lookup, and failures become one-shot ErrorCommand events.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.EditableDeliveryAddress
import com.weltanor.data.entities.ReverseGeoCodingResponse
import com.weltanor.domain.geocoding.GetAddressFromLatLngUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateLocationViewModel(
    val deliveryAddress: EditableDeliveryAddress,
    private val getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase
) : GadaViewModel() {
    /**
     * Handle of the latest lookup; it stays null until onGetAddress runs with a stored position.
     */
    private var getAddressJob: Job? = null

    // -----------------------------------------------------------------------------------------------------------------
    // <editor-fold desc="Live Data Properties">
    val isGettingLocation = MutableLiveData<Boolean>()
    val address = MutableLiveData<EditableDeliveryAddress>()
    val latlng = MutableLiveData<Pair<Double, Double>>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()


    // </editor-fold>
    init {
        // Seeds address so that the success branch's copy has a value to build on; if address were
        // null there, the result would be null too.
        address.value = deliveryAddress
    }

    fun onUpdateLatLng(lat: Double, lng: Double) {
        latlng.value = Pair(lat, lng)
        onGetAddress()
    }

    fun onGetAddress() {
        // A lookup that is still running is cancelled, so only the newest position in latlng is
        // looked up.
        if (getAddressJob != null && getAddressJob!!.isActive)
            getAddressJob!!.cancel()

        // If no position has been stored yet, for example when onGetAddress is called before
        // onUpdateLatLng, nothing is launched.
        val pair = latlng.value ?: return
        // The coordinates are passed by value, so the result is paired with the position that was
        // looked up even if latlng changes meanwhile.
        getAddressJob = launchGetAddressJob(pair.first, pair.second)
    }


    private fun launchGetAddressJob(lat: Double, lng: Double) = viewModelScope.launch {
        when (val result = launchRequest(
            isGettingLocation
        ) { getAddressFromLatLngUseCase(lat, lng) }) {
            is Success.NotEmpty -> {
                // Only the first geocoding result is used; an empty results list gives null, which
                // falls back to the literal "Invalid Address".
                val response = (result.data as ReverseGeoCodingResponse).results.getOrNull(0)
                val formattedAddress = response?.formatted_address ?: "Invalid Address"
                // copy keeps every other field of the address and replaces only line1, lat and
                // lng.
                address.value = address.value?.copy(
                    line1 = formattedAddress,
                    lat = lat,
                    lng = lng
                )
            }

            is ErrorResult -> {
                // Checked in order: connection, then system failure, then display error. The first
                // non-empty one wins, and if all are empty no event is posted.
                when {
                    result.connectionError().isNotEmpty() ->
                        errorCommand.value = Event(ErrorCommand.GetAddressConnectionError)

                    result.systemFailureError().isNotEmpty() ->
                        errorCommand.value = Event(ErrorCommand.GetAddressSystemError)

                    result.displayError().isNotEmpty() ->
                        errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))

                }
            }

            is Success.Empty -> {}
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // <editor-fold desc="Factory">
    interface Factory {
        /**
         * The given address becomes the starting value of the address LiveData.
         */
        fun create(deliveryAddress: EditableDeliveryAddress): UpdateLocationViewModel
    }


    // </editor-fold>
}
