/*
 * Lists the screen's navigation requests: the next task, address editing with the delivery and its
 * edited address, and a completed location update.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location

import com.weltanor.data.entities.EditableDeliveryAddress

sealed class NavigationCommand {
    object NextTask : NavigationCommand()

    class UpdateLocation(val deliveryId: String, val deliveryAddress: EditableDeliveryAddress) : NavigationCommand()

    object LocationUpdated : NavigationCommand()
}
