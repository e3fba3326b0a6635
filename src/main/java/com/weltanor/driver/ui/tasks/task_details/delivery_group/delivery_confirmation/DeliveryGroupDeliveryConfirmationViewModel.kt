/*
 * Runs the confirmation step of a delivery group: it builds a form model from the group's active
 * task, fetches the price totals, starts payment, and checks the customer name, two pictures and a
 * location before sending the finish request. All results and input handlers write to one shared
 * form model, each building the next value from the current one. initViewModel must run first on
 * each entry to the step. When a submit fails validation, isSubmitting stays set, and the next
 * location update runs onSubmit again. On success the group view model receives the updated task
 * and a dialog command is emitted.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.api.contract.TotalPriceResponse
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.domain.task_details.delivery.FinishDeliveryGroupDeliveryUseCase
import com.weltanor.domain.task_details.delivery.GetDeliveryTotalPriceUseCase
import com.weltanor.domain.task_details.delivery.StartDeliveryPaymentUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupSteps
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel
import com.weltanor.driver.util.validation.validator.FieldsValidator
import com.weltanor.image_picker.extensions.isInvalidImage
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * deliveryGroupViewModel is both the source of the active task and received SKUs and the target
 * for step changes and the finished task.
 */
class DeliveryGroupDeliveryConfirmationViewModel @AssistedInject constructor(
    @Assisted val deliveryGroupViewModel: DeliveryGroupViewModel,
    private val startDeliveryPaymentUseCase: StartDeliveryPaymentUseCase,
    private val getDeliveryTotalPriceUseCase: GetDeliveryTotalPriceUseCase,
    private val finishDeliveryGroupDeliveryUseCase: FinishDeliveryGroupDeliveryUseCase,
    private val fieldsValidator: FieldsValidator,
    private val appAnalytics: AppAnalytics
) : GadaViewModel() {

    /**
     * Builds an instance for a given DeliveryGroupViewModel; the other constructor arguments are
     * not passed through this method.
     */
    interface Factory {
        fun create(
            deliveryGroupViewModel: DeliveryGroupViewModel
        ): DeliveryGroupDeliveryConfirmationViewModel
    }

    /**
     * Each job reference lets its request skip a new launch while the previous one is still
     * active.
     */
    private var getTotalPriceJob: Job? = null
    private var startPaymentJob: Job? = null
    private var finishDeliveryConfirmJob: Job? = null

    private var isSubmitting = false
    /**
     * (0.0, 0.0) means no location yet; isValidLocation treats a zero in either coordinate as
     * missing.
     */
    private var latlng = Pair(0.0, 0.0)

    private val _deliveryConfirmationUiModel =
        MutableLiveData<DeliveryGroupDeliveryConfirmationUiModel>()
    val deliveryConfirmationUiModel: LiveData<DeliveryGroupDeliveryConfirmationUiModel> =
        _deliveryConfirmationUiModel

    /**
     * Handed to launchRequest by both the price and the start-payment requests, which can run at
     * the same time.
     */
    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    /**
     * Handed to launchRequest by the finish request only.
     */
    private val _showSubmitLoading = MutableLiveData<Boolean>()
    val showSubmitLoading: LiveData<Boolean> = _showSubmitLoading

    private val _isGettingLocation = MutableLiveData<Boolean>()
    val isGettingLocation: LiveData<Boolean> = _isGettingLocation

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: LiveData<Event<NavigationCommand>> = _navigationCommand

    /**
     * Setting the model at construction keeps the non-null reads in isValid and
     * launchFinishUseCase from failing before initViewModel runs.
     */
    init {
        initDeliveryConfirmationUiModel()
    }

    private fun initDeliveryConfirmationUiModel() {
        _deliveryConfirmationUiModel.value = getDefaultDeliveryConfirmationUiModel()
    }

    /**
     * A fix that arrives after a failed submit retries it. Example: the name and both pictures are
     * valid but latlng is still zero, so onSubmit sets isSubmitting; the next call here with a
     * nonzero fix submits at once.
     */
    fun onLatLongChanged(latitude: Double, longitude: Double) {
        latlng = Pair(latitude, longitude)
        _isGettingLocation.value = false

        if (isSubmitting) {
            onSubmit()
        }
    }

    /**
     * The model is rebuilt before the two requests start, so their results are copied onto the
     * fresh model and not onto one left from an earlier task.
     */
    fun initViewModel() {
        // reset flags
        isSubmitting = false
        initDeliveryConfirmationUiModel()
        onStartGettingLocation()
        getTotalPrice()
        startDeliveryPayment()
    }

    fun onStartGettingLocation() {
        _isGettingLocation.value = true
    }

    /**
     * A call while the request is running is dropped; once the job completes, a new call fetches
     * again.
     */
    fun getTotalPrice() {
        if (getTotalPriceJob?.isActive == true) {
            return
        } else {
            getTotalPriceJob = launchGetTotalPrice(
                deliveryGroupViewModel.activeTaskDetail.value?.id.orEmpty()
            )
        }
    }

    private fun launchGetTotalPrice(deliveryId: String) = viewModelScope.launch {
        val result = launchRequest(this@DeliveryGroupDeliveryConfirmationViewModel._showProgress) {
            getDeliveryTotalPriceUseCase.invoke(deliveryId)
        }

        when (result) {
            is Success.NotEmpty -> {
                val totalPrice = result.data

                // Only the price fields are copied onto the current value, so task fields set by a
                // start-payment result that finished first are kept.
                val uiModel = deliveryConfirmationUiModel.value?.copy(
                    totalPrice = totalPrice.total_price,
                    deliveryFee = totalPrice.delivery_fee,
                    grandTotal = totalPrice.grand_total,
                    paymentType = totalPrice.payment_type,
                    paymentTypeEnum = totalPrice.payment_type_enum
                )
                _deliveryConfirmationUiModel.value = uiModel
            }
            is ErrorResult -> {
                processTotalPriceErrorResult(result)
            }
            else -> {}
        }
    }

    private fun processTotalPriceErrorResult(errorResult: ErrorResult<TotalPriceResponse>) {
        // take note of priority
        when {
            // Only one command is emitted. Example: with both a connection error and a display
            // error, only GetTotalPriceConnectionError is sent; if all three are empty, nothing is
            // emitted.
            errorResult.connectionError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.GetTotalPriceConnectionError)
            }
            errorResult.systemFailureError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.GetTotalPriceSystemError)
            }
            errorResult.displayError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.DisplayError(errorResult.displayError()))
            }
            else -> {}
        }
    }

    /**
     * Payment is started only when no start request is active, the task is not "done" and
     * payment_time_start is null. A missing task passes the last two checks.
     */
    private fun startDeliveryPayment() {
        val deliveryTask =
            deliveryGroupViewModel.activeTaskDetail.value

        if (startPaymentJob?.isActive == true) {
            return
        }

        if (deliveryTask?.status == "done" || deliveryTask?.payment_time_start != null) {
            return
        }

        startPaymentJob = launchStartDeliveryPayment(
            deliveryGroupViewModel.activeTaskDetail.value?.id.orEmpty()
        )
    }

    private fun launchStartDeliveryPayment(deliveryId: String) = viewModelScope.launch {
        val result = launchRequest(this@DeliveryGroupDeliveryConfirmationViewModel._showProgress) {
            startDeliveryPaymentUseCase.invoke(deliveryId)
        }

        when (result) {
            is Success.NotEmpty -> {
                // The copy also resets all three error flags and replaces the name and picture
                // paths with the task's values, so input made before this result arrives is
                // overwritten.
                val uiModel = toDeliveryConfirmationUiModel(result.data)
                _deliveryConfirmationUiModel.value = uiModel
            }
            is ErrorResult -> {
                processStartDeliveryErrorResult(result)
            }
            else -> {}
        }
    }

    private fun processStartDeliveryErrorResult(errorResult: ErrorResult<DeliveryTask>) {
        // take note of priority
        when {
            errorResult.connectionError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.StartDeliveryPaymentConnectionError)
            }
            errorResult.systemFailureError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.StartDeliveryPaymentSystemError)
            }
            errorResult.displayError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.DisplayError(errorResult.displayError()))
            }
            else -> {}
        }
    }

    /**
     * Any validation failure, not only a missing location, sets isSubmitting. A valid call clears
     * the flag even when a finish job is already active and the call is dropped.
     */
    fun onSubmit() {
        val isValid = isValid()

        if (isValid) {
            isSubmitting = false

            if (finishDeliveryConfirmJob?.isActive == true) {
                return
            } else {
                finishDeliveryConfirmJob = launchFinishUseCase()
            }
        } else {
            // set flag
            isSubmitting = true
        }
    }

    private fun launchFinishUseCase() = viewModelScope.launch {
        // Relies on init having set the model. The step switches to DELIVERIES for an already
        // finished task, and no finish request is sent.
        val uiModel = _deliveryConfirmationUiModel.value!!
        if (uiModel.status == "done") {
            deliveryGroupViewModel.onStepChanged(DeliveryGroupSteps.DELIVERIES)
            return@launch
        }

        // The id, name and picture paths are the ones isValid just checked; the coordinates are
        // the latest latlng.
        val result =
            launchRequest(_showSubmitLoading) {
                finishDeliveryGroupDeliveryUseCase.invoke(
                    uiModel.id,
                    latlng.first,
                    latlng.second,
                    uiModel.customerName,
                    uiModel.orderPicture,
                    uiModel.podPicture,
                )
            }

        when (result) {
            is Success.NotEmpty -> {
                // Analytics are tracked before the group view model takes the returned task, and
                // only then is the finish dialog requested.
                val deliveryTask = result.data
                trackTaskCompletedEvent(deliveryTask)
                deliveryGroupViewModel.onUpdateActiveTaskDetail(deliveryTask)
                _navigationCommand.value = Event(NavigationCommand.ShowFinishDeliveryDialog)
            }
            is ErrorResult -> {
                processFinishDeliveryErrorResult(result)
            }
            else -> {}
        }
    }

    private fun processFinishDeliveryErrorResult(errorResult: ErrorResult<DeliveryTask>) {
        // take note of priority
        when {
            // Same precedence as the other error handlers: connection, then system failure, then
            // display message, with at most one command per error.
            errorResult.connectionError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.FinishDeliveryPaymentConnectionError)
            }
            errorResult.systemFailureError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.FinishDeliveryPaymentSystemError)
            }
            errorResult.displayError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.DisplayError(errorResult.displayError()))
            }
            else -> {}
        }
    }

    /**
     * Validation has side effects: the model is written with all three error flags, so every error
     * shows at once, and isValidLocation may set isGettingLocation.
     */
    private fun isValid(): Boolean {
        val uiModel = _deliveryConfirmationUiModel.value!!
        val customerNameRequiredError =
            fieldsValidator.getRequiredFieldError(uiModel.customerName)
        val isOrderPictureInvalid = uiModel.orderPicture.isInvalidImage()
        val podPictureInvalid = uiModel.podPicture.isInvalidImage()

        val validatedUiModel = uiModel.copy(
            customerNameRequiredError = customerNameRequiredError,
            orderPictureRequiredError = isOrderPictureInvalid,
            podPictureRequiredError = podPictureInvalid,
        )
        _deliveryConfirmationUiModel.value = validatedUiModel

        // location is only checked once the other fields are valid
        val isValid = (
                customerNameRequiredError == null &&
                        !isOrderPictureInvalid &&
                        !podPictureInvalid &&
                        isValidLocation()
                )

        return isValid
    }

    /**
     * A fix with latitude 0.0 and longitude 106.8 fails this check, so isGettingLocation becomes
     * true again.
     */
    private fun isValidLocation(): Boolean {
        val isValid = latlng.first != 0.0 && latlng.second != 0.0
        _isGettingLocation.value = !isValid
        return isValid
    }

    /**
     * Runs the same validation as onSubmit and shows the same errors, but does not set
     * isSubmitting and sends no request.
     */
    fun shouldFinishDelivery(): Boolean {
        return isValid()
    }

    /**
     * Each missing task field becomes an empty string. The price fields are not set here; they
     * come from the total price result.
     */
    private fun getDefaultDeliveryConfirmationUiModel(): DeliveryGroupDeliveryConfirmationUiModel {
        val deliveryTask =
            deliveryGroupViewModel.activeTaskDetail.value
        return DeliveryGroupDeliveryConfirmationUiModel(
            id = deliveryTask?.id.orEmpty(),
            type = deliveryTask?.order_type.orEmpty(),
            status = deliveryTask?.status.orEmpty(),
            customerName = deliveryTask?.signature_name.orEmpty(),
            orderPicture = deliveryTask?.order_picture_url.orEmpty(),
            podPicture = deliveryTask?.pod_picture_url.orEmpty(),
            receivedSkus = deliveryGroupViewModel.receivedSkus,
            sellerName = deliveryTask?.seller_name.orEmpty()
        )
    }

    /**
     * The copy keeps the price fields of the current value and resets the validation errors.
     */
    private fun toDeliveryConfirmationUiModel(deliveryTask: com.weltanor.data.entities.tasks.DeliveryTask): DeliveryGroupDeliveryConfirmationUiModel {
        val uiModel = _deliveryConfirmationUiModel.value?.copy(
            id = deliveryTask.id,
            type = deliveryTask.order_type,
            status = deliveryTask.status,
            customerName = deliveryTask.signature_name.orEmpty(),
            customerNameRequiredError = null,
            orderPicture = deliveryTask.order_picture_url.orEmpty(),
            orderPictureRequiredError = false,
            podPicture = deliveryTask.pod_picture_url.orEmpty(),
            podPictureRequiredError = false,
            receivedSkus = deliveryGroupViewModel.receivedSkus,
            sellerName = deliveryTask.seller_name
        )
        // Falls back to a model built from the active task only when the LiveData holds no value.
        return uiModel ?: getDefaultDeliveryConfirmationUiModel()
    }

    fun onCustomerNameChanged(newCustomerName: String) {
        val uiModel = _deliveryConfirmationUiModel.value

        // The name is checked as the user types only after a submit has shown a name error, so the
        // error can clear once the name is filled in.
        if (uiModel?.customerNameRequiredError != null) {
            _deliveryConfirmationUiModel.value = uiModel.copy(
                customerName = newCustomerName,
                customerNameRequiredError =
                fieldsValidator.getRequiredFieldError(newCustomerName)
            )
        } else {
            _deliveryConfirmationUiModel.value =
                uiModel?.copy(customerName = newCustomerName)
        }
    }

    /**
     * Leaving the field rechecks the stored name only if an error is already showing; otherwise no
     * error appears here.
     */
    fun onCustomerNameFocusRemoved() {
        val uiModel = _deliveryConfirmationUiModel.value

        if (uiModel?.customerNameRequiredError != null) {
            _deliveryConfirmationUiModel.value = uiModel.copy(
                customerNameRequiredError =
                fieldsValidator.getRequiredFieldError(uiModel.customerName)
            )
        }
    }

    fun onOrderPictureChanged(newOrderPictures: List<String>) {
        val uiModel = _deliveryConfirmationUiModel.value

        // The last picture in the list is kept. An empty list clears the picture but leaves
        // orderPictureRequiredError as it was.
        _deliveryConfirmationUiModel.value = when {
            newOrderPictures.isNotEmpty() -> {
                uiModel?.copy(
                    orderPicture = newOrderPictures.last(),
                    orderPictureRequiredError = false
                )
            }
            else -> {
                uiModel?.copy(
                    orderPicture = ""
                )
            }
        }
    }

    fun onPodPicturesChanged(newPodPictures: List<String>) {
        val uiModel = _deliveryConfirmationUiModel.value

        // Same rule as order pictures: the last entry wins, and an empty list clears the path
        // without changing podPictureRequiredError.
        _deliveryConfirmationUiModel.value = when {
            newPodPictures.isNotEmpty() -> {
                uiModel?.copy(
                    podPicture = newPodPictures.last(),
                    podPictureRequiredError = false
                )
            }
            else -> {
                uiModel?.copy(
                    podPicture = ""
                )
            }
        }
    }

    /**
     * Lets the view set the location flag directly, separate from the updates made by
     * onLatLongChanged and isValidLocation.
     */
    fun isGettingLocation(isGettingLocation: Boolean) {
        _isGettingLocation.value = isGettingLocation
    }

    /**
     * The event carries the active delivery line ids and the quantity-adjusted flag from the group
     * view model, plus the completion time from the returned task.
     */
    private fun trackTaskCompletedEvent(data: DeliveryTask) {
        appAnalytics.track("Delivery Task Completed", data) {
            mapOf(
                "delivery_line_id" to deliveryGroupViewModel.activeDeliveryLineIds,
                "delivery_complete_timestamp" to data.actual_time_end,
                "is_qty_adjusted" to deliveryGroupViewModel.isActiveDeliveryQtyAdjusted
            )
        }
    }
}
