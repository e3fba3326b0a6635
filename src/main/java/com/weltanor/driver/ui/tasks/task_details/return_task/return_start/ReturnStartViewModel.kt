/*
 * Runs the first step of a return task: on creation it loads the task details, passes them to the
 * parent ReturnTaskViewModel, and then either hides the arrival button or fetches popup
 * notifications and logs analytics. When the driver starts the return, the location from
 * onCurrentLocationChanged is checked against the pickup address; the return starts only if the
 * distance is tolerable, otherwise a dialog command is emitted. Each request kind has its own Job,
 * and its entry method returns early while that Job is active. Navigation and errors go out as
 * one-shot Events, and each request hands launchRequest its own progress LiveData.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.PopupNotification
import com.weltanor.data.entities.tasks.ReturnTask
import com.weltanor.domain.popup_notification.GetPopupNotificationUseCase
import com.weltanor.domain.radius_restriction.GetRadiusRestrictionUseCase
import com.weltanor.domain.task_details.return_task.GetReturnTaskDetailsUseCase
import com.weltanor.domain.task_details.return_task.SetPendingItemStatusUseCase
import com.weltanor.domain.task_details.return_task.StartReturnUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.app_analytics.ExtendReturnAnalytics
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnSteps
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Assisted injection: the caller supplies the parent ReturnTaskViewModel, which owns taskDetails
 * and the current step, and Dagger provides the use cases and analytics.
 */
class ReturnStartViewModel @AssistedInject constructor(
	@Assisted
	private val returnViewModel: ReturnTaskViewModel,
	private val getReturnTaskDetailsUseCase: GetReturnTaskDetailsUseCase,
	private val startReturnUseCase: StartReturnUseCase,
	private val getRadiusRestrictionUseCase: GetRadiusRestrictionUseCase,
	private val getPopupNotificationUseCase: GetPopupNotificationUseCase,
	private val setPendingItemStatusUseCase: SetPendingItemStatusUseCase,
	private val appAnalytics: AppAnalytics,
	private val extendReturnAnalytics: ExtendReturnAnalytics
) : GadaViewModel() {

	interface Factory {
		fun create(returnViewModel: ReturnTaskViewModel): ReturnStartViewModel
	}

	/**
	 * Each Job field guards one request kind, so repeated taps or calls never run two copies of
	 * the same request at once.
	 */
	private var getPopupNotificationJob: Job? = null
	private var getRadiusRestrictionJob: Job? = null
	/**
	 * Holds the last non-empty popup result and stays null until one arrives.
	 */
	var popupNotification: PopupNotification? = null
	private var returnTaskDetailJob: Job? = null
	private var setPendingItemStatusJob: Job? = null
	private var updateReturnTaskJob: Job? = null

	// Navigation Command
	private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
	val navigationCommand: LiveData<Event<NavigationCommand>> = _navigationCommand

	/**
	 * Only the pending-item-status request drives this flag.
	 */
	private val _showStartReturnProgress = MutableLiveData<Boolean>()
	val showStartReturnProgress: LiveData<Boolean> = _showStartReturnProgress

	// Data
	private val returnTaskId: String = returnViewModel.returnTaskId

	// Manage State
	val showProgress: MutableLiveData<Boolean> = MutableLiveData()
	/**
	 * Shared by the radius check and the start request, so it stays in use across the chain where
	 * a tolerable radius leads straight into onStartReturn.
	 */
	val isUpdatingTask: MutableLiveData<Boolean> = MutableLiveData()
	/**
	 * Only ever set to true here, either when loaded details already have actual_time_start or
	 * after a successful start.
	 */
	val hideArrivalButton: MutableLiveData<Boolean> = MutableLiveData()
	val errorCommand: MutableLiveData<Event<ErrorCommand>> = MutableLiveData()
	/**
	 * first is latitude and second is longitude, as passed to the radius and start requests; it
	 * stays (0.0, 0.0) until onCurrentLocationChanged is called.
	 */
	var currentLocation: Pair<Double, Double> = Pair(0.0, 0.0)
	/**
	 * Sent as-is by setPendingItemStatus; the UI replaces it through onPendingItemStatusChanged.
	 */
	var pendingItemStatus: String = "return_to_seller"

	/**
	 * Property initializers above run first, so returnTaskId and every LiveData exist before the
	 * first load starts.
	 */
	init {
		getReturnTaskDetails()
	}

	fun onCurrentLocationChanged(newCurrentLocation: Pair<Double, Double>) {
		this.currentLocation = newCurrentLocation
	}

	fun onPendingItemStatusChanged(newPendingItemStatus: String) {
		this.pendingItemStatus = newPendingItemStatus
	}

	fun onBackPressed() {
		returnViewModel.onBackPressed()
	}

	fun getReturnTaskDetails() {
		if (returnTaskDetailJob?.isActive == true) return

		returnTaskDetailJob = launchGetReturnTaskDetailsJob(returnTaskId)
	}

	private fun launchGetReturnTaskDetailsJob(returnId: String): Job {
		return viewModelScope.launch {
			resetError()

			when (val result = launchRequest(showProgress) { getReturnTaskDetailsUseCase(returnId) }) {
				is Success.NotEmpty -> {
					// The parent is updated before any branching, so getRadiusRestriction can read
					// pickup_address from it afterwards.
					this@ReturnStartViewModel.returnViewModel.onUpdateTaskDetails(result.data!!)

					// A "done" task needs nothing more; otherwise a set actual_time_start means
					// the return was already started, so only the arrival button is hidden.
					when (result.data.status) {
						"done" -> {}
						else -> {
							if (result.data.actual_time_start != null) {
								hideArrivalButton.value = true
							} else {
								refreshPopupNotification()
								trackReturnTaskStarted(result.data)
							}
						}
					}
				}
				is Success.Empty -> Unit
				is ErrorResult -> {
					// There is no else branch, so an error with all three messages empty emits
					// nothing.
					when {
						result.connectionError().isNotEmpty() ->
							errorCommand.value = Event(ErrorCommand.GetReturnTaskDetailsConnectionError)
						result.systemFailureError().isNotEmpty() ->
							errorCommand.value = Event(ErrorCommand.GetReturnTaskDetailsSystemError)
						result.displayError().isNotEmpty() ->
							errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
					}
				}
			}
		}
	}

	fun refreshPopupNotification() {
		if (getPopupNotificationJob?.isActive == true) return

		getPopupNotificationJob = launchGetPopupNotificationJob()
	}

	private fun launchGetPopupNotificationJob(): Job {
		return viewModelScope.launch {
			// Unlike resetError, this posts Reset even when no error was ever set.
			errorCommand.value = Event(ErrorCommand.Reset)

			when (val result = launchRequest(showProgress) { getPopupNotificationUseCase() }) {
				is Success.NotEmpty -> {
					// Set PopupNotification
					popupNotification = result.data

					// At most one popup is shown per load, in priority order: continuous delivery
					// status, then same-day delivery, then driver confirmation; if none match,
					// nothing is navigated.
					when {
						result.data.continuous_delivery_status_pop_up.isNotEmpty() ->
							_navigationCommand.value = Event(
								NavigationCommand.ShowContinuousDeliveryStatusPopup(result.data.continuousDeliveryStatus))
						result.data.same_day_delivery_popup ->
							_navigationCommand.value = Event(NavigationCommand.ShowSameDayDeliveryPopup)
						result.data.force_driver_confirmation_popup ->
							_navigationCommand.value = Event(NavigationCommand.ShowDriverConfirmationPopup)
					}
				}
				is Success.Empty -> Unit
				is ErrorResult -> {
					when {
						result.connectionError().isNotEmpty() ->
							errorCommand.value =
								Event(ErrorCommand.GetPopupNotificationConnectionError)
						result.systemFailureError().isNotEmpty() ->
							errorCommand.value =
								Event(ErrorCommand.GetPopupNotificationSystemError)
						else ->
							errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
					}
				}
			}
		}
	}

	private fun trackReturnTaskStarted(returnTask: ReturnTask) {
		appAnalytics.track("Return Task Started", returnTask)
	}

	fun getRadiusRestriction() {
		if (getRadiusRestrictionJob?.isActive == true) return

		// Does nothing until task details with a pickup address are loaded. The origin is the
		// pickup address and the target is the driver's current location.
		val pickupAddress = returnViewModel.taskDetails.value?.pickup_address ?: return
		// The origin is the pickup address, the target is currentLocation, and the task type is
		// fixed to "return".
		getRadiusRestrictionJob =
			launchGetRadiusRestrictionJob(
				pickupAddress.lat,
				pickupAddress.lng,
				currentLocation.first,
				currentLocation.second,
				"return")
	}

	private fun launchGetRadiusRestrictionJob(
		originLat: Double,
		originLng: Double,
		targetLat: Double,
		targetLng: Double,
		taskType: String
	): Job {
		return viewModelScope.launch {
			resetError()

			when (val result = launchRequest(
					isUpdatingTask) { getRadiusRestrictionUseCase(originLat, originLng, targetLat, targetLng, taskType) }) {
				is Success.NotEmpty -> {
					// A tolerable distance starts the return at once, and onStartReturn reads
					// currentLocation again, which may have changed since this check began.
					if (result.data.is_distance_tolerable) {
						onStartReturn()
					} else {
						// The UI gets the measured distance and its unit to explain why the start
						// was refused.
						_navigationCommand.value =
							Event(NavigationCommand.ShowRadiusRestrictionDialog(result.data.distance, result.data.distance_unit))
					}
				}
				is Success.Empty -> Unit
				is ErrorResult -> {
					when {
						result.connectionError().isNotEmpty() ->
							errorCommand.value = Event(ErrorCommand.GetRadiusRestrictionConnectionError)
						result.systemFailureError().isNotEmpty() ->
							errorCommand.value = Event(ErrorCommand.GetRadiusRestrictionSystemError)
						else -> errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
					}
				}
			}
		}
	}

	/**
	 * Can be called directly or after a passed radius check; in both cases the current location is
	 * sent as the check-in point.
	 */
	fun onStartReturn() {
		if (updateReturnTaskJob?.isActive == true) return

		updateReturnTaskJob = launchOnStartReturnJob(returnTaskId, currentLocation.first, currentLocation.second)
	}

	private fun launchOnStartReturnJob(
		returnId: String,
		checkinLat: Double,
		checkinLng: Double
	): Job {
		return viewModelScope.launch {
			resetError()

			when (val result = launchRequest(
					isUpdatingTask) { startReturnUseCase(returnId, checkinLat, checkinLng) }) {
				is Success.NotEmpty -> {
					// The parent's taskDetails are replaced with the started task, so other steps
					// see the new state.
					this@ReturnStartViewModel.returnViewModel.onUpdateTaskDetails(result.data)
					hideArrivalButton.value = true
				}
				is Success.Empty -> Unit
				is ErrorResult -> {
					when {
						result.connectionError().isNotEmpty() ->
							errorCommand.value = Event(ErrorCommand.StartReturnConnectionError)
						result.systemFailureError().isNotEmpty() ->
							errorCommand.value = Event(ErrorCommand.StartReturnSystemError)
						result.displayError().isNotEmpty() ->
							errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
					}
				}
			}
		}
	}

	fun setPendingItemStatus() {
		if (setPendingItemStatusJob?.isActive == true) return

		setPendingItemStatusJob = launchSetPendingItemStatusJob(returnTaskId, pendingItemStatus)
	}

	private fun launchSetPendingItemStatusJob(
		returnTaskId: String,
		pendingItemStatus: String
	): Job {
		return viewModelScope.launch {
			resetError()

			// The progress flag here is _showStartReturnProgress, not showProgress or
			// isUpdatingTask.
			when (val result = launchRequest(
					_showStartReturnProgress) { setPendingItemStatusUseCase(returnTaskId, pendingItemStatus) }) {
				is Success.NotEmpty -> {
					// Update single source of truth
					returnViewModel.onUpdateTaskDetails(result.data)

					// The parent moves to CHECK_ITEM only after the status is saved; on empty or
					// error results the step is left unchanged.
					returnViewModel.onStepChanged(ReturnSteps.CHECK_ITEM)
				}
				is Success.Empty -> Unit
				is ErrorResult -> {
					when {
						result.connectionError().isNotEmpty() ->
							errorCommand.value = Event(ErrorCommand.SetPendingItemStatusConnectionError)
						result.systemFailureError().isNotEmpty() ->
							errorCommand.value = Event(ErrorCommand.SetPendingItemStatusSystemError)
						result.displayError().isNotEmpty() ->
							errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
					}
				}
			}
		}
	}

	/**
	 * A Reset is posted only if some error event was set before, so the first load after creation
	 * posts nothing.
	 */
	private fun resetError() {
		if (errorCommand.value != null) errorCommand.value = Event(ErrorCommand.Reset)
	}

	fun trackStartRequestExtend() {
		// The eligibility status is null when the parent has no task details loaded yet.
		extendReturnAnalytics.trackStartRequestExtend(returnViewModel.taskDetails.value?.extend_request_eligibility_status)
	}
}
