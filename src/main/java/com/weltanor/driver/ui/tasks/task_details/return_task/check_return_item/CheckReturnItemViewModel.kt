/*
 * Loads a return task's item and the list of return reason tags together, then turns each delivery
 * into UI models: editable lines for normal deliveries, and a read-only list for deliveries whose
 * pending status is kept_by_driver. The driver marks each line accepted or cancelled, picks a
 * reason tag and adjusts quantities; every handler writes a new list into
 * checkReturnItemDeliveryUiModels instead of changing it in place. On submit the lines are
 * validated, sent as one batch of update requests, and the parent ReturnTaskViewModel is moved to
 * the confirmation step. The load and the update each keep their Job so a second call while one is
 * running is ignored. The line handlers read the list with !!, so they expect a successful load to
 * have happened first.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.base.extensions.replace
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.ReturnItem
import com.weltanor.data.entities.ReturnItemDeliveryLine
import com.weltanor.data.entities.ReturnReasonTag
import com.weltanor.data.entities.UpdateReturnItemDeliveryLineRequest
import com.weltanor.domain.task_details.return_task.GetReturnItemUseCase
import com.weltanor.domain.task_details.return_task.GetReturnReasonTagsUseCase
import com.weltanor.domain.task_details.return_task.UpdateReturnItemDeliveryLinesUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnSteps
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.item_kept_by_driver.CheckReturnItemKeptByDriverUiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Created through the assisted Factory so the parent return view model, which holds the task id,
 * task details and step navigation, can be passed in at runtime.
 */
class CheckReturnItemViewModel @AssistedInject constructor(
    @Assisted val returnViewModel: ReturnTaskViewModel,
    private val getReturnItemUseCase: GetReturnItemUseCase,
    private val getReturnReasonTagsUseCase: GetReturnReasonTagsUseCase,
    private val updateReturnItemDeliveryLinesUseCase: UpdateReturnItemDeliveryLinesUseCase,
    private val appAnalytics: AppAnalytics,
) : GadaViewModel() {

    interface Factory {
        fun create(returnViewModel: ReturnTaskViewModel): CheckReturnItemViewModel
    }

    companion object {
        /**
         * Reason tag id that marks a line as accepted; a line whose tag has any other id counts as
         * cancelled.
         */
        const val RETURN_REASON_TAG_SUCCESS_ID = "00000000-0000-0000-0000-000000000000"
    }

    /**
     * Kept only to tell whether a load is still running.
     */
    private var returnItemAndReasonTagsJob: Job? = null

    private var updateReturnItemDeliveryLineJob: Job? = null

    /**
     * Cached from the last successful load and used for tag lookups by id; until then it is empty,
     * so every lookup returns null.
     */
    private var returnReasonTags: List<ReturnReasonTag> = listOf()

    /**
     * Current deliveries shown on screen; the line handlers and isValid replace the whole list to
     * publish each change.
     */
    val checkReturnItemDeliveryUiModels = MutableLiveData<List<CheckReturnItemDeliveryUiModel>>()

    /**
     * Drives the progress shown while update requests are being sent, separate from the loading
     * progress.
     */
    val showUpdatingReturnItemDeliveryLinesProgress = MutableLiveData<Boolean>()

    /**
     * One-shot error events; a Reset event is posted before each load and each update to clear the
     * previous error.
     */
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    val showProgress = MutableLiveData<Boolean>()

    private val _showErrorBanner = MutableLiveData<Boolean>()
    val showErrorBanner: LiveData<Boolean> = _showErrorBanner

    /**
     * A finished or cancelled job lets a new load start, so this also serves as a retry.
     */
    fun getReturnItemAndReasonTags() {
        returnItemAndReasonTagsJob?.let {
            if (it.isActive) return
        }

        returnItemAndReasonTagsJob = launchGetReturnItemAndReasonTags()
    }

    private fun launchGetReturnItemAndReasonTags() =
        viewModelScope.launch {
            showProgress.value = true
            errorCommand.value = Event(ErrorCommand.Reset)

            // Both requests are started before either is awaited, so they can run at the same
            // time, and processing waits for both results.
            val getReturnItemResultDeferred = async { getReturnItemUseCase(returnViewModel.returnTaskId) }
            val getReturnReasonTagsResultDeferred = async { getReturnReasonTagsUseCase() }

            processReturnItemAndReasonTags(
                getReturnItemResult = getReturnItemResultDeferred.await(),
                getReturnReasonTagsResult = getReturnReasonTagsResultDeferred.await(),
            )
        }

    private fun processReturnItemAndReasonTags(
        getReturnItemResult: Result<ReturnItem?>,
        getReturnReasonTagsResult: Result<List<ReturnReasonTag>?>
    ) {
        // Hidden whatever the outcome, including the outcomes that post no error.
        showProgress.value = false

        // The screen is filled only when both results are non-empty successes. If both failed,
        // only the item error is reported because it is checked first; an empty success from
        // either request changes nothing and posts no error.
        if (getReturnItemResult is Success.NotEmpty && getReturnReasonTagsResult is Success.NotEmpty) {
            returnReasonTags = getReturnReasonTagsResult.data!!

            // Shares the item's rpb_id with the parent view model.
            returnViewModel.rpbId = getReturnItemResult.data!!.rpb_id

            // One UI model per delivery; each delivery's lines go either into deliveryLines or
            // into itemsKeptByDriver depending on pending_item_status, never both. The task status
            // is read with !!, so the parent must already hold task details.
            checkReturnItemDeliveryUiModels.value = getReturnItemResult.data.deliveries.map { delivery ->
                CheckReturnItemDeliveryUiModel(
                    id = delivery.id,
                    storeName = delivery.store_name,
                    deliveryTagStatus = delivery.delivery_tag_status,
                    collection = delivery.collection,
                    pendingItemStatus = delivery.pending_item_status,
                    deliveryLines = toReturnItemDeliveryLineUiModels(
                        delivery.delivery_lines,
                        getReturnReasonTagsResult.data,
                        returnViewModel.taskDetails.value?.status!!,
                        delivery.pending_item_status,
                    ),
                    itemsKeptByDriver = toItemKeptByDriverUiModels(delivery.delivery_lines, delivery.pending_item_status)
                )
            }
        } else if (getReturnItemResult is ErrorResult) {
            processGetReturnItemErrors(getReturnItemResult)
        } else if (getReturnReasonTagsResult is ErrorResult) {
            processGetReturnReasonTagsErrors(getReturnReasonTagsResult)
        }
    }

    /**
     * Checks run in a fixed order, connection then system then display error, and the first
     * non-empty one wins; if all are empty no event is posted.
     */
    private fun processGetReturnItemErrors(getReturnItemResult: ErrorResult<ReturnItem?>) {
        when {
            getReturnItemResult.connectionError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.GetReturnItemAndReasonTagsConnectionError)
            }

            getReturnItemResult.systemFailureError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.GetReturnItemAndReasonTagsSystemError)
            }

            getReturnItemResult.displayError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.DisplayError(getReturnItemResult.displayError()))
            }
        }
    }

    /**
     * Uses the same error events as the item request, so the screen cannot tell which of the two
     * requests failed, except through the display text.
     */
    private fun processGetReturnReasonTagsErrors(getReturnReasonTagsResult: ErrorResult<List<ReturnReasonTag>?>) {
        when {
            getReturnReasonTagsResult.connectionError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.GetReturnItemAndReasonTagsConnectionError)
            }

            getReturnReasonTagsResult.systemFailureError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.GetReturnItemAndReasonTagsSystemError)
            }

            getReturnReasonTagsResult.displayError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.DisplayError(getReturnReasonTagsResult.displayError()))
            }
        }
    }

    /**
     * Returns an empty list for kept_by_driver deliveries. A line's check state comes from its
     * tag: with the acceptance tag it is accepted, with any other tag it is cancelled, and with no
     * tag it is neither, which isValid later reports as unchecked. A line can be edited only while
     * the task status is not done and the line is not return-locked.
     */
    private fun toReturnItemDeliveryLineUiModels(
        returnItemDeliveryLines: List<ReturnItemDeliveryLine>,
        returnReasonTags: List<ReturnReasonTag>,
        taskStatus: String,
        pendingItemStatus: String?
    ): List<CheckReturnItemDeliveryLineUiModel> {
        val deliveryLines = mutableListOf<CheckReturnItemDeliveryLineUiModel>()

        if (pendingItemStatus != "kept_by_driver") {
            returnItemDeliveryLines.forEach { returnItemDeliveryLine ->
                deliveryLines.add(
                    CheckReturnItemDeliveryLineUiModel(
                        id = returnItemDeliveryLine.id,
                        productName = returnItemDeliveryLine.product_name,
                        rejectedQuantity = returnItemDeliveryLine.rejected_quantity,
                        actualReturnQuantity = returnItemDeliveryLine.actual_return_quantity,
                        cancelled = returnItemDeliveryLine.return_reason_tag != null &&
                            returnItemDeliveryLine.return_reason_tag?.id != RETURN_REASON_TAG_SUCCESS_ID,
                        accepted = returnItemDeliveryLine.return_reason_tag?.id == RETURN_REASON_TAG_SUCCESS_ID,
                        selectedReturnReasonTag = returnItemDeliveryLine.return_reason_tag,
                        returnReasonTags = returnReasonTags,
                        isEditable = taskStatus != "done" && !returnItemDeliveryLine.is_return_locked
                    )
                )
            }
        }

        return deliveryLines
    }

    /**
     * The counterpart of the mapping above: it returns lines only for kept_by_driver deliveries
     * and keeps only id, name and kept quantity.
     */
    private fun toItemKeptByDriverUiModels(
        returnItemDeliveryLines: List<ReturnItemDeliveryLine>,
        pendingItemStatus: String?
    ): List<CheckReturnItemKeptByDriverUiModel> {
        val itemKeptByDriverUiModels = mutableListOf<CheckReturnItemKeptByDriverUiModel>()

        if (pendingItemStatus == "kept_by_driver") {
            returnItemDeliveryLines.forEach { returnItemDeliveryLine ->
                itemKeptByDriverUiModels.add(
                    CheckReturnItemKeptByDriverUiModel(
                        id = returnItemDeliveryLine.id,
                        productName = returnItemDeliveryLine.product_name,
                        keptByDriverQuantity = returnItemDeliveryLine.kept_by_driver_quantity
                    )
                )
            }
        }

        return itemKeptByDriverUiModels
    }

    /**
     * Validation runs only when no update is in flight, and it refreshes the error flags on screen
     * even when the update is not started.
     */
    fun updateReturnItemDeliveryLines() {
        updateReturnItemDeliveryLineJob?.let {
            if (it.isActive) return
        }

        if (isValid()) {
            updateReturnItemDeliveryLineJob = launchUpdateReturnItemDeliveryLines()
        }
    }

    /**
     * Rebuilds every line with fresh error flags. A line that is neither accepted nor cancelled
     * gets the check-item error; a checked line with no tag, as after cancelling, gets the tag
     * error; any other line has both flags cleared. Kept-by-driver deliveries have no
     * deliveryLines, so they always pass. If nothing is loaded, an empty list is published and
     * validation passes.
     */
    private fun isValid(): Boolean {
        var valid = true

        val newUiModels = mutableListOf<CheckReturnItemDeliveryUiModel>()

        checkReturnItemDeliveryUiModels.value?.forEach { ui ->
            val newDeliveryLines = mutableListOf<CheckReturnItemDeliveryLineUiModel>()

            ui.deliveryLines.forEach { deliveryLine ->
                val deliveryLineCopy = deliveryLine.copy()

                when {
                    !deliveryLine.accepted && !deliveryLine.cancelled -> {
                        newDeliveryLines.add(deliveryLineCopy.copy(showCheckItemError = true))

                        valid = false
                    }

                    deliveryLine.selectedReturnReasonTag == null -> {
                        newDeliveryLines.add(deliveryLineCopy.copy(showDeliveryLineTagError = true, showCheckItemError = false))

                        valid = false
                    }

                    else -> {
                        newDeliveryLines.add(deliveryLineCopy.copy(showDeliveryLineTagError = false, showCheckItemError = false))
                    }
                }
            }

            newUiModels.add(ui.copy(deliveryLines = newDeliveryLines))
        }

        // Written even when every line passes, so flags from an earlier failed attempt are
        // cleared.
        checkReturnItemDeliveryUiModels.value = newUiModels

        // If not valid show error banner
        _showErrorBanner.value = !valid

        return valid
    }

    private fun launchUpdateReturnItemDeliveryLines() =
        viewModelScope.launch {
            // Clears any earlier error before the update starts.
            errorCommand.value = Event(ErrorCommand.Reset)
            showUpdatingReturnItemDeliveryLinesProgress.value = true

            // One request per line across all deliveries; kept-by-driver items are not included.
            val itemDeliveryLines = getUpdatedReturnItemDeliveryLines()

            // Nothing to update, proceed to next step
            if (itemDeliveryLines.isEmpty()) {
                showUpdatingReturnItemDeliveryLinesProgress.value = false
                returnViewModel.onStepChanged(ReturnSteps.CONFIRMATION)

                return@launch
            }

            // All lines go in a single call, and the progress is hidden once it returns, whatever
            // the result.
            val updateReturnItemDeliveryLinesResult = updateReturnItemDeliveryLinesUseCase(itemDeliveryLines)
            showUpdatingReturnItemDeliveryLinesProgress.value = false

            // Only a non-empty success advances to confirmation; any other success leaves the
            // driver on this step with no message.
            when (updateReturnItemDeliveryLinesResult) {
                is Success.NotEmpty -> {
                    returnViewModel.onStepChanged(ReturnSteps.CONFIRMATION)
                }

                is ErrorResult -> {
                    // Same priority as the loading errors (connection, system, display), but with
                    // update-specific events so the screen can retry the right action.
                    when {
                        updateReturnItemDeliveryLinesResult.connectionError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.UpdateReturnItemDeliveryLinesConnectionError)
                        }

                        updateReturnItemDeliveryLinesResult.systemFailureError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.UpdateReturnItemDeliveryLinesSystemError)
                        }

                        updateReturnItemDeliveryLinesResult.displayError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.DisplayError(updateReturnItemDeliveryLinesResult.displayError()))
                        }
                    }
                }

                else -> {} // Do nothing
            }
        }

    /**
     * The tag id is null for lines with no selected tag.
     */
    private fun getUpdatedReturnItemDeliveryLines(): List<UpdateReturnItemDeliveryLineRequest> {
        val list = mutableListOf<UpdateReturnItemDeliveryLineRequest>()

        checkReturnItemDeliveryUiModels.value?.forEach { delivery ->
            delivery.deliveryLines.forEach { deliveryLine ->
                list.add(
                    UpdateReturnItemDeliveryLineRequest(
                        id = deliveryLine.id,
                        actual_return_quantity = deliveryLine.actualReturnQuantity,
                        return_reason_tag_id = deliveryLine.selectedReturnReasonTag?.id
                    )
                )
            }
        }

        return list
    }

    /**
     * parentPosition indexes the deliveries and linePosition indexes that delivery's lines;
     * reading the list with !! throws if nothing is loaded. Cancelling a line with rejected
     * quantity 5 sets the actual quantity to 4 and clears the tag, so a reason must be chosen.
     * Unchecking cancel sets the quantity to 0 and leaves the tag and accepted flag as they are.
     */
    fun onDeliveryLineCancelled(parentPosition: Int, linePosition: Int, cancelled: Boolean) {
        val deliveries = checkReturnItemDeliveryUiModels.value!!
        val deliveryLines = deliveries[parentPosition].deliveryLines
        val deliveryLine = deliveryLines[linePosition]

        // Does nothing when the line is already in the requested state, so no new list is
        // published.
        if (deliveryLine.cancelled != cancelled) {
            val newDeliveryLine = if (cancelled) {
                deliveryLine.copy(
                    cancelled = true,
                    accepted = false,
                    actualReturnQuantity = deliveryLine.rejectedQuantity - 1,
                    selectedReturnReasonTag = null,
                    showCheckItemError = false
                )
            } else {
                deliveryLine.copy(
                    cancelled = false,
                    actualReturnQuantity = 0
                )
            }

            val newDeliveryLines = deliveryLines.replace(deliveryLine, newDeliveryLine)
            val newDelivery = deliveries[parentPosition].copy(deliveryLines = newDeliveryLines)

            this.checkReturnItemDeliveryUiModels.value = deliveries.replace(deliveries[parentPosition], newDelivery)
        }
    }

    /**
     * Whatever the new value, the line ends up not cancelled, with the actual quantity reset to
     * the full rejected quantity, for example 5 of 5, and its errors cleared. If the cached tags
     * have no acceptance tag, the tag becomes null and the next validation shows a tag error.
     */
    fun onDeliveryLineAccepted(parentPosition: Int, linePosition: Int, accepted: Boolean) {
        val deliveries = checkReturnItemDeliveryUiModels.value!!
        val deliveryLines = deliveries[parentPosition].deliveryLines
        val deliveryLine = deliveryLines[linePosition]

        if (deliveryLine.accepted != accepted) {
            val newDeliveryLine = deliveryLine.copy(
                accepted = accepted,
                cancelled = false,
                actualReturnQuantity = deliveryLine.rejectedQuantity,
                selectedReturnReasonTag = getReturnReasonTagById(RETURN_REASON_TAG_SUCCESS_ID), // Automatically set the reason for acceptance
                showDeliveryLineTagError = false,
                showCheckItemError = false
            )

            val newDeliveryLines = deliveryLines.replace(deliveryLine, newDeliveryLine)
            val newDelivery = deliveries[parentPosition].copy(deliveryLines = newDeliveryLines)

            this.checkReturnItemDeliveryUiModels.value = deliveries.replace(deliveries[parentPosition], newDelivery)
        }
    }

    /**
     * Has no equality check, so every call publishes a new list and sends an analytics event, even
     * when the quantity is unchanged.
     */
    fun onDeliveryLineQuantityChanged(parentPosition: Int, linePosition: Int, quantity: Int) {
        val deliveries = checkReturnItemDeliveryUiModels.value!!
        val deliveryLines = deliveries[parentPosition].deliveryLines
        val deliveryLine = deliveryLines[linePosition].copy(actualReturnQuantity = quantity)
        val newDeliveryLines = deliveryLines.replace(deliveryLines[linePosition], deliveryLine)
        val newDelivery = deliveries[parentPosition].copy(deliveryLines = newDeliveryLines)

        this.checkReturnItemDeliveryUiModels.value = deliveries.replace(deliveries[parentPosition], newDelivery)

        trackPickUpLineQuantityAdjusted(deliveryLine)
    }

    /**
     * The event is sent with the parent's current task details and reports the line's id as
     * product_id; for example, rejected 5 and actual 3 gives is_qty_adjusted true, and rejected 5
     * and actual 5 gives false.
     */
    private fun trackPickUpLineQuantityAdjusted(deliveryLine: CheckReturnItemDeliveryLineUiModel) {
        appAnalytics.track("Return Qty Adjusted", returnViewModel.taskDetails.value) {
            mapOf(
                "product_id" to deliveryLine.id,
                "name" to deliveryLine.productName,
                "planned_return_quantity" to deliveryLine.rejectedQuantity,
                "actual_return_qty" to deliveryLine.actualReturnQuantity,
                "sku_return_reason" to deliveryLine.selectedReturnReasonTag?.description,
                "is_qty_adjusted" to (deliveryLine.rejectedQuantity != deliveryLine.actualReturnQuantity)
            )
        }
    }

    /**
     * An unknown tagId, or one chosen before the tags were loaded, stores a null tag while still
     * clearing the tag error; the next validation shows the error again.
     */
    fun onDeliveryLineChangeTag(parentPosition: Int, linePosition: Int, tagId: String) {
        val deliveries = checkReturnItemDeliveryUiModels.value!!
        val deliveryLines = deliveries[parentPosition].deliveryLines
        val deliveryLine = deliveryLines[linePosition].copy(
            selectedReturnReasonTag = getReturnReasonTagById(tagId),
            showDeliveryLineTagError = false
        )
        val newDeliveryLines = deliveryLines.replace(deliveryLines[linePosition], deliveryLine)
        val newDelivery = deliveries[parentPosition].copy(deliveryLines = newDeliveryLines)

        this.checkReturnItemDeliveryUiModels.value = deliveries.replace(deliveries[parentPosition], newDelivery)
    }

    /**
     * Returns the first tag with a matching id, or null when there is no match.
     */
    private fun getReturnReasonTagById(id: String) =
        returnReasonTags.firstOrNull { it.id == id }
}
