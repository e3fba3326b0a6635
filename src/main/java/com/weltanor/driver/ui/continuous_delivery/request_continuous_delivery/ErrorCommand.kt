/*
 * Closed set of error commands for the continuous delivery request screen: a reset, a free-text
 * error, and connection or system failures for loading reason tags or sending the request.
 */
package com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery

internal sealed class ErrorCommand {

  internal object Reset : ErrorCommand()

  internal class DisplayError(val message: String) : ErrorCommand()

  internal object GetContinuousDeliveryRequestReasonTagsConnectionError : ErrorCommand()

  internal object GetContinuousDeliveryRequestReasonTagsSystemError : ErrorCommand()

  internal object RequestContinuousDeliveryConnectionError : ErrorCommand()

  internal object RequestContinuousDeliverySystemError : ErrorCommand()
}
