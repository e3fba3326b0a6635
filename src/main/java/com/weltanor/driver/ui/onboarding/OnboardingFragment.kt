/*
 * Shows the onboarding screen, whose login and register buttons navigate to their screens,
 * together with a version label.
 */
package com.weltanor.driver.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.weltanor.common.ui.GadaFragmentWithBinding
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentOnboardingBinding

class OnboardingFragment :
    GadaFragmentWithBinding<FragmentOnboardingBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentOnboardingBinding.inflate(inflater, container, false)

    // -- Lifecycle ----------------------------------------------------------------------------------------------------
    override fun onViewCreated(
        binding: FragmentOnboardingBinding,
        savedInstanceState: Bundle?,
    ) {
        // init calls requireBinding, so it has to run while the view binding exists, as it does
        // here.
        init()
    }

    private fun init() =
        with(requireBinding()) {
            buttonLogin.bind(R.string.onboarding_button_login) {
                // Navigates by action ID directly; OnboardingFragmentDirections wraps the same two
                // IDs as NavDirections.
                findNavController().navigate(R.id.action_onboarding_to_login)
            }
            buttonRegister.bind(R.string.onboarding_button_register) {
                findNavController().navigate(R.id.action_onboarding_to_registration)
            }
            // The version is a fixed literal passed as the argument of the version_label format
            // string.
            textVersion.text = getString(R.string.version_label, "1.14.0")
        }
}
