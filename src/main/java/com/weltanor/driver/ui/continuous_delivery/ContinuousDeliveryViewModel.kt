/*
 * Loads the driver's eligible continuous deliveries and exposes them as LiveData, along with their
 * UI models, progress, errors and a button-enabled flag. The init block starts the fetch. A guard
 * on the stored Job stops a second call from starting a parallel request while one is still
 * active. Each result either updates the lists or posts a one-shot ErrorCommand. onCheckChanged
 * swaps one UI model and recomputes whether any row is checked, so it needs the UI model list to
 * be loaded first.
 */
package com.weltanor.driver.ui.continuous_delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.extensions.replace
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.EligibleContinuousDelivery
import com.weltanor.domain.continuous_delivery_request.GetContinuousDeliveryEligibleDeliveriesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContinuousDeliveryViewModel @Inject constructor(
    private val getContinuousDeliveryEligibleDeliveriesUseCase: GetContinuousDeliveryEligibleDeliveriesUseCase
) : GadaViewModel() {

    /**
     * Commands are wrapped in Event so each is handled once, and Reset is posted at the start of
     * every fetch to clear the previous error.
     */
    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>>
        get() = _errorCommand

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean>
        get() = _showProgress

    /**
     * Only onCheckChanged sets this, so it has no value until the first check change.
     */
    private val _enableButton = MutableLiveData<Boolean>()
    val enableButton: LiveData<Boolean>
        get() = _enableButton

    private val _eligibleContinuousDeliveries = MutableLiveData<List<EligibleContinuousDelivery>>()
    val eligibleContinuousDeliveries: LiveData<List<EligibleContinuousDelivery>>
        get() = _eligibleContinuousDeliveries

    private val _eligibleContinuousDeliveryUiModels =
        MutableLiveData<List<EligibleContinuousDeliveryUiModel>>()
    val eligibleContinuousDeliveryUiModels: LiveData<List<EligibleContinuousDeliveryUiModel>>
        get() = _eligibleContinuousDeliveryUiModels

    /**
     * Kept so getContinuousDeliveryEligibleDeliveries can tell whether a fetch is still running.
     */
    private var getContinuousDeliveryEligibleDeliveriesJob: Job? = null

    init {
        getContinuousDeliveryEligibleDeliveries()
    }

    fun getContinuousDeliveryEligibleDeliveries() {
        // Repeat calls are ignored, for example a retry made during the init fetch; once the job
        // completes or is cancelled, the next call starts a fresh one.
        if (getContinuousDeliveryEligibleDeliveriesJob?.isActive == true) {
            return
        }

        getContinuousDeliveryEligibleDeliveriesJob =
            launchGetContinuousDeliveryEligibleDeliveries()
    }

    private fun launchGetContinuousDeliveryEligibleDeliveries(): Job = viewModelScope.launch {
        _errorCommand.value = Event(ErrorCommand.Reset)
        val deliveriesResult =
            launchRequest(_showProgress) { getContinuousDeliveryEligibleDeliveriesUseCase.invoke() }

        // Success.Empty leaves both lists at their previous values, so on a first load they stay
        // unset.
        when (deliveriesResult) {
            is Success.NotEmpty -> {
                _eligibleContinuousDeliveries.value = deliveriesResult.data
                _eligibleContinuousDeliveryUiModels.value =
                    toEligibleContinuousDeliveryUiModel(deliveriesResult.data)
            }

            is ErrorResult -> {
                // Connection errors win over system failures, and the display message is used only
                // when both are empty.
                when {
                    deliveriesResult.connectionError().isNotEmpty() -> {
                        _errorCommand.value = Event(
                            ErrorCommand.GetContinuousDeliveryEligibleDeliveriesConnectionError
                        )
                    }

                    deliveriesResult.systemFailureError().isNotEmpty() -> {
                        _errorCommand.value = Event(
                            ErrorCommand.GetContinuousDeliveryEligibleDeliveriesSystemError
                        )
                    }

                    else -> {
                        _errorCommand.value =
                            Event(ErrorCommand.DisplayError(deliveriesResult.displayError()))
                    }
                }
            }

            is Success.Empty -> {}
        }
    }

    private fun toEligibleContinuousDeliveryUiModel(deliveries: List<EligibleContinuousDelivery>) =
        deliveries.map { delivery ->
            EligibleContinuousDeliveryUiModel(
                id = delivery.id,
                storeName = delivery.store_name,
                arrivedInTimeAt = delivery.arrived_in_time_at,
                isEligible = delivery.is_eligible,
                requestStatus = delivery.request_status
            )
        }

    /**
     * position must index the current UI model list, and value!! throws if the list was never
     * loaded.
     */
    fun onCheckChanged(newUiModel: EligibleContinuousDeliveryUiModel, position: Int) {
        val oldItem = _eligibleContinuousDeliveryUiModels.value!![position]
        _eligibleContinuousDeliveryUiModels.value =
            _eligibleContinuousDeliveryUiModels.value!!.replace(oldItem, newUiModel)

        // True while at least one row is checked, so unchecking the last one disables the button.
        _enableButton.value =
            _eligibleContinuousDeliveryUiModels.value!!.any { it.isChecked == true }
    }

}
