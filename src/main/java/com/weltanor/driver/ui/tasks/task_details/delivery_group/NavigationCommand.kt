/*
 * Lists the navigation requests the delivery group view model emits; sealed, so handlers can match
 * every case.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group

import com.weltanor.driver.ui.tasks.task_details.delivery.failure.FailureReasons

sealed class NavigationCommand {
    object GoBack : NavigationCommand()
    /**
     * availableReason defaults to every FailureReasons name in declaration order.
     */
    class GotoDeliveryFailure(
        val isDeliveryGroup: Boolean = false,
        val availableReason: Array<String> = FailureReasons.values().map { it.name }.toTypedArray()
    ) : NavigationCommand()
    object UpdateLocation : NavigationCommand()
    class GotoNextTask(val nextTaskId: String?) : NavigationCommand()
    object Tasks : NavigationCommand()
}
