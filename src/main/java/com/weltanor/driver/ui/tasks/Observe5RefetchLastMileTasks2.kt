/*
 * Runs with no arguments and asks the fragment's view model for last-mile tasks.
 */
package com.weltanor.driver.ui.tasks

internal class Observe5RefetchLastMileTasks2(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke(): Unit {
        return fragment.viewModel.getLastMileTasks()
    }

}
