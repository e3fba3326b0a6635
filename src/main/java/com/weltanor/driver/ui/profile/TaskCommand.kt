/*
 * Sealed command type whose only case is the parameterless GetProfileDetail object.
 */
package com.weltanor.driver.ui.profile

sealed class TaskCommand {
    object GetProfileDetail : TaskCommand()
}
