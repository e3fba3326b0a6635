/*
 * Runs with no arguments and asks the fragment's view model to poll attendance.
 */
package com.weltanor.driver.ui.tasks

internal class Observe10PollAttendance4(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke(): Unit {
        return fragment.viewModel.pollAttendance()
    }

}
