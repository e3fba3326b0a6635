/*
 * Closed set of error states: a reset, a free-text message, and connection or system failures for
 * fetching and for confirming the picklist summary.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()

    object GetPicklistSummaryConnectionError : ErrorCommand()
    object GetPicklistSummarySystemError : ErrorCommand()

    object ConfirmPicklistSummaryConnectionError : ErrorCommand()
    object ConfirmPicklistSummarySystemError : ErrorCommand()
}
