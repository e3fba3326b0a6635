/*
 * Joins a nullable pair of confirmation config and confirmation with a task list into one nested
 * pair, as a function object of the shape a two-argument combiner takes.
 */
package com.weltanor.driver.ui.tasks

import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.entities.DriverConfirmationConfig
import com.weltanor.data.entities.tasks.LastMileTask

// Combines the confirmation config/confirmation pair with the task list into one pair.
internal object DriverConfirmationAndConfigPairer : (Pair<DriverConfirmationConfig, DriverConfirmation>?, List<LastMileTask>) -> Pair< Pair<DriverConfirmationConfig, DriverConfirmation>?, List<LastMileTask>> {
    override fun invoke(pair: Pair<DriverConfirmationConfig, DriverConfirmation>?, list: List<LastMileTask>): Pair< Pair<DriverConfirmationConfig, DriverConfirmation>?, List<LastMileTask>> {
        // A null first pair passes through as null, and the list goes in exactly as given.
        return Pair(pair, list)
    }

}
