/*
 * Defines a registration stage screen that only shows its layout. createBinding inflates the view
 * binding, onViewCreated adds no behavior, and newInstance builds the fragment without arguments.
 */
package com.weltanor.driver.ui.registration.registration_stage.stage_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weltanor.common.ui.GadaFragmentWithBinding
import com.weltanor.driver.databinding.FragmentRegistrationStageNewBinding

class RegistrationStageNewFragment :
    GadaFragmentWithBinding<FragmentRegistrationStageNewBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationStageNewBinding {
        // Passing false leaves attaching the inflated view to the fragment machinery; attaching it
        // to the container here as well would add it twice.
        return FragmentRegistrationStageNewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentRegistrationStageNewBinding,
        savedInstanceState: Bundle?
    ) {
    }

    companion object {
        fun newInstance() = RegistrationStageNewFragment()
    }
}
