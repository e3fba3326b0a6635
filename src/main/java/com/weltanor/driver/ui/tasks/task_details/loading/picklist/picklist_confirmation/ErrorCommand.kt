/*
 * Error outcomes the picklist confirmation screen can react to: polling or approval failures, a
 * server message, or a reset.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation

sealed class ErrorCommand {
    class DisplayError(val message: String) : ErrorCommand()
    object PollPicklistStatusConnectionError : ErrorCommand()
    object PollPicklistStatusSystemError : ErrorCommand()
    object RequestApprovalConnectionError : ErrorCommand()
    object RequestApprovalSystemError : ErrorCommand()
    object Reset : ErrorCommand()
}
