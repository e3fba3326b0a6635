/*
 * Lists the profile screen's error signals: connection and system failures for each operation, a
 * Reset, and a free-text DisplayError message.
 */
package com.weltanor.driver.ui.profile

sealed class ErrorCommand {
    object Reset : ErrorCommand()
    object GetProfileConnectionError : ErrorCommand()
    object GetProfileSystemError : ErrorCommand()
    object UpdateDriverPhotoConnectionError : ErrorCommand()
    object UpdateDriverPhotoSystemError : ErrorCommand()
    class DisplayError(val message: String) : ErrorCommand()
}
