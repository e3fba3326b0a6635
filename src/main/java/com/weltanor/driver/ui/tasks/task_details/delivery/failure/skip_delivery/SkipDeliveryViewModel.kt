package com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.api.contract.SignImageTypes
import com.weltanor.domain.geocoding.GetAddressFromLatLngUseCase
import com.weltanor.domain.task_details.delivery.incidents.GetSkipDeliveryReasonTagsUseCase
import com.weltanor.domain.task_details.delivery.incidents.SkipDeliveryUseCase
import com.weltanor.image_picker.extensions.isInvalidImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Drives the skip delivery screen: loads the skip reasons, collects the reason, the two photos
 * (customer contact and outlet location) and the driver's confirmation, then sends the skip
 * request for the delivery [id]. The address of the driver's location is looked up to be shown
 * with the outlet location photo.
 */
class SkipDeliveryViewModel @AssistedInject constructor(
    @Assisted private val id: String,
    private val getSkipDeliveryReasonTagsUseCase: GetSkipDeliveryReasonTagsUseCase,
    private val skipDeliveryUseCase: SkipDeliveryUseCase,
    private val getAddressFromLatLngUseCase: GetAddressFromLatLngUseCase
) : GadaViewModel() {

    companion object {
        /**
         * Image types sent with the photos when they are signed for upload.
         */
        const val IMAGE_TYPE_CUSTOMER_CONTACT = SignImageTypes.INCIDENT
        const val IMAGE_TYPE_OUTLET_LOCATION = SignImageTypes.OUTLET
    }

    /**
     * The delivery id is only known at runtime, so it is passed in here; the use cases are
     * injected.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(id: String): SkipDeliveryViewModel
    }

    private var getSkipDeliveryReasonTagsJob: Job? = null
    private var skipDeliveryJob: Job? = null
    private var getAddressJob: Job? = null

    private val _skipDeliveryUiModel = MutableLiveData<SkipDeliveryUiModel>()
    val skipDeliveryUiModel: LiveData<SkipDeliveryUiModel> get() = _skipDeliveryUiModel

    private val _isGettingReasonTags = MutableLiveData<Boolean>()
    val isGettingReasonTags: LiveData<Boolean> get() = _isGettingReasonTags

    private val _isSkippingDelivery = MutableLiveData<Boolean>()
    val isSkippingDelivery: LiveData<Boolean> get() = _isSkippingDelivery

    private val _isGettingAddress = MutableLiveData<Boolean>()
    val isGettingAddress: LiveData<Boolean> get() = _isGettingAddress

    /**
     * Address of the driver's location, shown with the outlet location photo; null until found.
     */
    private val _currentAddress = MutableLiveData<String?>()
    val currentAddress: LiveData<String?> get() = _currentAddress

    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: LiveData<Event<NavigationCommand>> get() = _navigationCommand

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> get() = _errorCommand

    init {
        // Seeds a non-null model, so each later copy yields a model rather than null.
        _skipDeliveryUiModel.value = SkipDeliveryUiModel()
        // Loads the reasons when the view model is created; the public method serves retries.
        getSkipDeliveryReasonTags()
    }

    /**
     * Reason tags
     */
    fun getSkipDeliveryReasonTags() {
        // A call while a load is in flight is ignored, so a retry can't start a second request.
        if (getSkipDeliveryReasonTagsJob?.isActive == true) return

        getSkipDeliveryReasonTagsJob = launchGetSkipDeliveryReasonTags()
    }

    private fun launchGetSkipDeliveryReasonTags(): Job = viewModelScope.launch {
        resetErrorCommand()

        val result = launchRequest(_isGettingReasonTags) {
            getSkipDeliveryReasonTagsUseCase()
        }

        if (result is Success) {
            // An empty success leaves an empty reason list.
            _skipDeliveryUiModel.value = _skipDeliveryUiModel.value?.copy(
                reasonTags = result.get() ?: listOf()
            )
        } else if (result is ErrorResult) {
            // Only the first non-empty error, in the order connection, system, display, is
            // reported.
            if (result.connectionError().isNotEmpty()) {
                _errorCommand.value = Event(ErrorCommand.GetSkipDeliveryReasonTagsConnectionError)
            } else if (result.systemFailureError().isNotEmpty()) {
                _errorCommand.value = Event(ErrorCommand.GetSkipDeliveryReasonTagsSystemError)
            } else if (result.displayError().isNotEmpty()) {
                _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
            }
        }
    }

    /**
     * Descriptions in the order of the loaded tags, so a dropdown index also picks the tag.
     * Empty until the tags have loaded.
     */
    fun getReasonTagDescriptions(): List<String> =
        _skipDeliveryUiModel.value?.reasonTags?.map { it.description } ?: listOf()

    /**
     * An index outside the loaded tags clears the selection and flags it invalid.
     */
    fun onReasonTagSelected(index: Int) {
        val model = _skipDeliveryUiModel.value ?: return
        val reasonTag = model.reasonTags.getOrNull(index)

        _skipDeliveryUiModel.value = model.copy(
            selectedReasonTag = reasonTag,
            isValidReasonTag = reasonTag != null
        )
    }

    /**
     * Photos
     *
     * The picker reports its whole list, including a placeholder while a photo is being taken;
     * only the last real image is kept.
     */
    fun onCustomerContactPhotosChanged(photos: List<String>) {
        val model = _skipDeliveryUiModel.value ?: return
        val photo = photos.lastOrNull { !it.isInvalidImage() }

        _skipDeliveryUiModel.value = model.copy(
            customerContactPhoto = photo,
            // Not marked invalid before the first submit: removing a photo only clears it.
            isValidCustomerContactPhoto = if (photo != null) true else model.isValidCustomerContactPhoto
        )
    }

    fun onOutletLocationPhotosChanged(photos: List<String>) {
        val model = _skipDeliveryUiModel.value ?: return
        val photo = photos.lastOrNull { !it.isInvalidImage() }

        // The time is taken when a new photo arrives; the same photo reported again keeps its
        // time.
        val takenAt = when {
            photo == null -> null
            photo == model.outletLocationPhoto -> model.outletLocationPhotoTakenAt
            else -> System.currentTimeMillis()
        }

        _skipDeliveryUiModel.value = model.copy(
            outletLocationPhoto = photo,
            outletLocationPhotoTakenAt = takenAt,
            isValidOutletLocationPhoto = if (photo != null) true else model.isValidOutletLocationPhoto
        )
    }

    /**
     * Called when the screen puts in new, empty image pickers, so the model holds no photo the
     * screen no longer shows.
     */
    fun onPhotoPickersReset() {
        val model = _skipDeliveryUiModel.value ?: return

        _skipDeliveryUiModel.value = model.copy(
            customerContactPhoto = null,
            outletLocationPhoto = null,
            outletLocationPhotoTakenAt = null
        )
    }

    fun onConfirmationChanged(isConfirmed: Boolean) {
        val model = _skipDeliveryUiModel.value ?: return
        if (model.isConfirmed == isConfirmed) return

        _skipDeliveryUiModel.value = model.copy(isConfirmed = isConfirmed)
    }

    /**
     * Current address
     */
    fun onCurrentLocationChanged(lat: Double, lng: Double) {
        // A lookup in flight is not restarted.
        if (getAddressJob?.isActive == true) return

        getAddressJob = launchGetAddress(lat, lng)
    }

    private fun launchGetAddress(lat: Double, lng: Double): Job = viewModelScope.launch {
        val result = launchRequest(_isGettingAddress) {
            getAddressFromLatLngUseCase(lat, lng)
        }

        // The address is only informative: a failed lookup leaves it unset and does not block
        // the skip request. Only the first geocoding result is used.
        if (result is Success.NotEmpty) {
            _currentAddress.value = result.data.results.firstOrNull()?.formatted_address
        }
    }

    /**
     * Validation
     *
     * Writes every flag back to the model, so the screen marks all missing inputs at once.
     */
    fun hasValidInputs(): Boolean {
        val model = _skipDeliveryUiModel.value ?: return false

        val isValidReasonTag = model.selectedReasonTag != null
        val isValidCustomerContactPhoto = model.customerContactPhoto != null
        val isValidOutletLocationPhoto = model.outletLocationPhoto != null

        _skipDeliveryUiModel.value = model.copy(
            isValidReasonTag = isValidReasonTag,
            isValidCustomerContactPhoto = isValidCustomerContactPhoto,
            isValidOutletLocationPhoto = isValidOutletLocationPhoto
        )

        return isValidReasonTag && isValidCustomerContactPhoto && isValidOutletLocationPhoto && model.isConfirmed
    }

    /**
     * Skip request
     *
     * Sends nothing unless a reason, both photos and the confirmation are present. A call while a
     * request is in flight is ignored, so the same request is never sent twice at once.
     */
    fun skipDelivery() {
        if (skipDeliveryJob?.isActive == true) return

        val model = _skipDeliveryUiModel.value ?: return
        val reasonTag = model.selectedReasonTag ?: return
        val customerContactPhoto = model.customerContactPhoto ?: return
        val outletLocationPhoto = model.outletLocationPhoto ?: return
        if (!model.isConfirmed) return

        skipDeliveryJob = launchSkipDelivery(
            reasonTagId = reasonTag.id,
            imagesWithType = listOf(
                Pair(customerContactPhoto, IMAGE_TYPE_CUSTOMER_CONTACT),
                Pair(outletLocationPhoto, IMAGE_TYPE_OUTLET_LOCATION)
            )
        )
    }

    private fun launchSkipDelivery(
        reasonTagId: String,
        imagesWithType: List<Pair<String, String>>
    ): Job = viewModelScope.launch {
        resetErrorCommand()

        val result = launchRequest(_isSkippingDelivery) {
            skipDeliveryUseCase(id, reasonTagId, imagesWithType)
        }

        // Any success counts: the screen needs nothing from the returned task.
        if (result is Success) {
            _navigationCommand.value = Event(NavigationCommand.SkipDeliveryRequested)
        } else if (result is ErrorResult) {
            if (result.connectionError().isNotEmpty()) {
                _errorCommand.value = Event(ErrorCommand.SkipDeliveryConnectionError)
            } else if (result.systemFailureError().isNotEmpty()) {
                _errorCommand.value = Event(ErrorCommand.SkipDeliverySystemError)
            } else if (result.displayError().isNotEmpty()) {
                _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
            }
        }
    }

    /**
     * Each request first posts Reset, so an error from an earlier attempt is not left showing
     * while the new one runs.
     */
    private fun resetErrorCommand() {
        _errorCommand.value = Event(ErrorCommand.Reset)
    }
}
