/*
 * Error signals the phone-number view model posts: a reset, a connection or system failure for the
 * fetch or the update, and display text.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    object GetPhoneNumberConnectionError : ErrorCommand()
    object GetPhoneNumberySystemError : ErrorCommand()
    object UpdatePhoneNumberConnectionError : ErrorCommand()
    object UpdatePhoneNumberySystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
