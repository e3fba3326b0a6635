/*
 * A Redux-style view model base that exposes navigation and error commands as LiveData, each
 * command wrapped in an Event. The navigate method sends observers to the tasks screen. A failed
 * driver-arrival result is turned into at most one error command.
 */
package com.weltanor.driver.ui.common.view_models

import androidx.lifecycle.MutableLiveData

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.util.Event
import com.weltanor.common.ui.ReduxViewModel
import com.weltanor.data.api.contract.DriverArrivalResponse

/**
 * View model that emits navigation and error commands after auth.
 */
open class AfterAuthNavigationViewModel<S>(
        initialState: S
) : ReduxViewModel<S>(initialState) {
    /**
     * Exposed as MutableLiveData, so any holder can set commands as well as observe them.
     */
    val afterAuthNavigationCommand = MutableLiveData<Event<AfterAuthNavigationCommand>>()
    val afterAuthErrorCommand = MutableLiveData<Event<AfterAuthErrorCommand>>()

    fun navigate() {
        afterAuthNavigationCommand.value = Event(AfterAuthNavigationCommand.Tasks)
    }

    private fun processError(driverArrivalResult: ErrorResult<DriverArrivalResponse>) {
        // Checks run in order: connection, then system failure, then display text. The first
        // non-empty one wins, so a result with both connection and display text emits only
        // DriverArrivalConnectionError. When all three are empty, nothing is emitted.
        when {
            driverArrivalResult.connectionError().isNotEmpty() -> {
                afterAuthErrorCommand.value = Event(AfterAuthErrorCommand.DriverArrivalConnectionError)
            }
            driverArrivalResult.systemFailureError().isNotEmpty() -> {
                afterAuthErrorCommand.value = Event(AfterAuthErrorCommand.DriverArrivalSystemError)
            }
            driverArrivalResult.displayError().isNotEmpty() -> {
                afterAuthErrorCommand.value = Event(AfterAuthErrorCommand.DisplayError(driverArrivalResult.displayError()))
            }
        }
    }
}
