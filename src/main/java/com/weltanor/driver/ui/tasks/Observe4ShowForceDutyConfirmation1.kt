/*
 * Shows a new ForceDutyConfirmationFragment on the fragment's child fragment manager under that
 * fragment's TAG, so it is tied to this fragment and can be found again by that tag.
 */
package com.weltanor.driver.ui.tasks

import com.weltanor.driver.ui.duty_confirmation.ForceDutyConfirmationFragment

internal class Observe4ShowForceDutyConfirmation1(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke(): Unit {
        return ForceDutyConfirmationFragment.newInstance().show(fragment.childFragmentManager, ForceDutyConfirmationFragment.TAG)
    }

}
