/*
 * Shows the hired registration stage as a static layout. createBinding inflates the layout without
 * attaching it to the container, and onViewCreated adds no listeners, adapters or state
 * afterwards. Everything shown on this screen therefore comes from the layout itself.
 */
package com.weltanor.driver.ui.registration.registration_stage.stage_hired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.weltanor.common.ui.GadaFragmentWithBinding
import com.weltanor.driver.databinding.FragmentRegistrationStageHiredBinding

class RegistrationStageHiredFragment : GadaFragmentWithBinding<FragmentRegistrationStageHiredBinding>() {

    companion object {
        fun newInstance() = RegistrationStageHiredFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationStageHiredBinding =
        FragmentRegistrationStageHiredBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        binding: FragmentRegistrationStageHiredBinding,
        savedInstanceState: Bundle?
    ) = Unit
}
