/*
 * Runs the pickup item-check step. It loads the pickup lines and the line tags in parallel and
 * turns them into a header followed by one row model per line, which the driver can then accept,
 * cancel, retag or recount. Every edit replaces a row in checkItemUiModels, which is both the
 * screen state and the source of the update request, so edits and submission only make sense after
 * a successful load. Submission validates every row, sends the checked quantities and tag ids, and
 * then either opens unloading or moves the shared PickupViewModel to its next step. Each network
 * action is held in its own Job, so repeating a call while that job is still active is ignored,
 * and failures become ErrorCommand events.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.base.extensions.replace
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.PickupLine
import com.weltanor.data.entities.PickupLineTag
import com.weltanor.data.entities.UpdatePickupLineRequest
import com.weltanor.data.entities.displayMetric
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase
import com.weltanor.domain.task_details.pickup.GetPickupLineTagsUseCase
import com.weltanor.domain.task_details.pickup.GetPickupLinesUseCase
import com.weltanor.domain.task_details.pickup.UpdatePickupLinesUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.tasks.task_details.loading.PickupSteps
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PickupCheckItemsViewModel @AssistedInject constructor(
	@Assisted val pickupViewModel: PickupViewModel,
	private val getPickupLinesUseCase: GetPickupLinesUseCase,
	private val getPickupLineTagsUseCase: GetPickupLineTagsUseCase,
	private val updatePickupLinesUseCase: UpdatePickupLinesUseCase,
	private val checkAdditionalDeliveryUseCase: CheckAdditionalDeliveryUseCase,
	private val appAnalytics: AppAnalytics,
) : GadaViewModel() {

	companion object {
		/**
		 * A line whose tag has this id counts as accepted, and a line with any other tag counts as
		 * cancelled.
		 */
		const val PICKUP_LINE_TAG_SUCCESS_ID = "00000000-0000-0000-0000-000000000000"
	}

	/**
	 * Assisted factory: the caller supplies the parent PickupViewModel when creating the model,
	 * and Dagger injects the use cases and analytics.
	 */
	interface Factory {
		fun create(pickupViewModel: PickupViewModel): PickupCheckItemsViewModel
	}

	/**
	 * Each job field keeps the last launched coroutine so the matching public method can skip a
	 * new launch while that coroutine is still active.
	 */
	private var updatePickupLinesJob: Job? = null
	private var checkAdditionalDeliveryJob: Job? = null

	private var pickupLinesAndTagsJob: Job? = null
	private var pickupLineTags: List<PickupLineTag> = emptyList()
	/**
	 * Stays null until a load succeeds, and afterwards is read only to look up product data for
	 * analytics.
	 */
	private var pickupLines: List<PickupLine>? = null
	/**
	 * Row models, with the Header at index 0. Positions passed to the onPickupLine methods index
	 * this list directly, so the header is counted in them.
	 */
	val checkItemUiModels = MutableLiveData<List<PickupCheckItemUiModel>>(emptyList())
	val showUpdatingPickupLinesProgress = MutableLiveData<Boolean>()
	internal val errorCommand = MutableLiveData<Event<ErrorCommand>>()
	val showProgress = MutableLiveData<Boolean>()

	private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
	internal val navigationCommand: LiveData<Event<NavigationCommand>> = _navigationCommand

	fun getPickupLinesAndTags() {
		if (pickupLinesAndTagsJob == null || !pickupLinesAndTagsJob!!.isActive) {
			pickupLinesAndTagsJob = launchGetPickupLinesAndTags()
		}
	}

	private fun launchGetPickupLinesAndTags() = viewModelScope.launch {
		// Clears any error shown from an earlier attempt before this retry starts.
		errorCommand.value = Event(ErrorCommand.Reset)
		showProgress.value = true

		// Both requests run concurrently, and processing waits for both results so the rows are
		// built once from a matching pair.
		val getPickupLinesAsync = async {
			getPickupLinesUseCase(pickupViewModel.pickupId)
		}
		val getPickupLineTagsAsync = async {
			getPickupLineTagsUseCase()
		}

		processPickupLinesAndTags(
			getPickuLineResult = getPickupLinesAsync.await(),
			getPickupLineTagResult = getPickupLineTagsAsync.await()
		)
	}

	/**
	 * Rows are built only when both results are Success.NotEmpty. A line error is reported before
	 * a tag error, and any other combination only hides the progress indicator.
	 */
	private fun processPickupLinesAndTags(
		getPickuLineResult: Result<List<PickupLine>>,
		getPickupLineTagResult: Result<List<PickupLineTag>>
	) {
		showProgress.value = false

		if (
			getPickuLineResult is Success.NotEmpty
			&& getPickupLineTagResult is Success.NotEmpty
		) {
			pickupLines = getPickuLineResult.data
			pickupLineTags = getPickupLineTagResult.data

			// A status of "done" makes every row read-only and skips the automatic submit below.
			val taskStatus = (pickupViewModel.taskDetail.value as PickupTask?)?.status!!

			checkItemUiModels.value = toCheckItemUIModels(
				pickupLines = getPickuLineResult.data,
				pickupLineTags = getPickupLineTagResult.data,
				taskStatus = taskStatus
			)

			if (taskStatus != "done") {
				// With no lines to check, the step is submitted at once, and noItemsToPickup tells
				// the parent whether that happened.
				if (pickupLines?.isEmpty() == true) {
					pickupViewModel.noItemsToPickup = true
					onUpdatePickupLines()
				} else {
					pickupViewModel.noItemsToPickup = false
				}
			}
		} else if (getPickuLineResult is ErrorResult) {
			processGetPickupLinesErrors(getPickuLineResult)
		} else if (getPickupLineTagResult is ErrorResult) {
			processGetPickupLineTagErrors(getPickupLineTagResult)
		}
	}

	private fun processGetPickupLineTagErrors(getPickupLineTagResult: ErrorResult<List<PickupLineTag>>) {
		// The first non-empty category wins, in the order connection, system, display. If all
		// three are empty, no event is sent.
		when {
			getPickupLineTagResult.connectionError().isNotEmpty() -> {
				errorCommand.value = Event(ErrorCommand.GetPickupLinesAndTagsConnectionError)
			}
			getPickupLineTagResult.systemFailureError().isNotEmpty() -> {
				errorCommand.value = Event(ErrorCommand.GetPickupLinesAndTagsSystemError)
			}
			getPickupLineTagResult.displayError().isNotEmpty() -> {
				errorCommand.value =
					Event(ErrorCommand.DisplayError(getPickupLineTagResult.displayError()))
			}
		}
	}

	private fun processGetPickupLinesErrors(getPickupLinesResult: ErrorResult<List<PickupLine>>) {
		// Uses the same precedence as the tag errors and sends the same connection and system
		// commands, so the screen retries the combined load either way.
		when {
			getPickupLinesResult.connectionError().isNotEmpty() -> {
				errorCommand.value = Event(ErrorCommand.GetPickupLinesAndTagsConnectionError)
			}
			getPickupLinesResult.systemFailureError().isNotEmpty() -> {
				errorCommand.value = Event(ErrorCommand.GetPickupLinesAndTagsSystemError)
			}
			getPickupLinesResult.displayError().isNotEmpty() -> {
				errorCommand.value =
					Event(ErrorCommand.DisplayError(getPickupLinesResult.displayError()))
			}
		}
	}

	/**
	 * The header carries the line count. Example: a line with no tag gets cancelled=false and
	 * accepted=false, so the driver must decide. A line with the success tag is accepted, and a
	 * line with any other tag is cancelled.
	 */
	private fun toCheckItemUIModels(
		pickupLines: List<PickupLine>,
		pickupLineTags: List<PickupLineTag>,
		taskStatus: String
	): List<PickupCheckItemUiModel> {
		val list = mutableListOf<PickupCheckItemUiModel>().apply {
			add(PickupCheckItemUiModel.Header(pickupLines.size))
			pickupLines.forEach { pickupLine ->
				add(
					PickupCheckItemUiModel.PickupLine(
						id = pickupLine.id,
						image = pickupLine.product.image,
						title = pickupLine.product.title,
						displayMetric = pickupLine.product.displayMetric(),
						quantity = pickupLine.quantity,
						cancelled = pickupLine.pickup_line_tag != null && pickupLine.pickup_line_tag?.id != PICKUP_LINE_TAG_SUCCESS_ID,
						accepted = pickupLine.pickup_line_tag?.id == PICKUP_LINE_TAG_SUCCESS_ID,
						selectedPickupTag = pickupLine.pickup_line_tag,
						pickupLineTags = pickupLineTags,
						checkedQuantity = pickupLine.checked_quantity,
						isEditable = taskStatus != "done",
						hasAdditionalItem = pickupLine.has_additional_item
					)
				)
			}
		}
		return list
	}

	fun onUpdatePickupLines() {
		// Validation runs only when no update is active, so a tap during a submit neither resets
		// the error flags nor sends twice.
		if (updatePickupLinesJob == null || !updatePickupLinesJob!!.isActive) {
			if (checkValidPickupLines()) {
				updatePickupLinesJob = launchUpdatePickupLinesJob()
			}
		}
	}

	// Every line must be accepted or cancelled and carry a tag; error flags are refreshed on each line.
	private fun checkValidPickupLines(): Boolean {
		val list = mutableListOf<PickupCheckItemUiModel>()
		var isValid = true
		checkItemUiModels.value!!.forEach { model ->
			if (model is PickupCheckItemUiModel.PickupLine) {
				val updatedModel = model.copy()

				// An undecided row gets showCheckItemError. A decided row without a tag gets
				// showPickupLineTagError and loses the check error.
				if (model.accepted || model.cancelled) {
					if (model.selectedPickupTag == null) {
						list.add(
							updatedModel.copy(
								showPickupLineTagError = true,
								showCheckItemError = false
							)
						)
						isValid = false
					} else {
						list.add(
							updatedModel.copy(
								showPickupLineTagError = false,
								showCheckItemError = false
							)
						)
					}
				} else {
					list.add(
						updatedModel.copy(
							showCheckItemError = true
						)
					)
					isValid = false
				}
			} else {
				list.add(model)
			}
		}
		// The whole list is reassigned even when every row is valid, so error flags set by an
		// earlier failed attempt are cleared.
		checkItemUiModels.value = list
		return isValid
	}

	private fun launchUpdatePickupLinesJob() = viewModelScope.launch {
		showUpdatingPickupLinesProgress.value = true

		// The request is built from the row models as they stand when the coroutine runs.
		when (
			val result = updatePickupLinesUseCase(
				pickupId = pickupViewModel.pickupId,
				updatePickupLinesRequest = getUpdatedPickupLines()
			)
		) {
			is Success.NotEmpty -> {

				trackPickUpLineQuantityAdjustCompleted()

				// Only an explicit false counts, so a line whose is_unloaded is null or true does
				// not send the driver to unloading.
				val hasItemToBeUnloaded = result.data.any { it.is_unloaded == false }
				if (hasItemToBeUnloaded) {
					pickupViewModel.noItemsToUnload = false
					_navigationCommand.value = Event(NavigationCommand.GoToUnloadItems)
				} else {
					pickupViewModel.noItemsToUnload = true
					// With nothing to unload, the next step depends on whether the parent uses a
					// digital picklist.
					if (pickupViewModel.isUsingDigitalPicklist) {
						pickupViewModel.onStepChanged(PickupSteps.PICKLIST_SUMMARY)
					} else {
						pickupViewModel.onStepChanged(PickupSteps.ORDER_ALLOCATION)
					}
				}
			}
			is ErrorResult -> {
				when {
					result.connectionError().isNotEmpty() -> {
						errorCommand.value =
							Event(ErrorCommand.UpdatePickupLinesConnectionError)
					}
					result.systemFailureError().isNotEmpty() -> {
						errorCommand.value =
							Event(ErrorCommand.UpdatePickupLinesSystemError)
					}
					result.displayError().isNotEmpty() -> {
						errorCommand.value =
							Event(ErrorCommand.DisplayError(result.displayError()))
					}
				}
			}
			else -> Unit
		}

		// Reached after every outcome, including the unhandled else branch, so the updating
		// indicator never stays on.
		showUpdatingPickupLinesProgress.value = false
	}

	fun checkAdditionalDelivery() {
		if (checkAdditionalDeliveryJob == null || !checkAdditionalDeliveryJob!!.isActive) {
			checkAdditionalDeliveryJob = launchCheckAdditionalDelivery()
		}
	}

	private fun launchCheckAdditionalDelivery() = viewModelScope.launch {
		when (val result = launchRequest(showProgress) {
			checkAdditionalDeliveryUseCase(pickupViewModel.pickupId)
		}) {
			is Success.NotEmpty -> {
				// Without an additional delivery, submission goes through onUpdatePickupLines, so
				// rows are validated first and an invalid list stops here.
				if (result.data.has_additional_delivery) {
					_navigationCommand.value =
						Event(NavigationCommand.ShowAdditionalDeliveryInformation)
				} else {
					onUpdatePickupLines()
				}
			}
			is ErrorResult -> {
				when {
					result.connectionError().isNotEmpty() -> {
						errorCommand.value =
							Event(ErrorCommand.CheckAdditionalDeliveryConnectionError)
					}
					result.systemFailureError().isNotEmpty() -> {
						errorCommand.value =
							Event(ErrorCommand.CheckAdditionalDeliverySystemError)
					}
					result.displayError().isNotEmpty() -> {
						errorCommand.value =
							Event(ErrorCommand.DisplayError(result.displayError()))
					}
				}
			}
			else -> Unit
		}
	}

	/**
	 * Builds one request per line row and skips the header. A row with no selected tag sends a
	 * null tag id.
	 */
	private fun getUpdatedPickupLines(): List<UpdatePickupLineRequest> {
		val updatePickupLines = mutableListOf<UpdatePickupLineRequest>()
		checkItemUiModels.value!!.forEach { checkItemUiModel ->
			if (checkItemUiModel is PickupCheckItemUiModel.PickupLine) {
				updatePickupLines.add(
					UpdatePickupLineRequest(
						id = checkItemUiModel.id,
						checked_quantity = checkItemUiModel.checkedQuantity,
						pickup_line_tag_id = checkItemUiModel.selectedPickupTag?.id
					)
				)
			}
		}
		return updatePickupLines
	}

	fun onPickupLineCancelled(position: Int, cancelled: Boolean) {
		val checkItemUiModels = this.checkItemUiModels.value!!
		val pickupLine = checkItemUiModels[position]

		if (pickupLine is PickupCheckItemUiModel.PickupLine) {
			// Acts only on line rows whose cancelled flag actually changes, so a repeated toggle
			// with the same state does nothing.
			if (pickupLine.cancelled != cancelled) {
				val updatedPickuLine = pickupLine.copy()
					.run {
						if (cancelled) {
							// Preselect the failure tag only when exactly one exists
							val pickupTagIfFailed: PickupLineTag? =
								pickupLineTags.filter { pickupLineTag ->
									pickupLineTag.status == "failed"
								}.run {
									if (size == 1) {
										firstOrNull()
									} else {
										null
									}
								}

							// Example: a quantity of 5 becomes a checked quantity of 4 on cancel.
							// Accepted is cleared so the two states stay exclusive.
							copy(
								cancelled = true,
								accepted = false,
								selectedPickupTag = pickupTagIfFailed,
								showCheckItemError = false,
								checkedQuantity = quantity - 1
							)
						} else {
							// Un-cancelling resets the checked quantity to 0 and keeps the
							// selected tag, leaving the row neither accepted nor cancelled.
							copy(
								cancelled = false,
								checkedQuantity = 0
							)
						}
					}

				// Reassigning the LiveData value is what notifies observers. Changing the row in
				// place would not redraw the screen.
				this.checkItemUiModels.value =
					checkItemUiModels.replace(pickupLine, updatedPickuLine)
			}
		}
	}

	fun onPickupLineAccepted(position: Int, accepted: Boolean) {
		val checkItemUiModels = this.checkItemUiModels.value!!
		val pickupLine = checkItemUiModels[position]

		if (pickupLine is PickupCheckItemUiModel.PickupLine) {
			if (pickupLine.accepted != accepted) {
				val updatedPickuLine = pickupLine.copy()
					.run {
						// Selects the success tag and the full planned quantity, for example 5 of
						// 5, and clears both error flags. If tags are not loaded, the tag lookup
						// yields null.
						copy(
							cancelled = false,
							accepted = accepted,
							selectedPickupTag = getPickupLineTagById(PICKUP_LINE_TAG_SUCCESS_ID),
							showPickupLineTagError = false,
							showCheckItemError = false,
							checkedQuantity = quantity
						)
					}

				this.checkItemUiModels.value =
					checkItemUiModels.replace(pickupLine, updatedPickuLine)
			}
		}
	}

	/**
	 * Changes only the checked quantity and leaves the accepted and cancelled flags as they are.
	 * Every change is also reported to analytics.
	 */
	fun onPickupLineQuantityChanged(position: Int, quantity: Int) {
		val checkItemUiModels = this.checkItemUiModels.value!!
		val pickupLine = checkItemUiModels[position]

		if (pickupLine is PickupCheckItemUiModel.PickupLine) {
			val updatedPickuLine = pickupLine.copy(
				checkedQuantity = quantity
			)
			this.checkItemUiModels.value =
				checkItemUiModels.replace(pickupLine, updatedPickuLine)

			trackPickUpLineQuantityAdjusted(updatedPickuLine)
		}
	}

	private fun trackPickUpLineQuantityAdjusted(pickupLineUiModel: PickupCheckItemUiModel.PickupLine) {
		// The original line is matched by id to get the planned quantity and product fields. These
		// fall back to null if the lines are not loaded.
		val pickup = pickupLines?.firstOrNull { it.id == pickupLineUiModel.id }
		appAnalytics.track(
			"Pickup Qty Adjusted",
			pickupViewModel.taskDetail.value
		) {
			mapOf(
				"pickup_line_id" to pickupLineUiModel.id,
				"product_id" to pickup?.product?.id,
				"sku" to pickup?.product?.unit_metric,
				"name" to pickup?.product?.title,
				"brand" to pickup?.product?.brand,
				"variant" to pickup?.product?.metric_name,
				"planned_pickup_quantity" to pickup?.quantity,
				"actual_pickup_qty" to pickupLineUiModel.checkedQuantity,
				"pickup_reason" to pickupLineUiModel.selectedPickupTag?.description,
				"is_qty_adjusted" to (pickup?.quantity != pickupLineUiModel.checkedQuantity)
			)
		}
	}

	private fun trackPickUpLineQuantityAdjustCompleted() {
		appAnalytics.track(
			"Pickup Qty Adjust Complete",
			pickupViewModel.taskDetail.value
		)
	}

	/**
	 * Returns null when the tags are not loaded yet or no tag has this id.
	 */
	private fun getPickupLineTagById(id: String): PickupLineTag? {
		return pickupLineTags.firstOrNull { it.id == id }
	}

	fun onPickupLineChangeTag(position: Int, tagId: String) {
		val checkItemUiModels = this.checkItemUiModels.value!!
		val pickupLine = checkItemUiModels[position]

		if (pickupLine is PickupCheckItemUiModel.PickupLine) {
			// Clears only the tag error. The accepted and cancelled flags keep their earlier
			// values even if the new tag would classify the line differently on the next load.
			val updatedPickuLine = pickupLine.copy(
				selectedPickupTag = getPickupLineTagById(tagId),
				showPickupLineTagError = false
			)
			this.checkItemUiModels.value =
				checkItemUiModels.replace(pickupLine, updatedPickuLine)
		}
	}
}
