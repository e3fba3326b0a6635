/*
 * Defines, as a sealed hierarchy, the error outcomes a consumer can react to: a reset, a free-text
 * message, and a pair for each of six operations that separates a connection failure from a system
 * failure.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.detail

sealed class ErrorCommand {
    //General
    object Reset: ErrorCommand()
    /**
     * This is the only case that carries data. Every other case is a singleton object, so a `when`
     * can match those by identity.
     */
    class DisplayError(val message: String): ErrorCommand()

    //Get Details
    object GetDetailsConnectionError: ErrorCommand()
    object GetDetailsSystemError: ErrorCommand()

    //Start Task
    object StartTaskConnectionError: ErrorCommand()
    object StartTaskSystemError: ErrorCommand()

    //On Arrive
    object OnArriveConnectionError: ErrorCommand()
    object OnArriveSystemError: ErrorCommand()

    //On Delivery Received
    object OnDeliveryReceivedConnectionError: ErrorCommand()
    object OnDeliveryReceivedSystemError: ErrorCommand()

    //On Delivery Failed
    object OnDeliveryFailedConnectionError: ErrorCommand()
    object OnDeliveryFailedSystemError: ErrorCommand()

    //Get Radius Restriction
    object GetRadiusRestrictionConnectionError: ErrorCommand()
    object GetRadiusRestrictionSystemError: ErrorCommand()

    //Get Popup Notification
    object GetPopupNotificationConnectionError: ErrorCommand()
    object GetPopupNotificationSystemError: ErrorCommand()
}
