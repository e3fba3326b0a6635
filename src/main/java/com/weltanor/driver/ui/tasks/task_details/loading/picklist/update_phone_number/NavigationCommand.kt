/*
 * Single navigation signal, posted once a phone number update succeeds.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number

sealed class NavigationCommand {
    object PhoneUpdated : NavigationCommand()
}
