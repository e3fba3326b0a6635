/*
 * Defines a registration stage screen for the survey step that only displays its layout. It
 * inflates its view binding, adds nothing in onViewCreated, and is created without arguments
 * through newInstance.
 */
package com.weltanor.driver.ui.registration.registration_stage.stage_survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weltanor.common.ui.GadaFragmentWithBinding
import com.weltanor.driver.databinding.FragmentRegistrationStageSurveyBinding

class RegistrationStageSurveyFragment :
    GadaFragmentWithBinding<FragmentRegistrationStageSurveyBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationStageSurveyBinding {
        // Inflating with false keeps the view detached, so the fragment machinery attaches it only
        // once.
        return FragmentRegistrationStageSurveyBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentRegistrationStageSurveyBinding,
        savedInstanceState: Bundle?
    ) {
    }

    companion object {
        fun newInstance() = RegistrationStageSurveyFragment()
    }
}
