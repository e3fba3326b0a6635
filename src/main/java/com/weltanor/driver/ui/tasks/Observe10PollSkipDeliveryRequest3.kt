/*
 * Runs with no arguments and asks the fragment's view model to poll the skip-delivery request.
 */
package com.weltanor.driver.ui.tasks

internal class Observe10PollSkipDeliveryRequest3(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke(): Unit {
        return fragment.viewModel.pollSkipDeliveryRequest()
    }

}
