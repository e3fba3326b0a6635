/*
 * Runs the final loading step of a pickup task: it keeps the loading, proof-of-delivery and
 * pick-list photo paths that the UI sets, checks them, and sends the end-of-loading request with
 * checkout coordinates. Results go out as one-shot Event values on errorCommand and
 * navigationCommand, or are handed back to the parent PickupViewModel. The additional-delivery
 * check and end loading each keep their own Job, so a second tap while one is still running is
 * ignored. endLoading reads the loading and proof-of-delivery paths with !!, so both must be set
 * first, which isValid checks.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.AdditionalDelivery
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase
import com.weltanor.domain.task_details.pickup.EndLoadingUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PickupLoadingViewModel @AssistedInject constructor(
        @Assisted val pickupViewModel: PickupViewModel,
        private val endLoadingUseCase: EndLoadingUseCase,
        private val checkAdditionalDeliveryUseCase: CheckAdditionalDeliveryUseCase,
        private val appAnalytics: AppAnalytics
): GadaViewModel() {

    /**
     * This is captured once at construction. The additional-delivery check reads pickupId
     * again on each call.
     */
    private val pickupTaskId = pickupViewModel.pickupId

    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()

    private val pickupLoadingImage = MutableLiveData<String>()

    private val pickupLoadingPodImage = MutableLiveData<String>()

    private val pickupLoadingPickListImage = MutableLiveData<String>()

    val showProgress = MutableLiveData<Boolean>()

    val isUpdatingTask = MutableLiveData<Boolean>()

    private var checkAdditionalDeliveryJob: Job? = null

    private var updatePickupTaskJob: Job? = null

    /**
     * Precondition: the loading and proof-of-delivery images must be non-null, or the !! reads
     * throw; the pick-list path may stay null.
     */
    fun endLoading(checkoutLat: Double, checkoutLng: Double) {
        // Returns early while an earlier request is still active, so repeated taps send only one
        // end-loading request.
        if (updatePickupTaskJob?.isActive == true) return
        updatePickupTaskJob = launchEndLoadingJob(
                pickupTaskId,
                checkoutLat,
                checkoutLng,
                pickupLoadingImage.value!!,
                pickupLoadingPodImage.value!!,
                pickupLoadingPickListImage.value
        )
    }

    private fun launchEndLoadingJob(
            pickupTaskId: String,
            checkoutLat: Double,
            checkoutLng: Double,
            loadingPicturePath: String,
            podPicturePath: String,
            pickListPicturePath: String?
    ): Job = viewModelScope.launch {
        val result = launchRequest(isUpdatingTask) {
            endLoadingUseCase.invoke(
                    pickupTaskId,
                    checkoutLat,
                    checkoutLng,
                    loadingPicturePath,
                    podPicturePath,
                    pickListPicturePath)
        }
        // On success the parent is updated before navigation, so the next screen sees the
        // completed task; Success.Empty changes nothing.
        when (result) {
            is Success.NotEmpty<PickupTask> -> {
                appAnalytics.track("Pickup Task Completed", result.data)
                pickupViewModel.onUpdateTaskDetail(result.data)
                navigationCommand.value = Event(NavigationCommand.NextTask)
            }
            is ErrorResult<PickupTask> -> processEndLoadingErrorResult(result)
            is Success.Empty -> Unit
        }
    }

    /**
     * Checks run in a fixed order: the pickup_validation_error code goes to the
     * additional-delivery screen instead of an error, then connection errors, then system
     * failures. Any other error falls through to a displayed message, even if that message is
     * empty.
     */
    private fun processEndLoadingErrorResult(result: ErrorResult<PickupTask>) {
        when {
            result.errorCode() == "pickup_validation_error" -> {
                // go to show additional delivery information
                pickupViewModel.showAdditionalDeliveryInformation()
            }
            result.connectionError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.EndLoadingTaskConnectionError)
            }
            result.systemFailureError().isNotEmpty() -> {
                errorCommand.value = Event(ErrorCommand.EndLoadingTaskSystemError)
            }
            else -> {
                errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
            }
        }
    }

    /**
     * Runs all three checks instead of stopping at the first failure. Each failure overwrites
     * errorCommand, so with no images set the NoPickListImage event is the value left last.
     */
    fun isValid(): Boolean {
        var valid = true
        if (pickupLoadingImage.value == null) {
            valid = false
            errorCommand.value = Event(ErrorCommand.NoLoadingImage)
        }
        if (pickupLoadingPodImage.value == null) {
            valid = false
            errorCommand.value = Event(ErrorCommand.NoPodImage)
        }
        // A pick-list photo is needed only when the task is not using the digital pick list.
        if (!pickupViewModel.isUsingDigitalPicklist && pickupLoadingPickListImage.value == null) {
            valid = false
            errorCommand.value = Event(ErrorCommand.NoPickListImage)
        }
        return valid
    }

    /**
     * Uses its own Job guard, separate from updatePickupTaskJob, so this check and end loading
     * guard only against repeats of themselves.
     */
    fun checkAdditionalDelivery() {
        if (checkAdditionalDeliveryJob?.isActive == true) return
        checkAdditionalDeliveryJob = launchCheckAdditionalDelivery()
    }

    private fun launchCheckAdditionalDelivery(): Job = viewModelScope.launch {
        val result = launchRequest(isUpdatingTask) {
            checkAdditionalDeliveryUseCase(pickupViewModel.pickupId)
        }
        when (result) {
            is Success.NotEmpty<AdditionalDelivery> -> {
                // A true flag shows the additional-delivery information; false sends the UI on to
                // the end-loading step.
                if (result.data.has_additional_delivery) {
                    pickupViewModel.showAdditionalDeliveryInformation()
                } else {
                    navigationCommand.value = Event(NavigationCommand.EndLoadingTask)
                }
            }
            is ErrorResult<AdditionalDelivery> -> {
                // Unlike the end-loading errors, there is no fallback branch here: if all three
                // error strings are empty, no command is posted.
                when {
                    result.connectionError().isNotEmpty() -> {
                        errorCommand.value = Event(ErrorCommand.CheckAdditionalDeliveryConnectionError)
                    }
                    result.systemFailureError().isNotEmpty() -> {
                        errorCommand.value = Event(ErrorCommand.CheckAdditionalDeliverySystemError)
                    }
                    result.displayError().isNotEmpty() -> {
                        errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                    }
                }
            }
            is Success.Empty -> Unit
        }
    }

    /**
     * A null path clears the photo, so a later isValid call fails for it.
     */
    fun onUpdatePickupLoadingImage(imagePath: String?) {
        pickupLoadingImage.value = imagePath
    }

    fun onUpdatePickupLoadingPodImage(imagePath: String?) {
        pickupLoadingPodImage.value = imagePath
    }

    fun onUpdatePickupLoadingPickListImage(imagePath: String?) {
        pickupLoadingPickListImage.value = imagePath
    }

    /**
     * Assisted injection: the caller passes the PickupViewModel at creation, and the use cases and
     * analytics come from the dependency graph.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(pickupViewModel: PickupViewModel): PickupLoadingViewModel
    }
}
