/*
 * Runs with no arguments and calls the fragment's navigateToDutyConfirmation as well.
 */
package com.weltanor.driver.ui.tasks

internal class ShowConfirmationReminderBannerAction(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke(): Unit {
        return fragment.navigateToDutyConfirmation()
    }

}
