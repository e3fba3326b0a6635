/*
 * Drives the item-checking step of a delivery group. It loads the task's delivery lines and the
 * delivery line tags in parallel, then turns them into a header plus one check row per line. The
 * driver can then accept, cancel, re-tag or re-count each row. All row state lives in
 * _checkItemUiModels, and each user handler copies one row, swaps it into the list and mostly logs
 * a quantity change. The parent DeliveryGroupViewModel supplies the active task's id and status,
 * and it receives the active line ids and the received quantity total. Saving runs validation,
 * then the update, then checkGmv, which picks the next screen, and the load must finish first
 * because the handlers index into the list and look tags up in the cached tag list.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items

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
import com.weltanor.domain.task_details.delivery.CheckGmvUseCase
import com.weltanor.domain.task_details.delivery.GetDeliveryLineTagsUseCase
import com.weltanor.domain.task_details.delivery.GetDeliveryLinesUseCase
import com.weltanor.domain.task_details.delivery.UpdateDeliveryLinesUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.CheckItemUiModel
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Built through Factory with the parent view model as its assisted argument. Each of the three Job
 * fields keeps its own operation from running twice at once.
 */
class DeliveryGroupDeliveryCheckItemsViewModel @AssistedInject constructor(
    @Assisted private val deliveryGroupViewModel: DeliveryGroupViewModel,
    private val getDeliveryLinesUseCase: GetDeliveryLinesUseCase,
    private val getDeliveryLineTagsUseCase: GetDeliveryLineTagsUseCase,
    private val updateDeliveryLinesUseCase: UpdateDeliveryLinesUseCase,
    private val checkGmvUseCase: CheckGmvUseCase,
    private val appAnalytics: AppAnalytics
) : GadaViewModel() {

    interface Factory {
        fun create(deliveryGroupViewModel: DeliveryGroupViewModel): DeliveryGroupDeliveryCheckItemsViewModel
    }

    companion object {
        /**
         * Tag id that marks a line as delivered in full. A line whose tag has this id counts as
         * accepted, and a line with any other tag counts as cancelled.
         */
        const val DELIVERY_LINE_TAG_SUCCESS_ID = "00000000-0000-0000-0000-000000000000"
    }

    /**
     * Fetch delivery lines and tags job.
     */
    private var deliveryLinesAndTagsJob: Job? = null

    /**
     * Update delivery lines job.
     */
    private var updateDeliveryLinesJob: Job? = null

    /**
     * GMV check job.
     */
    private var checkGmvJob: Job? = null

    // region ------------------- UI ---------------------------------

    private val _showProgress = MutableLiveData<Boolean>()
    /**
     * True while lines and tags are being loaded. It is cleared once both results are in, whatever
     * they hold.
     */
    val showProgress: LiveData<Boolean>
        get() = _showProgress

    /**
     * Set when saving starts and kept set through the GMV check, so one indicator covers both
     * requests.
     */
    private val _showUpdatingDeliveryLinesProgress = MutableLiveData<Boolean>()
    val showUpdatingDeliveryLinesProgress: LiveData<Boolean>
        get() = _showUpdatingDeliveryLinesProgress

    /**
     * Set by isValid only when every row is resolved but none has a checked quantity above zero.
     */
    private val _showErrorBanner = MutableLiveData<Boolean>()
    val showErrorBanner: LiveData<Boolean>
        get() = _showErrorBanner

    /**
     * Wrapped in Event so each error is handled once. Reset is posted before each load to clear an
     * old error.
     */
    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>>
        get() = _errorCommand

    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: LiveData<Event<NavigationCommand>>
        get() = _navigationCommand

    // endregion

    /**
     * We cache the current delivery lines so we can easily grab related info needed for logging events.
     */
    private var deliveryLines: List<DeliveryLine>? = null
    /**
     * Starts empty and is replaced only by a successful load. While it is empty, tag lookups
     * return null and rebuilt rows carry no tag choices.
     */
    private var deliveryLineTags: List<DeliveryLineTag> = listOf()

    /**
     * Current list of check items.
     */
    private val _checkItemUiModels = MutableLiveData<List<CheckItemUiModel>>(listOf())
    val checkItemUiModels: LiveData<List<CheckItemUiModel>>
        get() = _checkItemUiModels

    /**
     * Fetch the delivery lines assigned to the driver and also get the list of delivery line tags.
     */
    fun getDeliveryLinesAndTags() {
        // A call made while a load is still running is ignored, not queued.
        if (deliveryLinesAndTagsJob?.isActive == true) return
        deliveryLinesAndTagsJob = launchGetDeliveryLinesAndTags()
    }

    /**
     * Launch the job that gets the delivery lines and tags.
     */
    private fun launchGetDeliveryLinesAndTags() = viewModelScope.launch {
        _showProgress.value = true
        _errorCommand.value = Event(ErrorCommand.Reset)

        // Both requests start before either is awaited, so they run concurrently. With no active
        // task, the lines request gets an empty id.
        val getDeliveryLinesResultDeferred = async {
            getDeliveryLinesUseCase.invoke(deliveryGroupViewModel.activeTaskDetail.value?.id ?: "")
        }
        val getDeliveryLineTagsResultDeferred = async {
            getDeliveryLineTagsUseCase.invoke()
        }

        // Awaiting in this order does not serialise the work, because both results are needed
        // before anything is shown.
        val getDeliveryLinesResult = getDeliveryLinesResultDeferred.await()
        val getDeliveryLineTagsResult = getDeliveryLineTagsResultDeferred.await()

        processDeliveryLinesAndTags(getDeliveryLinesResult, getDeliveryLineTagsResult)
    }

    /**
     * Process the results of the two list retrievals.
     */
    private fun processDeliveryLinesAndTags(
        getDeliveryLinesResult: Result<List<DeliveryLine>>,
        getDeliveryLineTagResult: Result<List<DeliveryLineTag>>
    ) {
        _showProgress.value = false

        // The screen is filled only when both lists are non-empty. If lines failed, only the lines
        // error is shown, even when tags also failed. If either result is Success.Empty and
        // neither is an error, no branch matches and the list stays as it was.
        when {
            getDeliveryLinesResult is Success.NotEmpty && getDeliveryLineTagResult is Success.NotEmpty -> {

                // Shared with the parent and sent with every quantity-adjusted event.
                deliveryGroupViewModel.activeDeliveryLineIds = getDeliveryLinesResult.data.map { it.id }

                // cache the lines and tags
                deliveryLines = getDeliveryLinesResult.data
                deliveryLineTags = getDeliveryLineTagResult.data

                // map the two lists into delivery group check items
                _checkItemUiModels.value = toCheckItemUIModels(
                    getDeliveryLinesResult.data,
                    getDeliveryLineTagResult.data,
                    deliveryGroupViewModel.activeTaskDetail.value?.status!!
                )
            }
            getDeliveryLinesResult is ErrorResult -> {
                processGetDeliveryLinesErrors(getDeliveryLinesResult)
            }
            getDeliveryLineTagResult is ErrorResult -> {
                processGetDeliveryLineTagErrors(getDeliveryLineTagResult)
            }
        }
    }

    /**
     * Process error results.
     */
    private fun processGetDeliveryLinesErrors(getDeliveryLinesResult: ErrorResult<List<DeliveryLine>>) {
        // Picks one command in priority order: connection first, then system failure, then a
        // server message shown as-is. If all three are empty, nothing is posted.
        when {
            getDeliveryLinesResult.connectionError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.GetDeliveryLinesAndTagsConnectionError)
            }
            getDeliveryLinesResult.systemFailureError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.GetDeliveryLinesAndTagsSystemError)
            }
            getDeliveryLinesResult.displayError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.DisplayError(getDeliveryLinesResult.displayError()))
            }
        }
    }

    /**
     * Same priority order as for delivery lines, and it posts the same connection and system
     * commands, so the screen cannot tell which of the two requests failed.
     */
    private fun processGetDeliveryLineTagErrors(getDeliveryLineTagResult: ErrorResult<List<DeliveryLineTag>>) {
        when {
            getDeliveryLineTagResult.connectionError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.GetDeliveryLinesAndTagsConnectionError)
            }
            getDeliveryLineTagResult.systemFailureError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.GetDeliveryLinesAndTagsSystemError)
            }
            getDeliveryLineTagResult.displayError().isNotEmpty() -> {
                _errorCommand.value = Event(ErrorCommand.DisplayError(getDeliveryLineTagResult.displayError()))
            }
        }
    }

    /**
     * Transform the source lists into check item type model.
     */
    private fun toCheckItemUIModels(
        deliveryLines: List<DeliveryLine>,
        deliveryLineTags: List<DeliveryLineTag>,
        taskStatus: String
    ): List<CheckItemUiModel> {

        // The result is the header, holding the line count, followed by one row per line in input
        // order, so line k sits at position k + 1. A row's state comes from its saved tag: no tag
        // means neither accepted nor cancelled, the success tag means accepted, and any other tag
        // means cancelled. A row is editable only when the task status is not "done" and the
        // allocated quantity is above zero; for example, allocated 0 gives a locked row.
        val checkItemUIModels = mutableListOf<CheckItemUiModel>()

        // header
        checkItemUIModels.add(CheckItemUiModel.Header(deliveryLines.size))

        // convert delivery lines into uimodels
        deliveryLines.forEach { deliveryLine ->

            checkItemUIModels.add(
                CheckItemUiModel.DeliveryLine(
                    deliveryLine.id,
                    deliveryLine.product.image,
                    deliveryLine.product.title,
                    displayMetric = deliveryLine.product.displayMetric(),
                    quantity = deliveryLine.quantity,
                    allocatedQuantity = deliveryLine.allocated_quantity,
                    cancelled = deliveryLine.delivery_line_tag != null && deliveryLine.delivery_line_tag?.id != DELIVERY_LINE_TAG_SUCCESS_ID,
                    accepted = deliveryLine.delivery_line_tag?.id == DELIVERY_LINE_TAG_SUCCESS_ID,
                    selectedDeliveryTag = deliveryLine.delivery_line_tag,
                    deliveryLineTags = deliveryLineTags,
                    checkedQuantity = deliveryLine.checked_quantity,
                    isEditable = taskStatus != "done" && deliveryLine.allocated_quantity > 0
                )
            )
        }

        return checkItemUIModels
    }

    /**
     * Attempt to save the current delivery line delivery tag selections.
     */
    fun onUpdateDeliveryLines() {

        // Ignored while a save is in progress. isValid runs before the job is launched and updates
        // row error flags and the banner even when validation fails.
        if (updateDeliveryLinesJob?.isActive == true) return
        if (!isValid()) return
        updateDeliveryLinesJob = launchUpdateDeliveryLinesJob()
    }

    /**
     * Updates the delivery lines with the user's delivery tag selection.
     */
    private fun launchUpdateDeliveryLinesJob() = viewModelScope.launch {

        // show progress
        _showUpdatingDeliveryLinesProgress.value = true

        // execute use case
        when (val updateResult = updateDeliveryLinesUseCase.invoke(getUpdatedDeliverLines())) {
            is Success.NotEmpty -> {

                // Total of the checked quantities from the saved lines; for example, lines checked
                // at 3 and 2 give 5.
                deliveryGroupViewModel.receivedSkus = updateResult.data.sumOf { it.checked_quantity }

                // update the ui state data but keep the dialog so we can show progress
                // when the checking GMV request is being executed
                deliveryLines = updateResult.data
                // Rebuilt from the server's copy of the lines together with the cached tags, so
                // error flags set locally are dropped.
                _checkItemUiModels.value = toCheckItemUIModels(
                    updateResult.data,
                    deliveryLineTags,
                    deliveryGroupViewModel.activeTaskDetail.value?.status!!
                )

                // now check GMV
                checkGmv()
            }
            is ErrorResult -> {
                // Progress ends here only on failure. On success it is left for the GMV check to
                // clear.
                _showUpdatingDeliveryLinesProgress.value = false

                when {
                    updateResult.connectionError().isNotEmpty() -> {
                        _errorCommand.value = Event(ErrorCommand.UpdateDeliveryLinesConnectionError)
                    }
                    updateResult.systemFailureError().isNotEmpty() -> {
                        _errorCommand.value = Event(ErrorCommand.UpdateDeliveryLinesSystemError)
                    }
                    updateResult.displayError().isNotEmpty() -> {
                        _errorCommand.value = Event(ErrorCommand.DisplayError(updateResult.displayError()))
                    }
                }
            }
            is Success.Empty -> _showUpdatingDeliveryLinesProgress.value = false
        }
    }

    /**
     * Return true if every check item is resolved with a delivery tag
     * and at least one of them has a checked quantity.
     */
    private fun isValid(): Boolean {

        // Rows with neither flag get the row error, flagged rows without a tag get the tag error,
        // and flagged rows with a tag clear both. For example, one row accepted with a tag and
        // checked 3, plus one cancelled row with no tag, gives isValid false and a tag error on
        // the second row.
        var isValid = true
        var oneItemHasSuccessTag = false

        // validate each check item
        val modifiedCheckItemUiModels = mutableListOf<CheckItemUiModel>()
        checkItemUiModels.value!!.forEach { checkItem ->

            if (checkItem is CheckItemUiModel.DeliveryLine) {

                val checkItemCopy = if (checkItem.accepted || checkItem.cancelled) {
                    if (checkItem.selectedDeliveryTag != null) {
                        // A cancelled row with a tag and a positive checked quantity sets this
                        // flag too, not only accepted rows.
                        if (checkItem.checkedQuantity > 0) {
                            oneItemHasSuccessTag = true
                        }

                        checkItem.copy(
                            showDeliveryLineTagError = false,
                            showCheckItemError = false
                        )
                    } else {
                        isValid = false
                        checkItem.copy(
                            showDeliveryLineTagError = true,
                            showCheckItemError = false
                        )
                    }
                } else {
                    isValid = false
                    checkItem.copy(
                        showCheckItemError = true
                    )
                }

                modifiedCheckItemUiModels.add(checkItemCopy)
            } else {
                modifiedCheckItemUiModels.add(checkItem)
            }
        }

        // The copies replace the whole list, so the screen shows the new error flags at once.
        _checkItemUiModels.value = modifiedCheckItemUiModels

        // show the banner when every item is resolved but no item has a checked quantity
        _showErrorBanner.value = isValid && !oneItemHasSuccessTag

        // For example, all rows accepted with checked quantity 0 gives isValid true, turns the
        // banner on and returns false, so nothing is saved.
        return isValid && oneItemHasSuccessTag
    }

    /**
     * Get updated delivery line delivery tags for update delivery line use case.
     */
    private fun getUpdatedDeliverLines(): List<UpdateDeliveryLineRequest> {
        // Builds one request per row, skipping the header. Each request holds the row's current
        // checked quantity and the id of its selected tag, or null when none is selected.
        val updateDeliveryLineRequests = mutableListOf<UpdateDeliveryLineRequest>()

        checkItemUiModels.value!!.forEach { checkItem ->
            if (checkItem is CheckItemUiModel.DeliveryLine) {
                updateDeliveryLineRequests.add(
                    UpdateDeliveryLineRequest(
                        id = checkItem.id,
                        checked_quantity = checkItem.checkedQuantity,
                        delivery_line_tag_id = checkItem.selectedDeliveryTag?.id
                    )
                )
            }
        }

        return updateDeliveryLineRequests
    }

    /**
     * Check for GMV and will redirect user to delivery confirmation screen
     * or cancelled delivery screen depending on the result.
     *
     * Success
     *    - above min GMV
     *       - show delivery confirmation screen
     *    - below min GMV
     *       - show cancelled delivery screen
     */
    fun checkGmv() {
        // Public, so it can be called on its own. A call while a check is running is ignored,
        // which leaves the progress flag to that running check.
        if (checkGmvJob?.isActive == true) return
        checkGmvJob = launchCheckGmv()
    }

    /**
     * Launch the job that checks the GMV.
     */
    private fun launchCheckGmv() = viewModelScope.launch {

        // Uses the active task id from the parent view model.
        val checkGmvResult = launchRequest {
            checkGmvUseCase.invoke(deliveryGroupViewModel.activeTaskDetail.value?.id!!)
        }

        when (checkGmvResult) {
            is Success.NotEmpty -> {

                // dismiss progress
                _showUpdatingDeliveryLinesProgress.value = false

                // The flag from the response alone decides the screen, and every result branch
                // clears the update progress.
                if (checkGmvResult.data.is_gmv_below_minimum) {
                    // inform activity to show the cancelled delivery screen
                    navigateToCancelledDelivery()

                } else {
                    // inform activity to show the confirm the delivery screen
                    navigateToDeliveryConfirm()
                }
            }
            is ErrorResult -> {

                // dismiss progress
                _showUpdatingDeliveryLinesProgress.value = false

                when {
                    checkGmvResult.connectionError().isNotEmpty() -> {
                        _errorCommand.value = Event(ErrorCommand.CheckGmvConnectionError)
                    }
                    checkGmvResult.systemFailureError().isNotEmpty() -> {
                        _errorCommand.value = Event(ErrorCommand.CheckGmvSystemError)
                    }
                    checkGmvResult.displayError().isNotEmpty() -> {
                        _errorCommand.value = Event(ErrorCommand.DisplayError(checkGmvResult.displayError()))
                    }
                }
            }
            is Success.Empty -> _showUpdatingDeliveryLinesProgress.value = false
        }
    }

    /**
     * Posted as a one-shot Event, like the error commands.
     */
    private fun navigateToDeliveryConfirm() {
        _navigationCommand.value = Event(NavigationCommand.DeliveryConfirm)
    }

    private fun navigateToCancelledDelivery() {
        _navigationCommand.value = Event(NavigationCommand.CancelledDelivery)
    }

    /**
     * Listen for when all items in a delivery line is cancelled by the driver.
     */
    fun onDeliveryLineCancelled(position: Int, cancelled: Boolean) {
        // Position is an index into the full list, header included. The header position does
        // nothing, and an out-of-range index throws.
        val updatedCheckItemUiModels = checkItemUiModels.value!!
        val updatedCheckItem = updatedCheckItemUiModels[position]

        if (updatedCheckItem is CheckItemUiModel.DeliveryLine) {

            // only process when cancelled status has changed
            if (updatedCheckItem.cancelled != cancelled) {

                // copy check item with modified cancelled flag and also unselect if of its delivery tag
                val checkItemCopy = if (cancelled) {
                    // Cancelling clears the tag so the driver must pick a reason. It also sets the
                    // checked quantity one below the allocation; for example, 5 allocated gives 4.
                    updatedCheckItem.copy(
                        cancelled = true,
                        accepted = false,
                        selectedDeliveryTag = null,
                        showCheckItemError = false,
                        checkedQuantity = updatedCheckItem.allocatedQuantity - 1
                    )
                } else {
                    // Un-cancelling keeps the tag and accepted flag as they are and resets the
                    // count to 0.
                    updatedCheckItem.copy(
                        cancelled = false,
                        checkedQuantity = 0
                    )
                }

                // replace
                _checkItemUiModels.value = updatedCheckItemUiModels.replace(updatedCheckItem, checkItemCopy)

                // Logs the count before and after the change, taking the before value from the row
                // as it was before the copy.
                trackQtyAdjusted(checkItemCopy, updatedCheckItem.checkedQuantity)
            }
        }
    }

    /**
     * Listen for when a delivery line is committed successfully by the driver.
     */
    fun onDeliveryLineAccepted(position: Int, accepted: Boolean) {

        val updatedCheckItemUiModels = checkItemUiModels.value!!
        val updatedCheckItem = updatedCheckItemUiModels[position]

        if (updatedCheckItem is CheckItemUiModel.DeliveryLine) {

            // The success tag is looked up in the cached tags. If that tag is not loaded, the row
            // gets a null tag and isValid then marks it with the tag error. The same copy is made
            // when accepted is false, so it also sets the success tag and the full allocated
            // count.
            if (updatedCheckItem.accepted != accepted) {

                // copy check item with modified cancelled flag and also unselect it of its cancelled status
                val checkItemCopy = updatedCheckItem.copy(
                    cancelled = false,
                    accepted = accepted,
                    selectedDeliveryTag = getDeliveryLineTagById(DELIVERY_LINE_TAG_SUCCESS_ID), // select success tag
                    showDeliveryLineTagError = false,
                    showCheckItemError = false,
                    checkedQuantity = updatedCheckItem.allocatedQuantity // accepted quantity is the full allocated quantity
                )

                // replace
                _checkItemUiModels.value = updatedCheckItemUiModels.replace(updatedCheckItem, checkItemCopy)

                trackQtyAdjusted(checkItemCopy, updatedCheckItem.checkedQuantity)
            }
        }
    }

    /**
     * Update the checked quantity of the affected delivery line.
     */
    fun onDeliveryLineQuantityChanged(position: Int, quantity: Int) {
        // No range check is made on quantity, and the row's accepted and cancelled flags stay as
        // they were.
        val updatedCheckItemUiModels = checkItemUiModels.value!!
        val updatedCheckItem = updatedCheckItemUiModels[position]

        if (updatedCheckItem is CheckItemUiModel.DeliveryLine) {
            // copy check item with modified checked quantity
            val checkItemCopy = updatedCheckItem.copy(
                checkedQuantity = quantity
            )

            // replace
            _checkItemUiModels.value = updatedCheckItemUiModels.replace(updatedCheckItem, checkItemCopy)

            // Logged on every call, even when the quantity is unchanged.
            trackQtyAdjusted(checkItemCopy, updatedCheckItem.checkedQuantity)
        }
    }

    /**
     * Update the selected delivery line delivery tag.
     */
    fun onDeliveryLineChangeTag(position: Int, tagId: String) {
        // Unlike the other handlers, this one sends no analytics event. An unknown tagId leaves
        // the row with a null tag.
        val updatedCheckItemUiModels = checkItemUiModels.value!!
        val updatedCheckItem = updatedCheckItemUiModels[position]

        if (updatedCheckItem is CheckItemUiModel.DeliveryLine) {
            // copy check item with modified delivery tag
            val checkItemCopy = updatedCheckItem.copy(
                selectedDeliveryTag = getDeliveryLineTagById(tagId),
                showDeliveryLineTagError = false
            )

            // replace
            _checkItemUiModels.value = updatedCheckItemUiModels.replace(updatedCheckItem, checkItemCopy)
        }
    }

    private fun getDeliveryLineTagById(id: String): DeliveryLineTag? {
        // Returns the first match, or null when tags are not loaded or the id is unknown.
        return deliveryLineTags.firstOrNull { it.id == id }
    }

    /**
     * Uses only the list passed in, not the cached tags. It keeps that list's order and pairs each
     * tag's id with its description.
     */
    fun mapDeliveryLineTagsToPickerUiModels(deliveryLineTags: List<DeliveryLineTag>): List<PickerUiModel> {
        val pickerUiModels = mutableListOf<PickerUiModel>()

        deliveryLineTags.forEach { deliveryLineTag ->
            pickerUiModels.add(
                PickerUiModel(
                    deliveryLineTag.id,
                    deliveryLineTag.description
                )
            )
        }

        return pickerUiModels
    }

    private fun trackQtyAdjusted(newCheckItemUiModel: CheckItemUiModel.DeliveryLine, qtyBefore: Int) {
        // Looks the line up in the lines from the last load or save. If the line is missing, the
        // line fields are sent as null.
        val deliveryLine = deliveryLines?.firstOrNull { it.id == newCheckItemUiModel.id }

        appAnalytics.track(
            "Delivery Qty Adjusted",
            deliveryGroupViewModel.activeTaskDetail.value,
        ) {
            // is_qty_adjusted is true whenever the new count differs from the allocation; for
            // example, 4 of 5 gives true.
            mapOf(
                "delivery_line_id" to deliveryGroupViewModel.activeDeliveryLineIds,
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
}
