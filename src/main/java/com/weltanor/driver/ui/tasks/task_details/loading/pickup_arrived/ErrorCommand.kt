/*
 * Sealed set of the error states for the pickup-arrived screen: a message to show, a reset, and
 * one connection and one system case for each remote call, so a when over it can be checked for
 * completeness.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived

internal sealed class ErrorCommand {

    class DisplayError(val message: String) : ErrorCommand()

    object Reset : ErrorCommand()

    //Get Details
    object GetDetailsConnectionError : ErrorCommand()
    object GetDetailsSystemError : ErrorCommand()

    //Get Radius Restriction Setting
    object GetRadiusRestrictionConnectionError : ErrorCommand()
    object GetRadiusRestrictionSystemError : ErrorCommand()

    //Update Pickup Arrived
    object PickupArrivedConnectionError : ErrorCommand()
    object PickupArrivedSystemError : ErrorCommand()

    //Update Start Loading
    object StartLoadingConnectionError : ErrorCommand()
    object StartLoadingSystemError : ErrorCommand()

    //Get Popup Notification
    object GetPopupNotificationConnectionError : ErrorCommand()
    object GetPopupNotificationSystemError : ErrorCommand()
}
