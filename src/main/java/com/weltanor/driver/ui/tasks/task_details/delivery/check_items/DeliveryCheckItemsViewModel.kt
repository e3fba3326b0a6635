/*
 * Drives the delivery check-items screen. It loads delivery lines and line tags together, turns
 * them into a header plus one row per line, and publishes them through checkItemUiModels. Row
 * actions (accept, cancel, change quantity, pick a tag) rebuild that list and log an analytics
 * event. On submit, isValid flags rows still missing a decision or a tag, and the rows are then
 * sent as update requests. A successful update starts the GMV check, whose result picks the
 * navigation command, and each of the three network steps has its own Job so that a repeat call
 * made while it runs is ignored.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.check_items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.base.extensions.replace
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.common.ui.dialogs.picker.PickerUiModel
import com.weltanor.data.entities.DeliveryLine
import com.weltanor.data.entities.DeliveryLineTag
import com.weltanor.data.entities.UpdateDeliveryLineRequest
import com.weltanor.data.entities.displayMetric
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.domain.task_details.delivery.CheckGmvUseCase
import com.weltanor.domain.task_details.delivery.GetDeliveryLineTagsUseCase
import com.weltanor.domain.task_details.delivery.GetDeliveryLinesUseCase
import com.weltanor.domain.task_details.delivery.UpdateDeliveryLinesUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Built with the parent DeliveryViewModel as its assisted argument. The parent supplies the
 * delivery id and the task details and status. It also receives the line ids, the received
 * quantity and the adjusted flag written here.
 */
class DeliveryCheckItemsViewModel @AssistedInject constructor(
    @Assisted private val deliveryViewModel: DeliveryViewModel,
    private val getDeliveryLinesUseCase: GetDeliveryLinesUseCase,
    private val getDeliveryLineTagsUseCase: GetDeliveryLineTagsUseCase,
    private val updateDeliveryLinesUseCase: UpdateDeliveryLinesUseCase,
    private val checkGmvUseCase: CheckGmvUseCase,
    private val appAnalytics: AppAnalytics
) : GadaViewModel() {
    companion object {
        /**
         * Tag id that marks a line as accepted. In toCheckItemUIModels any other non-null tag
         * marks the line as cancelled, and accepting a row looks this id up among the loaded tags.
         */
        const val DELIVERY_LINE_TAG_SUCCESS_ID = "00000000-0000-0000-0000-000000000000"
    }

    /**
     * Current rows, with the Header at index 0 when built by toCheckItemUIModels. The row handlers
     * index into this list by position and assert it is non-null, which the initial empty list
     * guarantees.
     */
    val checkItemUiModels = MutableLiveData<List<CheckItemUiModel>>(listOf())
    val showProgress = MutableLiveData<Boolean>()
    val showUpdatingDeliveryLinesProgress = MutableLiveData<Boolean>()
    /**
     * Server lines from the last load or update, used only to fill analytics fields. While it is
     * null those fields are sent as null.
     */
    private var deliveryLines: List<DeliveryLine>? = null
    /**
     * Tags from the last successful load, reused when rows are rebuilt after an update and by
     * getDeliveryLineTagById. It stays empty until then, so accepting a row before a load gives it
     * a null tag.
     */
    private var deliveryLineTags: List<DeliveryLineTag> = listOf()
    private var deliveryLinesAndTagsJob: Job? = null
    private var updateDeliveryLinesJob: Job? = null
    private var checkGmvJob: Job? = null

    val errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()

    private val _showErrorBanner = MutableLiveData<Boolean>()
    val showErrorBanner: LiveData<Boolean> = _showErrorBanner

    /**
     * Read once, at construction, from the parent's taskDetails. It is null when the parent has no
     * task yet, and analytics then receives that null.
     */
    private var deliveryTask: DeliveryTask? = deliveryViewModel.taskDetails.value as DeliveryTask?

    fun getDeliveryLinesAndTags() {
        // A load already in flight turns repeat calls into no-ops. A finished or cancelled job
        // lets a new load start.
        if (deliveryLinesAndTagsJob?.isActive == true) {
            return
        }

        deliveryLinesAndTagsJob = launchGetDeliveryLinesAndTags()
    }

    private fun launchGetDeliveryLinesAndTags() = viewModelScope.launch {
        showProgress.value = true
        // Clears any earlier error so that a retry starts from a blank error state.
        errorCommand.value = Event(ErrorCommand.Reset)

        // Both requests run at the same time in viewModelScope. Awaiting both before processing
        // means rows are only built once lines and tags are both known.
        val deliveryLinesDeferred = async { getDeliveryLinesUseCase(deliveryViewModel.deliveryId) }
        val deliveryTagsDeferred = async { getDeliveryLineTagsUseCase() }

        val getDeliveryLinesResult = deliveryLinesDeferred.await()
        val getDeliveryLineTagResult = deliveryTagsDeferred.await()

        processDeliveryLinesAndTags(getDeliveryLinesResult, getDeliveryLineTagResult)
    }

    private fun processDeliveryLinesAndTags(
        getDeliveryLinesResult: Result<List<DeliveryLine>>,
        getDeliveryLineTagResult: Result<List<DeliveryLineTag>>
    ) {
        showProgress.value = false
        // Rows are shown only when both results are non-empty successes. If the lines failed, only
        // their error is reported, and a tag error shows only when the lines did not fail. Any
        // other mix, such as a success that is not NotEmpty, only hides the progress.
        when {
            getDeliveryLinesResult is Success.NotEmpty && getDeliveryLineTagResult is Success.NotEmpty -> {
                deliveryViewModel.deliverLineIds = getDeliveryLinesResult.data.map { it.id }
                deliveryLines = getDeliveryLinesResult.data
                deliveryLineTags = getDeliveryLineTagResult.data
                // The `!!` on the task status throws if the parent's task details or status is
                // null at this point.
                checkItemUiModels.value = toCheckItemUIModels(
                    getDeliveryLinesResult.data,
                    getDeliveryLineTagResult.data,
                    deliveryViewModel.taskDetails.value?.status!!
                )
            }

            getDeliveryLinesResult is ErrorResult -> processGetDeliveryLinesErrors(getDeliveryLinesResult)

            getDeliveryLineTagResult is ErrorResult -> processGetDeliveryLineTagErrors(getDeliveryLineTagResult)
        }
    }

    private fun processGetDeliveryLineTagErrors(getDeliveryLineTagResult: ErrorResult<List<DeliveryLineTag>>) {
        // The first non-empty error kind wins, in this order: connection, system failure, display
        // message. An ErrorResult whose three errors are all empty emits no command.
        when {
            getDeliveryLineTagResult.connectionError().isNotEmpty() -> errorCommand.value =
                Event(ErrorCommand.GetDeliveryLinesAndTagsConnectionError)

            getDeliveryLineTagResult.systemFailureError().isNotEmpty() -> errorCommand.value =
                Event(ErrorCommand.GetDeliveryLinesAndTagsSystemError)

            getDeliveryLineTagResult.displayError().isNotEmpty() -> errorCommand.value =
                Event(ErrorCommand.DisplayError(getDeliveryLineTagResult.displayError()))
        }
    }

    /**
     * Uses the same commands as the tag errors, so observers cannot tell which of the two requests
     * failed.
     */
    private fun processGetDeliveryLinesErrors(getDeliveryLinesResult: ErrorResult<List<DeliveryLine>>) {
        when {
            getDeliveryLinesResult.connectionError().isNotEmpty() -> errorCommand.value =
                Event(ErrorCommand.GetDeliveryLinesAndTagsConnectionError)

            getDeliveryLinesResult.systemFailureError().isNotEmpty() -> errorCommand.value =
                Event(ErrorCommand.GetDeliveryLinesAndTagsSystemError)

            getDeliveryLinesResult.displayError().isNotEmpty() -> errorCommand.value =
                Event(ErrorCommand.DisplayError(getDeliveryLinesResult.displayError()))
        }
    }

    private fun toCheckItemUIModels(
        deliveryLines: List<DeliveryLine>,
        deliveryLineTags: List<DeliveryLineTag>,
        taskStatus: String
    ): List<CheckItemUiModel> {
        val checkItemUiModels = mutableListOf<CheckItemUiModel>()
        // The header carries the line count. For example, three lines give Header(3) followed by
        // three DeliveryLine rows, so a line's row index is its list index plus one.
        checkItemUiModels.add(CheckItemUiModel.Header(deliveryLines.size))
        deliveryLines.forEach {
            // The accepted and cancelled flags come from the line's tag: no tag sets neither, the
            // success tag sets accepted, and any other tag sets cancelled. A row is editable only
            // while the status is not "done" and something was allocated.
            checkItemUiModels.add(
                CheckItemUiModel.DeliveryLine(
                    id = it.id,
                    image = it.product.image,
                    title = it.product.title,
                    displayMetric = it.product.displayMetric(),
                    quantity = it.quantity,
                    allocatedQuantity = it.allocated_quantity,
                    cancelled = (it.delivery_line_tag != null && it.delivery_line_tag?.id != DELIVERY_LINE_TAG_SUCCESS_ID),
                    accepted = it.delivery_line_tag?.id == DELIVERY_LINE_TAG_SUCCESS_ID,
                    selectedDeliveryTag = it.delivery_line_tag,
                    deliveryLineTags = deliveryLineTags,
                    checkedQuantity = it.checked_quantity,
                    isEditable = taskStatus != "done" && it.allocated_quantity > 0
                )
            )
        }

        return checkItemUiModels
    }

    fun onUpdateDeliveryLines() {
        if (updateDeliveryLinesJob?.isActive == true)
            return

        // isValid runs even when it returns false, because it rewrites the rows with error flags
        // and sets the banner.
        val isValidRequestBody = isValid()
        if (isValidRequestBody)
            updateDeliveryLinesJob = launchUpdateDeliveryLinesJob()
    }

    private fun isValid(): Boolean {
        var hasTagOrIsAccepted = true
        var hasAtLeastOneDeliveryLineAccepted = false
        val newCheckedItems = mutableListOf<CheckItemUiModel>()
        // Example: row A is accepted with the success tag and a checked quantity of 5, and row B
        // is cancelled without a tag. A clears its errors and counts as accepted, while B gets the
        // tag error and sets hasTagOrIsAccepted to false. Submit is blocked and the banner stays
        // off.
        checkItemUiModels.value!!.forEach { checkItemUiModel ->
            if (checkItemUiModel is CheckItemUiModel.DeliveryLine) {
                // The argument-free copy gives each row a new instance even when no flag changes.
                var newCheckItemUiModel = checkItemUiModel.copy()
                when {
                    !checkItemUiModel.accepted && !checkItemUiModel.cancelled -> {
                        newCheckItemUiModel = newCheckItemUiModel.copy(showCheckItemError = true)
                        hasTagOrIsAccepted = false
                    }

                    // Any tagged row lands here, including a cancelled row with a reject tag. That
                    // row also counts toward hasAtLeastOneDeliveryLineAccepted when its checked
                    // quantity is above 0.
                    checkItemUiModel.selectedDeliveryTag != null -> {
                        newCheckItemUiModel =
                            newCheckItemUiModel.copy(showDeliveryLineTagError = false, showCheckItemError = false)
                        if (checkItemUiModel.checkedQuantity > 0) {
                            hasAtLeastOneDeliveryLineAccepted = true
                        }
                    }

                    else -> {
                        hasTagOrIsAccepted = false
                        newCheckItemUiModel = newCheckItemUiModel.copy(showDeliveryLineTagError = true, showCheckItemError = false)
                    }
                }
                newCheckedItems.add(newCheckItemUiModel)
            } else {
                newCheckedItems.add(checkItemUiModel)
            }
        }
        checkItemUiModels.value = newCheckedItems

        // The banner shows only when every row is decided and tagged but none has a positive
        // checked quantity. For example, all rows cancelled with tags and checked 0 give a banner
        // and no submit.
        _showErrorBanner.value = hasTagOrIsAccepted && hasAtLeastOneDeliveryLineAccepted.not()

        return hasTagOrIsAccepted && hasAtLeastOneDeliveryLineAccepted
    }

    /**
     * On success the progress stays on through checkGmv; only the error branches here turn it off.
     */
    private fun launchUpdateDeliveryLinesJob() = viewModelScope.launch {
        showUpdatingDeliveryLinesProgress.value = true
        // The request is built from the rows as they stand, including any local edits.
        val updateDeliveryLinesResult = updateDeliveryLinesUseCase(getUpdatedDeliverLines())
        when {
            updateDeliveryLinesResult is Success.NotEmpty -> {
                val qtyOrdered = updateDeliveryLinesResult.data.map { it.quantity }.sum()
                val qtyReceived = updateDeliveryLinesResult.data.map { it.checked_quantity }.sum()
                // Received total is the sum of checked quantities the server returned. For
                // example, lines checked 4 and 2 give 6.
                deliveryViewModel.receivedSkus.value = qtyReceived
                deliveryLines = updateDeliveryLinesResult.data
                // Rows are rebuilt from the server response, which drops the local error flags,
                // and reuse the tags from the initial load.
                checkItemUiModels.value = toCheckItemUIModels(
                    updateDeliveryLinesResult.data,
                    deliveryLineTags,
                    deliveryViewModel.taskDetails.value?.status!!
                )

                checkGmv()
            }

            // Hides the progress and reports the first non-empty error kind, in the same order as
            // the load errors.
            updateDeliveryLinesResult is ErrorResult -> {
                showUpdatingDeliveryLinesProgress.value = false
                when {
                    updateDeliveryLinesResult
                        .connectionError().isNotEmpty() -> errorCommand.value =
                        Event(ErrorCommand.UpdateDeliveryLinesConnectionError)

                    updateDeliveryLinesResult
                        .systemFailureError().isNotEmpty() -> errorCommand.value =
                        Event(ErrorCommand.UpdateDeliveryLinesSystemError)

                    updateDeliveryLinesResult.displayError().isNotEmpty() -> errorCommand.value =
                        Event(ErrorCommand.DisplayError(updateDeliveryLinesResult.displayError()))
                }
            }
        }
    }

    fun checkGmv() {

        // Same guard as the other jobs: a check already in flight makes this call a no-op.
        if (checkGmvJob?.isActive == true) {
            return
        }

        checkGmvJob = launchCheckGmv()
    }

    private fun launchCheckGmv() = viewModelScope.launch {
        val checkGmvResult = launchRequest { checkGmvUseCase(deliveryViewModel.deliveryId) }

        when {

            checkGmvResult is Success.NotEmpty -> {
                showUpdatingDeliveryLinesProgress.value = false
                // This server flag alone decides between the cancelled-delivery and confirm
                // destinations.
                if (checkGmvResult.data.is_gmv_below_minimum) {
                    navigateToCancelledDelivery()
                } else {
                    navigateToDeliveryConfirm()
                }
            }

            checkGmvResult is ErrorResult -> {
                showUpdatingDeliveryLinesProgress.value = false
                when {
                    checkGmvResult
                        .connectionError().isNotEmpty() -> errorCommand.value =
                        Event(ErrorCommand.CheckGmvConnectionError)

                    checkGmvResult
                        .systemFailureError().isNotEmpty() -> errorCommand.value =
                        Event(ErrorCommand.CheckGmvSystemError)

                    checkGmvResult.displayError().isNotEmpty() -> errorCommand.value =
                        Event(ErrorCommand.DisplayError(checkGmvResult.displayError()))
                }
            }
        }
    }

    private fun navigateToDeliveryConfirm() {
        navigationCommand.value = Event(NavigationCommand.DeliveryConfirm)
    }

    private fun navigateToCancelledDelivery() {
        navigationCommand.value = Event(NavigationCommand.CancelledDelivery)
    }

    /**
     * Header rows are skipped, so the request has one entry per DeliveryLine row, in display
     * order. An untagged row sends a null tag id.
     */
    private fun getUpdatedDeliverLines(): List<UpdateDeliveryLineRequest> {
        val updateDeliverLines = mutableListOf<UpdateDeliveryLineRequest>()
        checkItemUiModels.value!!.forEach { checkItemUiModel ->
            when (checkItemUiModel) {
                is CheckItemUiModel.Header -> {
                    //do nothing
                }

                is CheckItemUiModel.DeliveryLine -> {
                    updateDeliverLines.add(
                        UpdateDeliveryLineRequest(
                            id = checkItemUiModel.id,
                            checked_quantity = checkItemUiModel.checkedQuantity,
                            delivery_line_tag_id = checkItemUiModel.selectedDeliveryTag?.id
                        )
                    )
                }
            }
        }
        return updateDeliverLines
    }

    /**
     * Acts only on DeliveryLine rows whose cancelled flag actually changes. Cancelling clears the
     * tag and accepted state and sets checked to allocated minus one, so 10 allocated gives 9.
     * Uncancelling sets checked to 0 and leaves the tag and accepted flag as they were.
     */
    fun onDeliveryLineCancelled(position: Int, cancelled: Boolean) {
        val oldCheckItems = checkItemUiModels.value!!
        val oldCheckedItem = oldCheckItems[position]
        if (oldCheckedItem is CheckItemUiModel.DeliveryLine && oldCheckedItem.cancelled != cancelled) {
            val newCheckedItem =
                if (cancelled) oldCheckedItem.copy(
                    cancelled = true,
                    accepted = false,
                    selectedDeliveryTag = null,
                    showCheckItemError = false,
                    checkedQuantity = oldCheckedItem.allocatedQuantity - 1
                )
                else oldCheckedItem.copy(
                    cancelled = false,
                    checkedQuantity = 0
                )
            val newCheckItems = oldCheckItems.replace(oldCheckedItem, newCheckedItem)

            checkItemUiModels.value = newCheckItems
            // The parent's adjusted flag is set only by cancel toggles, not by the accept or
            // quantity handlers.
            deliveryViewModel.isQtyAdjusted = true

            // The quantity before the change is passed in, so a 10-to-9 cancel logs before 10 and
            // after 9.
            trackQtyAdjusted(newCheckedItem, oldCheckedItem.checkedQuantity)
        }
    }

    fun onDeliveryLineAccepted(position: Int, accepted: Boolean) {
        val oldCheckItems = checkItemUiModels.value!!
        val oldCheckItem = oldCheckItems[position]
        // Apart from the accepted flag, the same values are applied whether accepted turns true or
        // false. The row gets the success tag, loses both error flags and is reset to its
        // allocated quantity, for example 8.
        if (oldCheckItem is CheckItemUiModel.DeliveryLine && oldCheckItem.accepted != accepted) {
            val newCheckItem = oldCheckItem.copy(
                cancelled = false,
                accepted = accepted,
                selectedDeliveryTag = getDeliveryLineTagById(DELIVERY_LINE_TAG_SUCCESS_ID),
                showDeliveryLineTagError = false,
                showCheckItemError = false,
                checkedQuantity = oldCheckItem.allocatedQuantity
            )
            val newCheckItems = oldCheckItems.replace(oldCheckItem, newCheckItem)

            checkItemUiModels.value = newCheckItems
            trackQtyAdjusted(newCheckItem, oldCheckItem.checkedQuantity)
        }
    }

    /**
     * There is no change check here: every quantity event rewrites the row and logs analytics, and
     * the value is stored as given.
     */
    fun onDeliveryLineQuantityChanged(position: Int, quantity: Int) {
        val oldCheckItems = checkItemUiModels.value!!
        val oldCheckItem = oldCheckItems[position]
        if (oldCheckItem is CheckItemUiModel.DeliveryLine) {
            val newCheckItem = oldCheckItem.copy(
                checkedQuantity = quantity
            )
            val newCheckItems = oldCheckItems.replace(oldCheckItem, newCheckItem)

            checkItemUiModels.value = newCheckItems
            trackQtyAdjusted(newCheckItem, oldCheckItem.checkedQuantity)
        }
    }

    private fun getDeliveryLineTagById(id: String): DeliveryLineTag? {
        // Returns the first tag with a matching id, or null if none matches.
        return deliveryLineTags.find { it.id == id }
    }

    /**
     * An unknown tag id yields a null tag. showDeliveryLineTagError is still cleared here, and isValid sets
     * it again on submit.
     */
    fun onDeliveryLineChangeTag(position: Int, tagId: String) {
        val oldCheckItems = checkItemUiModels.value!!

        val newCheckedItem = oldCheckItems[position]
        // Header rows are left as they are.
        if (newCheckedItem is CheckItemUiModel.DeliveryLine) {
            val newTagItem = newCheckedItem.copy(
                selectedDeliveryTag = getDeliveryLineTagById(tagId),
                showDeliveryLineTagError = false
            )
            val newCheckItems = oldCheckItems.replace(
                newCheckedItem,
                newTagItem
            )

            checkItemUiModels.value = newCheckItems
        }
    }

    /**
     * Maps each tag to a picker item of its id and description, keeping the order. It reads only
     * its argument, and an empty list gives an empty result.
     */
    fun mapDeliveryLineTagsToPickerUiModels(deliveryLineTags: List<DeliveryLineTag>): List<PickerUiModel> {
        val newList: MutableList<PickerUiModel> = mutableListOf()
        deliveryLineTags.forEach { deliveryLineTag ->
            val newPickerItem = PickerUiModel(deliveryLineTag.id, deliveryLineTag.description)
            newList.add(newPickerItem)
        }

        return newList
    }

    private fun trackQtyAdjusted(newCheckItemUiModel: CheckItemUiModel.DeliveryLine, qtyBefore: Int) {
        // Looks up the server line by the row id. If lines are not loaded or the id is missing,
        // the product fields are sent as null.
        val deliveryLine = deliveryLines?.firstOrNull { it.id == newCheckItemUiModel.id }
        // delivery_line_id sends the parent's full id list, while product_id sends this line's id.
        // is_qty_adjusted is true when checked differs from allocated, so 9 of 10 gives true.
        appAnalytics.track("Delivery Qty Adjusted", deliveryTask) {
            mapOf(
                "delivery_line_id" to deliveryViewModel.deliverLineIds,
                "product_id" to deliveryLine?.id,
                "sku" to deliveryLine?.product?.unit_metric,
                "name" to deliveryLine?.product?.title,
                "brand" to deliveryLine?.product?.brand,
                "variant" to deliveryLine?.product?.metric_name,
                "quantity_after" to newCheckItemUiModel.checkedQuantity,
                "quantity_before" to qtyBefore,
                "sku_reject_reason" to newCheckItemUiModel.selectedDeliveryTag?.description,
                "is_qty_adjusted" to (newCheckItemUiModel.checkedQuantity != newCheckItemUiModel.allocatedQuantity)
            )
        }
    }

    /**
     * Creates an instance from the parent DeliveryViewModel, its one runtime argument; the other
     * dependencies are injected.
     */
    interface Factory {
        fun create(deliveryViewModel: DeliveryViewModel): DeliveryCheckItemsViewModel
    }
}
