/*
 * Shows the list of registration steps once a registration has been sent, then lets the driver go
 * on to the registration stage screen. The step texts come from a string array resource and are
 * shown by a StepItemAdapter with equal 16 dp spacing. The done button triggers the navigation
 * action to the stage screen.
 */
package com.weltanor.driver.ui.registration.registration_sent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.weltanor.common.ui.GadaFragmentWithBinding
import com.weltanor.common.ui.adapter.StepItemAdapter
import com.weltanor.common.ui.divider_item_decoration.EqualSpacingItemDecoration
import com.weltanor.common.ui.extensions.dpToPx
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRegistrationSentBinding

class RegistrationSentFragment : GadaFragmentWithBinding<FragmentRegistrationSentBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationSentBinding {
        // Passes false so the view is not attached to the container here, because the fragment
        // framework adds the returned view itself.
        return FragmentRegistrationSentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentRegistrationSentBinding,
        savedInstanceState: Bundle?
    ) {
        binding.listRegistrationStep.adapter =
            StepItemAdapter(resources.getStringArray(R.array.registration_steps).toList())
        // The spacing is given in dp and converted to pixels, so the gaps between steps scale with
        // screen density.
        binding.listRegistrationStep.addItemDecoration(EqualSpacingItemDecoration(16.dpToPx))

        requireBinding().buttonDone.bind(R.string.all_label_done, ::navigateToRegistrationStage)
    }

    private fun navigateToRegistrationStage() {
        // Navigates by the raw action id, which is the same id that
        // RegistrationSentFragmentDirections wraps.
        findNavController().navigate(R.id.action_registration_sent_to_registration_stage)
    }
}
