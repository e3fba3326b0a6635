/*
 * Runs with no arguments and asks the fragment's view model to fetch attendance and tasks again.
 */
package com.weltanor.driver.ui.tasks

internal class Observe10RefetchAttendanceAndTasks1(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke(): Unit {
        return fragment.viewModel.getAttendanceAndTasks()
    }

}
