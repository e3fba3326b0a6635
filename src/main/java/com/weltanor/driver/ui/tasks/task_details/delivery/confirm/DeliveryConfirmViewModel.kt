/*
 * Runs the delivery confirmation form: it seeds one DeliveryConfirmUiModel from the shared
 * DeliveryViewModel's task details and received SKUs, then fills it from two requests started in
 * viewModelScope, the total price and the task returned when payment starts. Input handlers copy
 * new names and picture paths into the model. onSubmit checks every required field plus a non-zero
 * location before sending the finish request. A submit that fails the checks sets isSubmitting, so
 * the next location update runs onSubmit again. Results reach the view through LiveData, with
 * errors and navigation wrapped in Event, and each request keeps its Job so a repeated call is
 * ignored while one is still active.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.api.contract.TotalPriceResponse
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.domain.task_details.delivery.FinishDeliveryUseCase
import com.weltanor.domain.task_details.delivery.GetDeliveryTotalPriceUseCase
import com.weltanor.domain.task_details.delivery.StartDeliveryPaymentUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel
import com.weltanor.driver.util.validation.validator.FieldsValidator
import com.weltanor.image_picker.extensions.isInvalidImage
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The DeliveryViewModel comes in through Factory.create rather than injection, and it supplies the
 * task details, delivery id, received SKUs and analytics values used below.
 */
class DeliveryConfirmViewModel @AssistedInject constructor(
    @Assisted val deliveryViewModel: DeliveryViewModel,
    private val startDeliveryPaymentUseCase: StartDeliveryPaymentUseCase,
    private val getDeliveryTotalPriceUseCase: GetDeliveryTotalPriceUseCase,
    private val finishDeliveryUseCase: FinishDeliveryUseCase,
    private val fieldsValidator: FieldsValidator,
    private val appAnalytics: AppAnalytics
) : GadaViewModel() {
    /**
     * Holds the whole form state. Every handler replaces it with a copy of the current value
     * instead of changing it in place, so observers always get a new instance.
     */
    val deliveryConfirmUiModel = MutableLiveData<DeliveryConfirmUiModel>()
    /**
     * Set to true when onSubmit finds the form invalid, and cleared when the checks pass or when
     * initViewModel runs. While it is true, each onLatLongChanged call runs onSubmit again, so a
     * submit pressed before a location fix goes through once coordinates arrive.
     */
    var isSubmitting: Boolean = false

    @AssistedInject.Factory
    interface Factory {
        fun create(deliveryViewModel: DeliveryViewModel): DeliveryConfirmViewModel
    }

    /**
     * Seeding here gives the copy-based handlers a value even before initViewModel runs. The
     * default model reads receivedSkus with !!, so DeliveryViewModel must already hold it when
     * this view model is created.
     */
    init {
        initDeliveryConfirmUiModel()
    }

    /**
     * The model is reset before the two requests start because both of them copy their results
     * onto the current value. Both requests pass the same showProgress LiveData to launchRequest.
     */
    fun initViewModel() {
        isSubmitting = false
        initDeliveryConfirmUiModel()
        onStartGettingLocation()
        getTotalPrice()
        startDeliveryPayment()
    }

    private fun initDeliveryConfirmUiModel() {
        deliveryConfirmUiModel.value = getDefaultDeliveryConfirmUiModel()
    }

    val showProgress = MutableLiveData<Boolean>()
    val showSubmitLoading = MutableLiveData<Boolean>()
    val isGettingLocation = MutableLiveData<Boolean>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    private var getTotalPriceJob: Job? = null

    fun onStartGettingLocation() {
        isGettingLocation.value = true
    }

    fun getTotalPrice() {
        // The price is not requested again while an earlier request for it is still running.
        if (getTotalPriceJob?.isActive == true) return

        getTotalPriceJob = getTotalPrice(deliveryViewModel.deliveryId)
    }

    /**
     * Only a non-empty success changes the model. Success.Empty leaves it as it is, and an error
     * is turned into a single error command.
     */
    private fun getTotalPrice(deliveryId: String) = viewModelScope.launch {
        when (
            val response = launchRequest(
                spinner = showProgress,
                usecase = { getDeliveryTotalPriceUseCase(deliveryId) }
            )
        ) {
            is Success.NotEmpty -> {
                val data: TotalPriceResponse = response.data
                val orderData: DeliveryConfirmUiModel? = deliveryConfirmUiModel.value
                // If the model were null, this copy would give null and the fetched price would be
                // lost.
                deliveryConfirmUiModel.value = orderData?.copy(
                    totalPrice = data.total_price,
                    deliveryFee = data.delivery_fee,
                    grandTotal = data.grand_total,
                    paymentType = data.payment_type,
                    paymentTypeEnum = data.payment_type_enum
                )
            }
            is ErrorResult -> processTotalPriceErrorResult(response)
            is Success.Empty -> {}
        }
    }

    private fun processTotalPriceErrorResult(errorResult: ErrorResult<TotalPriceResponse>) {
        // The checks run in a fixed order: connection, then system failure, then display message.
        // Only the first non-empty one sends a command, and if all three are empty nothing is
        // sent.
        when {
            errorResult.connectionError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.GetTotalPriceConnectionError)
            }
            errorResult.systemFailureError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.GetTotalPriceSystemError)
            }
            errorResult.displayError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.DisplayError(errorResult.displayError()))
            }
        }
    }

    private var startPaymentJob: Job? = null
    private fun startDeliveryPayment() {
        if (startPaymentJob?.isActive == true) return
        // Payment is not started for a finished task or one whose payment_time_start is already
        // set, so running initViewModel again does not start payment twice.
        if (deliveryViewModel.taskDetails.value?.status == "done") return
        if (deliveryViewModel.taskDetails.value?.payment_time_start != null) return

        startPaymentJob = launchStartDeliveryPayment(deliveryViewModel.deliveryId)
    }

    private fun launchStartDeliveryPayment(deliveryId: String) = viewModelScope.launch {
        // The two requests are not ordered. toDeliveryConfirmUiModel copies from the current
        // value, so it keeps the price fields if the price response arrived first.
        when (val response = launchRequest(showProgress) { startDeliveryPaymentUseCase(deliveryId) }) {
            is Success.NotEmpty -> deliveryConfirmUiModel.value = toDeliveryConfirmUiModel(response.data)
            is ErrorResult -> processStartDeliveryErrorResult(response)
            is Success.Empty -> {}
        }
    }

    private fun processStartDeliveryErrorResult(errorResult: ErrorResult<DeliveryTask>) {
        when {
            errorResult.connectionError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.StartDeliveryPaymentConnectionError)
            }
            errorResult.systemFailureError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.StartDeliveryPaymentSystemError)
            }
            errorResult.displayError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.DisplayError(errorResult.displayError()))
            }
        }
    }

    /**
     * Replaces the identity, name, status, seller and picture fields with the server task's values
     * and clears the name, order, outlet and POD errors. The price fields, paymentTypeEnum and
     * moneyPictureRequiredError keep their current values. If there is no current model, defaults
     * are built from taskDetails instead.
     */
    private fun toDeliveryConfirmUiModel(deliveryTask: DeliveryTask): DeliveryConfirmUiModel {
        return deliveryConfirmUiModel.value?.run {
            copy(
                id = deliveryTask.id,
                type = deliveryTask.order_type,
                status = deliveryTask.status,
                customerName = deliveryTask.signature_name.orEmpty(),
                customerNameRequiredError = null,
                orderPicture = deliveryTask.order_picture_url.orEmpty(),
                orderPictureRequiredError = false,
                outletPicture = deliveryTask.outlet_picture_url.orEmpty(),
                outletPictureRequiredError = false,
                podPicture = deliveryTask.pod_picture_url.orEmpty(),
                podPictureRequiredError = false,
                moneyReceivedPicture = deliveryTask.money_received_picture_url,
                receivedSkus = deliveryViewModel.receivedSkus.value!!,
                sellerName = deliveryTask.seller_name
            )
        } ?: getDefaultDeliveryConfirmUiModel()
    }

    /**
     * Missing task details become empty strings, except moneyReceivedPicture, which stays nullable
     * so isValid can treat null as a missing photo.
     */
    private fun getDefaultDeliveryConfirmUiModel(): DeliveryConfirmUiModel {
        val taskDetails = deliveryViewModel.taskDetails.value
        return DeliveryConfirmUiModel(
            id = taskDetails?.id.orEmpty(),
            type = taskDetails?.order_type.orEmpty(),
            status = taskDetails?.status.orEmpty(),
            customerName = taskDetails?.signature_name.orEmpty(),
            orderPicture = taskDetails?.order_picture_url.orEmpty(),
            outletPicture = taskDetails?.outlet_picture_url.orEmpty(),
            podPicture = taskDetails?.pod_picture_url.orEmpty(),
            moneyReceivedPicture = taskDetails?.money_received_picture_url,
            receivedSkus = deliveryViewModel.receivedSkus.value!!,
            sellerName = taskDetails?.seller_name.orEmpty()
        )
    }

    /**
     * (0.0, 0.0) stands for "no fix yet". isValidLocation rejects any pair in which either
     * coordinate is exactly 0.0.
     */
    private var latlng: Pair<Double, Double> = Pair(0.0, 0.0)
    fun onLatLongChanged(latitude: Double, longitude: Double) {
        latlng = Pair(latitude, longitude)
        isGettingLocation.value = false
        // This continues a submit that was waiting on location.
        if (isSubmitting) onSubmit()
    }

    fun onCustomerNameChanged(newCustomerName: String) {
        val orderData = deliveryConfirmUiModel.value
        // The name is checked on every keystroke only after an error has been shown (the error
        // field is non-null). Before that, only the text is stored, so no error appears while the
        // name is first being typed.
        if (orderData?.customerNameRequiredError != null) {
            deliveryConfirmUiModel.value = orderData.copy(
                customerName = newCustomerName,
                customerNameRequiredError =
                fieldsValidator.getRequiredFieldError(newCustomerName)
            )
        } else {
            deliveryConfirmUiModel.value = orderData?.copy(customerName = newCustomerName)
        }
    }

    fun onCustomerNameFocusRemoved() {
        val orderData = deliveryConfirmUiModel.value
        // This only refreshes an error already on screen. It never creates a new one.
        if (orderData?.customerNameRequiredError != null) {
            deliveryConfirmUiModel.value = orderData.copy(
                customerNameRequiredError =
                fieldsValidator.getRequiredFieldError(orderData.customerName)
            )
        }
    }

    fun onOrderPictureChanged(newOrderPictures: List<String>) {
        val orderData = deliveryConfirmUiModel.value
        // Only the last path in the list is kept. An empty list clears the path but does not set
        // the error flag; that happens only in isValid.
        deliveryConfirmUiModel.value = if (newOrderPictures.isNotEmpty()) {
            orderData?.copy(orderPicture = newOrderPictures.last(), orderPictureRequiredError = false)
        } else {
            orderData?.copy(orderPicture = "")
        }
    }

    fun onOutletPicturesChanged(newOutletPictures: List<String>) {
        val orderData = deliveryConfirmUiModel.value
        deliveryConfirmUiModel.value = if (newOutletPictures.isNotEmpty()) {
            orderData?.copy(outletPicture = newOutletPictures.last(), outletPictureRequiredError = false)
        } else {
            orderData?.copy(outletPicture = "")
        }
    }

    fun onPodPicturesChanged(newPodPictures: List<String>) {
        val orderData = deliveryConfirmUiModel.value
        deliveryConfirmUiModel.value = if (newPodPictures.isNotEmpty()) {
            orderData?.copy(podPicture = newPodPictures.last(), podPictureRequiredError = false)
        } else {
            orderData?.copy(podPicture = "")
        }
    }

    fun onMoneyPicturesChanged(newMoneyPictures: List<String>) {
        val orderData = deliveryConfirmUiModel.value
        deliveryConfirmUiModel.value = if (newMoneyPictures.isNotEmpty()) {
            orderData?.copy(moneyReceivedPicture = newMoneyPictures.last(), moneyPictureRequiredError = false)
        } else {
            // Clearing sets "" rather than null, so isValid checks "" with isInvalidImage instead
            // of using the null fallback.
            orderData?.copy(moneyReceivedPicture = "")
        }
    }

    private var finishDeliveryConfirmJob: Job? = null
    /**
     * The checks run before the job guard, so pressing submit while a finish request is running
     * still refreshes the error flags but starts no second request.
     */
    fun onSubmit() {
        val isValid = isValid()
        if (isValid) {
            isSubmitting = false
            if (finishDeliveryConfirmJob?.isActive == true) return
            finishDeliveryConfirmJob = launchFinishUseCase()
        } else {
            isSubmitting = true
        }
    }

    /**
     * Besides returning the result, this writes every error flag into the model and updates
     * isGettingLocation, so calling it through shouldFinishDelivery also changes the UI. Example:
     * paymentTypeEnum "cod" with moneyReceivedPicture null sets moneyPictureRequiredError to true,
     * and the method returns false.
     */
    private fun isValid(): Boolean {
        val orderData = deliveryConfirmUiModel.value!!
        val customerNameError = fieldsValidator.getRequiredFieldError(orderData.customerName)
        val isOrderPictureInvalid = orderData.orderPicture.isInvalidImage()
        val isOutletPictureInvalid = orderData.outletPicture.isInvalidImage()
        val isPodPictureInvalid = orderData.podPicture.isInvalidImage()
        // COD and seller-credit deliveries also need a photo of the received money
        val isMoneyPictureInvalid =
            if (orderData.paymentTypeEnum == "cod" || orderData.paymentTypeEnum == "seller_credit") {
                // A null money photo counts as invalid.
                orderData.moneyReceivedPicture?.isInvalidImage() ?: true
            } else false
        deliveryConfirmUiModel.value = orderData.copy(
            customerNameRequiredError = customerNameError,
            orderPictureRequiredError = isOrderPictureInvalid,
            outletPictureRequiredError = isOutletPictureInvalid,
            podPictureRequiredError = isPodPictureInvalid,
            moneyPictureRequiredError = isMoneyPictureInvalid
        )
        // The location check comes last, after all the field flags have already been written.
        return customerNameError == null &&
            !isOrderPictureInvalid &&
            !isOutletPictureInvalid &&
            !isPodPictureInvalid &&
            !isMoneyPictureInvalid &&
            isValidLocation()
    }

    fun shouldFinishDelivery(): Boolean {
        return isValid()
    }

    private fun isValidLocation(): Boolean {
        // Example: (1.2, 0.0) fails this check, so isGettingLocation is set back to true.
        val areCoordinatesPresent = latlng.first != 0.0 && latlng.second != 0.0
        isGettingLocation.value = !areCoordinatesPresent
        return areCoordinatesPresent
    }

    private fun launchFinishUseCase(): Job = viewModelScope.launch {
        // The !! relies on init having seeded the model.
        val orderData = deliveryConfirmUiModel.value!!

        // A task that is already done skips the request and goes straight to the next task.
        if (orderData.status == "done") {
            onGotoNextTask()
            return@launch
        }

        // This request passes showSubmitLoading to launchRequest instead of showProgress. The
        // coordinates are read inside the use-case lambda, not when the job starts.
        when (
            val response = launchRequest(
                spinner = showSubmitLoading,
                usecase = {
                    finishDeliveryUseCase(
                        orderData.id,
                        latlng.first,
                        latlng.second,
                        orderData.customerName,
                        orderData.orderPicture,
                        orderData.outletPicture,
                        orderData.podPicture,
                        orderData.moneyReceivedPicture
                    )
                }
            )
        ) {
            is Success.NotEmpty -> {
                // The completed task is tracked and pushed into the shared DeliveryViewModel
                // before the finish dialog is requested.
                trackTaskCompletedEvent(response.data)
                deliveryViewModel.onUpdateTaskDetail(response.data)
                navigationCommand.value = Event(NavigationCommand.ShowFinishDeliveryDialog)
            }
            is ErrorResult -> processFinishDeliveryErrorResult(response)
            is Success.Empty -> {}
        }
    }

    private fun processFinishDeliveryErrorResult(errorResult: ErrorResult<DeliveryTask>) {
        when {
            errorResult.connectionError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.FinishDeliveryPaymentConnectionError)
            }
            errorResult.systemFailureError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.FinishDeliveryPaymentSystemError)
            }
            errorResult.displayError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.DisplayError(errorResult.displayError()))
            }
        }
    }

    fun onGotoNextTask() {
        deliveryViewModel.moveToNexTask()
    }

    private fun trackTaskCompletedEvent(data: DeliveryTask) {
        // The map adds delivery line ids, the task's actual_time_end and the quantity-adjusted
        // flag to the tracked task data.
        appAnalytics.track("Delivery Task Completed", data) {
            mapOf(
                "delivery_line_id" to deliveryViewModel.deliverLineIds,
                "delivery_complete_timestamp" to data.actual_time_end,
                "is_qty_adjusted" to deliveryViewModel.isQtyAdjusted
            )
        }
    }

    fun trackAddressMatchActualLocationEvent() {
        appAnalytics.track("Delivery Address Match Actual Location", deliveryViewModel.taskDetails.value)
    }

    fun trackAddressDidNotMatchActualLocationEvent() {
        appAnalytics.track("Delivery Address Didn't Match Actual Location", deliveryViewModel.taskDetails.value)
    }
}
