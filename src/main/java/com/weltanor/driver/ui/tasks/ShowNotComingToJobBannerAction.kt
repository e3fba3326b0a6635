/*
 * Runs with no arguments and calls the fragment's navigateToDutyConfirmation.
 */
package com.weltanor.driver.ui.tasks

internal class ShowNotComingToJobBannerAction(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke(): Unit {
        return fragment.navigateToDutyConfirmation()
    }

}
