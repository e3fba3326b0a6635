/*
 * Runs with no arguments and triggers the view model's getLastMileTasks on the fragment.
 */
package com.weltanor.driver.ui.tasks

internal class Observe2RefetchLastMileTasks4(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke(): Unit {
        return fragment.viewModel.getLastMileTasks()
    }

}
