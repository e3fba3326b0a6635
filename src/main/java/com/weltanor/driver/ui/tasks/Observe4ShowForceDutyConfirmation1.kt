package com.weltanor.driver.ui.tasks

import com.weltanor.driver.ui.duty_confirmation.ForceDutyConfirmationFragment
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.LocationFeedbackFragment

internal class Observe4ShowForceDutyConfirmation1(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke(): Unit {
        // Shown on the child manager and tagged with LocationFeedbackFragment.TAG rather than a
        // tag of its own.
        return ForceDutyConfirmationFragment.Companion.newInstance().show(fragment.getChildFragmentManager(), LocationFeedbackFragment.TAG)
    }

}
