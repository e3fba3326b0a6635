/*
 * Builds the navigation directions that lead out of the registration summary screen. One action
 * goes to the sent screen and takes no arguments. The other goes to the form and carries a
 * position that defaults to 0.
 */
package com.weltanor.driver.ui.registration.registration_summary

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

/**
 * The private constructor means callers only use the companion factories.
 */
class RegistrationSummaryFragmentDirections private constructor() {
  private data class ActionRegistrationSummaryToRegistrationForm(
      val position: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_registration_summary_to_registration_form

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key must match the argument name the form destination declares, or the position will
        // not arrive.
        result.putInt("position", this.position)
        return result
      }
  }

  companion object {
    fun actionRegistrationSummaryToRegistrationSent(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_summary_to_registration_sent)

    fun actionRegistrationSummaryToRegistrationForm(position: Int = 0): NavDirections =
        ActionRegistrationSummaryToRegistrationForm(position)
  }
}
