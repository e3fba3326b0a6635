/*
 * Backs a screen for asking to extend the return identified by returnId, keeping one
 * RequestExtendReturnUiModel in LiveData and replacing it with a copy on every change. The screen
 * first loads the eligibility status and the reason tags through their use cases. Tag choice,
 * detail text, photo and checkbox edits each write into the model and then run validateButton,
 * which decides whether submit is enabled. requestExtendReturn reads the selected tag, text and
 * photo from that model and sends them with returnId. Each request keeps its own Job, so a second
 * launch is refused while one is still active.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.extend_return

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.common.ui.dialogs.picker.PickerUiModel
import com.weltanor.data.entities.ReasonTag
import com.weltanor.data.entities.RequestExtendReturnResponse
import com.weltanor.domain.task_details.return_task.GetExtendReturnReasonTagsUseCase
import com.weltanor.domain.task_details.return_task.GetRequestExtendReturnInfoUseCase
import com.weltanor.domain.task_details.return_task.RequestExtendReturnUseCase
import com.weltanor.driver.app_analytics.ExtendReturnAnalytics
import com.weltanor.driver.util.validation.validator.FieldsValidator
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RequestExtendReturnViewModel @AssistedInject constructor(
    @Assisted private val returnId: String,
    private val getRequestExtendReturnInfoUseCase: GetRequestExtendReturnInfoUseCase,
    private val getExtendReturnReasonTagsUseCase: GetExtendReturnReasonTagsUseCase,
    private val requestExtendReturnUseCase: RequestExtendReturnUseCase,
    private val fieldsValidator: FieldsValidator,
    private val extendReturnAnalytics: ExtendReturnAnalytics,
) : GadaViewModel() {
    companion object {
        /**
         * Reason tag code for which validateButton also requires a non-empty detail text with no
         * otherReasonError before submit is enabled.
         */
        const val REASON_TAG_OTHER_CODE = "other"
    }

    /* UI events */
    private val _errorCommand: MutableLiveData<Event<ErrorCommand>> = MutableLiveData()
    /**
     * Reset is posted only at the start of the info and tag fetches, not before the submit
     * request; each failed request then posts one command chosen by its error kind.
     */
    val errorCommand: LiveData<Event<ErrorCommand>>
        get() = _errorCommand

    private val _navigationCommand: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()
    val navigationCommand: LiveData<Event<NavigationCommand>>
        get() = _navigationCommand

    private val _isGettingReasonTags: MutableLiveData<Boolean> = MutableLiveData()
    val isGettingReasonTags: LiveData<Boolean>
        get() = _isGettingReasonTags

    private val _showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val showProgress: LiveData<Boolean>
        get() = _showProgress

    /**
     * Holds the extend_request_eligibility_status field of a non-empty info response; the String
     * may be null and is passed on unchanged.
     */
    private val _eligibilityStatus: MutableLiveData<Event<String?>> = MutableLiveData()
    val eligibilityStatus: LiveData<Event<String?>>
        get() = _eligibilityStatus

    /**
     * Single source of the form state; every handler below replaces the whole value with a copy
     * instead of mutating it.
     */
    private val _requestExtendReturnUiModel: MutableLiveData<RequestExtendReturnUiModel> =
        MutableLiveData()
    val requestExtendReturnUiModel: LiveData<RequestExtendReturnUiModel>
        get() = _requestExtendReturnUiModel

    /* Coroutines */
    private var getRequestExtendReturnInfoJob: Job? = null
    /**
     * Each Job is kept so its public method can return early while the request is active; once the
     * Job has finished or been cancelled, a new call launches again.
     */
    private var getExtendReturnReasonTags: Job? = null
    private var requestExtendReturnJob: Job? = null

    init {
        // Seeding a default model means the value is set before any handler runs, which the !!
        // reads in requestExtendReturn and validateButton rely on, and lets the ?.copy calls
        // actually change state.
        _requestExtendReturnUiModel.value = RequestExtendReturnUiModel()
    }

    /* Get return info */
    fun getRequestExtendReturnInfo() {
        // A call made while an earlier info fetch is still active is dropped, not queued.
        if (getRequestExtendReturnInfoJob?.isActive == true) return
        getRequestExtendReturnInfoJob = launchGetRequestExtendReturnInfoJob()
    }

    private fun launchGetRequestExtendReturnInfoJob() = viewModelScope.launch {
        // Clear previous errors
        _errorCommand.value = Event(ErrorCommand.Reset)
        // launchRequest runs the use case with _isGettingReasonTags as its spinner; a
        // Success.Empty result posts no eligibility status.
        when (val result = launchRequest(usecase = {
            getRequestExtendReturnInfoUseCase.invoke(returnId)
        }, spinner = _isGettingReasonTags)) {
            is Success.NotEmpty -> {
                _eligibilityStatus.value =
                    Event(result.data!!.extend_request_eligibility_status)
            }
            is ErrorResult -> {
                // Branch order sets precedence: a connection error wins over a system failure, and
                // displayError is shown only when both are empty.
                when {
                    result.connectionError().isNotEmpty() -> {
                        // Connection error
                        _errorCommand.value =
                            Event(ErrorCommand.GetRequestExtendReturnInfoConnectionError)
                    }
                    result.systemFailureError().isNotEmpty() -> {
                        // System error
                        _errorCommand.value =
                            Event(ErrorCommand.GetRequestExtendReturnInfoSystemError)
                    }
                    else -> {
                        // Normal error display
                        _errorCommand.value =
                            Event(ErrorCommand.DisplayError(result.displayError()))
                    }
                }
            }
            is Success.Empty -> Unit
        }
    }

    /* Get reason tags */
    fun getExtendReturnReasonTags() {
        if (getExtendReturnReasonTags?.isActive == true) return

        // Tags are fetched only while the list is null or empty, so once loaded, later calls do
        // nothing; a Success.Empty result leaves the list empty, and the next call fetches again.
        if (_requestExtendReturnUiModel.value?.reasonTags.isNullOrEmpty()) {
            // Get reason tags only once
            getExtendReturnReasonTags =
                launchGetExtendReturnReasonTagsJob()
        }
    }

    private fun launchGetExtendReturnReasonTagsJob() =
        viewModelScope.launch {
            // Clear previous errors
            _errorCommand.value = Event(ErrorCommand.Reset)
            // The tag fetch uses the same _isGettingReasonTags spinner as the info fetch.
            when (val result = launchRequest(usecase = {
                getExtendReturnReasonTagsUseCase.invoke()
            }, spinner = _isGettingReasonTags)) {
                is Success.NotEmpty -> {
                    // Only reasonTags is replaced; a selection, text or photo already in the model
                    // is kept.
                    _requestExtendReturnUiModel.value =
                        _requestExtendReturnUiModel.value?.copy(reasonTags = result.data!!)
                }
                is ErrorResult -> {
                    when {
                        result.connectionError().isNotEmpty() -> {
                            // Connection error
                            _errorCommand.value =
                                Event(ErrorCommand.GetReasonTagsConnectionError)
                        }
                        result.systemFailureError().isNotEmpty() -> {
                            // System error
                            _errorCommand.value =
                                Event(ErrorCommand.GetReasonTagsSystemError)
                        }
                        else -> {
                            // Normal error display
                            _errorCommand.value =
                                Event(ErrorCommand.DisplayError(result.displayError()))
                        }
                    }
                }
                is Success.Empty -> Unit
            }
        }

    /* Request extend return */
    fun requestExtendReturn() {
        if (requestExtendReturnJob?.isActive == true) return
        // Precondition: a tag and a photo must already be set, or these !! throw; validateButton
        // enables submit only when both are non-null, so this is meant to be called from the
        // enabled button.
        val selectedReasonTag = _requestExtendReturnUiModel.value!!.selectedReasonTag!!
        // otherReason may be null here; orEmpty in the launcher converts it before it reaches the
        // use case.
        val otherReason = _requestExtendReturnUiModel.value!!.otherReason
        val photo = _requestExtendReturnUiModel.value!!.photo!!
        requestExtendReturnJob =
            launchRequestExtendReturnJob(
                selectedReason = selectedReasonTag,
                otherReason = otherReason,
                picturePath = photo,
            )
    }

    private fun launchRequestExtendReturnJob(
        selectedReason: ReasonTag,
        otherReason: String?,
        picturePath: String,
    ) = viewModelScope.launch {
        // Here launchRequest yields a pair: first is matched as the request result, and second
        // supplies the analytics photo value; a null pair falls into the null branch and nothing
        // is posted.
        val pair = launchRequest(
            spinner = _showProgress,
            usecase = {
                requestExtendReturnUseCase.invoke(
                    returnId = returnId,
                    reasonId = selectedReason.id,
                    otherReason = otherReason.orEmpty(),
                    picturePath = picturePath,
                )
            },
        )
        // Any Success, empty or not, counts as submitted: analytics gets the tag description and
        // the first entry of the pair's second value, then OnRequestSucceed carries
        // requestResult.get().
        when (val requestResult = pair?.first) {
            is Success -> {
                // Request succeed
                // Track analytics event
                extendReturnAnalytics.trackSubmitRequestExtend(
                    reason = selectedReason.description,
                    photo = pair!!.second.first().orEmpty(),
                )
                _navigationCommand.value =
                    Event(NavigationCommand.OnRequestSucceed(requestResult.get()))
            }
            is ErrorResult -> {
                // Request failed
                when {
                    // Submit failures map to the RequestExtendReturn commands, using the same
                    // connection-then-system precedence as the fetches.
                    requestResult.connectionError().isNotEmpty() -> {
                        // Connection error
                        _errorCommand.value =
                            Event(ErrorCommand.RequestExtendReturnConnectionError)
                    }
                    requestResult.systemFailureError().isNotEmpty() -> {
                        // System error
                        _errorCommand.value = Event(ErrorCommand.RequestExtendReturnSystemError)
                    }
                    else -> {
                        // Normal error display
                        _errorCommand.value =
                            Event(ErrorCommand.DisplayError(requestResult.displayError()))
                    }
                }
            }
            null -> Unit
        }
    }

    /* UI operations */
    fun getExtendReturnReasonTagPickerUiModels(): List<PickerUiModel> {
        // Builds one picker row per loaded tag with the same id and description, in list order;
        // with no tags loaded it returns an empty list.
        val pickerUiModels = arrayListOf<PickerUiModel>()
        _requestExtendReturnUiModel.value?.reasonTags?.forEach {
            pickerUiModels.add(
                PickerUiModel(
                    id = it.id,
                    description = it.description,
                )
            )
        }
        return pickerUiModels
    }

    fun onReasonTagsSelection(tagId: String) {
        // An id that is not in the loaded list gives null, which clears any earlier selection and
        // so disables submit.
        val selectedReasonTag = _requestExtendReturnUiModel.value?.reasonTags?.find {
            it.id == tagId
        }
        _requestExtendReturnUiModel.value =
            _requestExtendReturnUiModel.value?.copy(
                selectedReasonTag = selectedReasonTag
            )

        validateButton()
    }

    /**
     * Validate detail reason to have a length of at least 10 characters.
     */
    fun onDetailReasonChanged(newDetailReason: String) {
        // The minimum length of 10 is checked on every change; the text and its error go into the
        // same copy, so validateButton sees them together.
        val minLengthError = fieldsValidator.getMinLength(newDetailReason, 10)
        _requestExtendReturnUiModel.value = _requestExtendReturnUiModel.value?.copy(
            otherReason = newDetailReason,
            otherReasonError = minLengthError
        )
        validateButton()
    }

    fun onUpdateImage(photos: List<String>) {
        // Only the last photo is kept: for [a, b] the photo becomes b, and an empty list clears it
        // to null, which disables submit.
        _requestExtendReturnUiModel.value =
            _requestExtendReturnUiModel.value?.copy(photo = photos.lastOrNull())
        validateButton()
    }

    /**
     * Opens a chat with the store's sales contact, prefilled with the server's message.
     */
    fun onInformSales(response: RequestExtendReturnResponse) {
        // The phone number and encoded message come straight from the submit response; the form
        // state is not touched.
        _navigationCommand.value =
            Event(NavigationCommand.InformSales(response.phone_number, response.encoded_message))
    }

    fun onCheckChanged(isChecked: Boolean) {
        _requestExtendReturnUiModel.value =
            _requestExtendReturnUiModel.value?.copy(isSlaChecked = isChecked)
        validateButton()
    }

    /**
     * Enable the submit button only if:
     * - Select [ReasonTag] that is not [REASON_TAG_OTHER_CODE]
     * - Or, Select [ReasonTag] that is [REASON_TAG_OTHER_CODE] and entered detail reason with length more or equal than 10
     * - Photo is selected
     * - Sla checkbox is checked
     */
    private fun validateButton() {
        val selectedReasonTag = _requestExtendReturnUiModel.value!!.selectedReasonTag
        val otherReasonError = _requestExtendReturnUiModel.value!!.otherReasonError

        // Example: with the other tag selected, a photo set, the box checked and otherReason
        // empty, the last clause fails on the empty text, so the button stays disabled even if
        // otherReasonError is null; with any other tag code that clause passes and the text is
        // ignored.
        val isSubmitEnabled =
            selectedReasonTag != null &&
                    _requestExtendReturnUiModel.value!!.photo != null &&
                    _requestExtendReturnUiModel.value!!.isSlaChecked &&
                    (selectedReasonTag.code != REASON_TAG_OTHER_CODE ||
                            (otherReasonError == null &&
                                    !_requestExtendReturnUiModel.value!!.otherReason.isNullOrEmpty()))

        // This is a second LiveData update after the caller's own copy, so observers first see the
        // edited field with the old enabled flag, then the new flag.
        _requestExtendReturnUiModel.value = _requestExtendReturnUiModel.value?.copy(
            isRequestButtonEnabled = isSubmitEnabled
        )
    }

    interface Factory {
        /**
         * Assisted creation: the caller supplies returnId, while the use cases, validator and
         * analytics come from injection.
         */
        fun create(returnId: String): RequestExtendReturnViewModel
    }
}
