/*
 * Holds the screen state for requesting continuous delivery of a given list of eligible
 * deliveries, and sends that request. On creation it loads the reason tags. Only a successful load
 * produces the UI model; every later user action copies that model and then recomputes whether the
 * request button is enabled. Submitting reads the model's delivery ids, selected reason and photo,
 * and sends them through the request use case. Each network call runs in its own job, and a call
 * is ignored while its job is still active. Outcomes are published as LiveData: the UI model, the
 * request response, two loading flags and one-shot error events.
 */
package com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.common.ui.dialogs.picker.PickerUiModel
import com.weltanor.data.entities.RequestContinuousDeliveryResponse
import com.weltanor.domain.continuous_delivery_request.GetContinuousDeliveryRequestReasonTagsUseCase
import com.weltanor.domain.continuous_delivery_request.RequestContinuousDeliveryUseCase
import com.weltanor.driver.ui.continuous_delivery.EligibleContinuousDeliveryUiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RequestContinuousDeliveryViewModel @AssistedInject constructor(
    @Assisted private val continuousDeliveries: List<EligibleContinuousDeliveryUiModel>,
    private val getContinuousDeliveryRequestReasonTagsUseCase: GetContinuousDeliveryRequestReasonTagsUseCase,
    private val requestContinuousDeliveryUseCase: RequestContinuousDeliveryUseCase
) : GadaViewModel() {

    /**
     * Assisted factory, so the delivery list is supplied at creation time while the use cases come
     * from injection.
     */
    interface Factory {
        fun create(continuousDeliveries: List<EligibleContinuousDeliveryUiModel>): RequestContinuousDeliveryViewModel
    }

    /**
     * Kept so the public entry points can tell whether their coroutine is still running and skip
     * duplicate taps.
     */
    private var getContinuousDeliveryRequestReasonTagsJob: Job? = null
    private var requestContinuousDeliveryJob: Job? = null

    /**
     * Errors are wrapped in Event so an observer that re-subscribes can tell whether the command
     * was already consumed.
     */
    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    internal val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _isGettingTags = MutableLiveData<Boolean>()
    val isGettingTags: LiveData<Boolean> = _isGettingTags

    private val _requestContinuousDeliveryUiModel = MutableLiveData<RequestContinuousDeliveryUiModel>()
    internal val requestContinuousDeliveryUiModel: LiveData<RequestContinuousDeliveryUiModel> =
        _requestContinuousDeliveryUiModel

    private val _requestContinuousDeliveryResponse = MutableLiveData<RequestContinuousDeliveryResponse>()
    val requestContinuousDeliveryResponse: LiveData<RequestContinuousDeliveryResponse> =
        _requestContinuousDeliveryResponse

    /**
     * Tags are fetched as soon as the view model exists; the public method stays callable for
     * retries after a failure.
     */
    init {
        getContinuousDeliveryReasonTags()
    }

    fun getContinuousDeliveryReasonTags() {
        // A second call while a load is running returns without starting another. Once the job
        // completes, a new load is allowed.
        if (getContinuousDeliveryRequestReasonTagsJob?.isActive == true) return
        getContinuousDeliveryRequestReasonTagsJob = launchGetContinuousDeliveryReasonTags()
    }

    private fun launchGetContinuousDeliveryReasonTags() =
        viewModelScope.launch {
            // Reset is posted before every attempt, so the view can clear an error shown by the
            // previous attempt.
            _errorCommand.value = Event(ErrorCommand.Reset)

            when (val response =
                launchRequest(_isGettingTags) { getContinuousDeliveryRequestReasonTagsUseCase() }) {
                is Success.NotEmpty -> {
                    // A new model is built from the injected deliveries and the returned tags, and
                    // it replaces whatever model was current.
                    _requestContinuousDeliveryUiModel.value =
                        RequestContinuousDeliveryUiModel(continuousDeliveries, response.data)
                }
                is ErrorResult -> {
                    // Branches are checked in order and only the first match posts. A response
                    // carrying both a connection and a display error posts only the connection
                    // command. If all three are empty, nothing is posted.
                    when {
                        response.connectionError().isNotEmpty() -> _errorCommand.value =
                            Event(ErrorCommand.GetContinuousDeliveryRequestReasonTagsConnectionError)
                        response.systemFailureError().isNotEmpty() -> _errorCommand.value =
                            Event(ErrorCommand.GetContinuousDeliveryRequestReasonTagsSystemError)
                        response.displayError().isNotEmpty() -> _errorCommand.value =
                            Event(ErrorCommand.DisplayError(response.displayError()))
                    }
                }
                is Success.Empty -> {}
            }
        }

    /**
     * Returns an empty list when the tags have not loaded yet, since the model is still null.
     */
    fun getContinuousDeliveryTagPickerUiModels(): List<PickerUiModel> {
        val tagPickerUiModels = arrayListOf<PickerUiModel>()
        _requestContinuousDeliveryUiModel.value?.reasonTags?.forEach {
            tagPickerUiModels.add(PickerUiModel(it.id, it.description))
        }
        return tagPickerUiModels
    }

    fun requestContinuousDelivery() {
        if (requestContinuousDeliveryJob?.isActive == true) return
        // Requires a loaded model with a selected reason. Both are asserted non-null, and the
        // enabled button ensures that.
        _requestContinuousDeliveryUiModel.value!!.run {
            requestContinuousDeliveryJob = launchRequestContinuousDelivery(
                    this.continuousDeliveries.map { it.id },
                    this.selectedReasonTag!!.id,
                    this.photo
            )
        }
    }

    /**
     * Passes every delivery id together with one reason id and an optional photo path; on failure
     * it follows the same error precedence as the tag load.
     */
    private fun launchRequestContinuousDelivery(id: List<String>, reasonId: String, picturePath: String?) =
        viewModelScope.launch {
            _errorCommand.value = Event(ErrorCommand.Reset)

            when (val response = launchRequest(_showProgress) {
                requestContinuousDeliveryUseCase(id, reasonId, picturePath)
            }) {
                is Success.NotEmpty -> {
                    _requestContinuousDeliveryResponse.value = response.data
                }
                is ErrorResult -> {
                    when {
                        response.connectionError().isNotEmpty() -> _errorCommand.value =
                            Event(ErrorCommand.RequestContinuousDeliveryConnectionError)
                        response.systemFailureError().isNotEmpty() -> _errorCommand.value =
                            Event(ErrorCommand.RequestContinuousDeliverySystemError)
                        response.displayError().isNotEmpty() -> _errorCommand.value =
                            Event(ErrorCommand.DisplayError(response.displayError()))
                    }
                }
                is Success.Empty -> {}
            }
        }

    fun onReasonTagsSelection(tagId: String) {
        // An id with no matching tag yields null, which clears the selection and so disables the
        // button.
        val tag = _requestContinuousDeliveryUiModel.value?.reasonTags?.find { it.id == tagId }
        _requestContinuousDeliveryUiModel.value = _requestContinuousDeliveryUiModel.value?.copy(selectedReasonTag = tag)
        validateButton()
    }

    fun onUpdateImage(photos: List<String>) {
        // Only the last photo is kept. An empty list sets the photo to null, and the photo does
        // not affect the button state.
        _requestContinuousDeliveryUiModel.value = _requestContinuousDeliveryUiModel.value?.copy(photo = photos.lastOrNull())
        validateButton()
    }

    fun onCheckChanged(isChecked: Boolean) {
        _requestContinuousDeliveryUiModel.value = _requestContinuousDeliveryUiModel.value?.copy(isSlaChecked = isChecked)
        validateButton()
    }

    // The button is enabled only once a reason is selected and the SLA box is checked
    private fun validateButton() {
        // Recomputes the flag from the current model on every call, so each setter above has to
        // run this after its own update.
        _requestContinuousDeliveryUiModel.value!!.copy(isRequestButtonEnabled = _requestContinuousDeliveryUiModel.value?.selectedReasonTag != null && _requestContinuousDeliveryUiModel.value?.isSlaChecked!!)
            .run {
                _requestContinuousDeliveryUiModel.value = this
            }
    }
}
