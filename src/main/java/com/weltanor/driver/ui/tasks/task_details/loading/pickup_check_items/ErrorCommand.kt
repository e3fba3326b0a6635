/*
 * Sealed error states for the check-items screen: a message to show, a reset, and connection and
 * system object pairs for loading lines and tags, updating lines and checking additional delivery.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items

internal sealed class ErrorCommand {

    class DisplayError(val message: String) : ErrorCommand()

    object Reset : ErrorCommand()

    //Get Pickup Lines and Tags
    object GetPickupLinesAndTagsConnectionError : ErrorCommand()
    object GetPickupLinesAndTagsSystemError : ErrorCommand()

    //Update Pickup Lines
    object UpdatePickupLinesConnectionError : ErrorCommand()
    object UpdatePickupLinesSystemError : ErrorCommand()

    //Check Additional Delivery
    object CheckAdditionalDeliveryConnectionError : ErrorCommand()
    object CheckAdditionalDeliverySystemError : ErrorCommand()
}
