/*
 * Runs with no arguments and asks the fragment's view model to fetch last-mile tasks again.
 */
package com.weltanor.driver.ui.tasks

internal class Observe10RefetchLastMileTasks2(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke(): Unit {
        return fragment.viewModel.getLastMileTasks()
    }

}
