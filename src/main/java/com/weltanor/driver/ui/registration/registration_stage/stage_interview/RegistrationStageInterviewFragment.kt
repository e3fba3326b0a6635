/*
 * Shows the interview registration stage with a list of documents. createBinding inflates the
 * layout without attaching it. onViewCreated then gives the list a StepItemAdapter built from a
 * string array resource and adds equal spacing between the items.
 */
package com.weltanor.driver.ui.registration.registration_stage.stage_interview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltanor.common.ui.GadaFragmentWithBinding
import com.weltanor.common.ui.adapter.StepItemAdapter
import com.weltanor.common.ui.divider_item_decoration.EqualSpacingItemDecoration
import com.weltanor.common.ui.extensions.dpToPx
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRegistrationStageInterviewBinding

class RegistrationStageInterviewFragment: GadaFragmentWithBinding<FragmentRegistrationStageInterviewBinding>() {

    companion object {
        fun newInstance() = RegistrationStageInterviewFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationStageInterviewBinding =
        FragmentRegistrationStageInterviewBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        binding: FragmentRegistrationStageInterviewBinding,
        savedInstanceState: Bundle?
    ) {
        binding.listDocuments.apply {
            // The document titles are read from resources each time the view is created, and
            // toList turns the array into a List for the adapter.
            adapter = StepItemAdapter(resources.getStringArray(R.array.registration_interview_documents).toList())
            // The spacing is 16 run through dpToPx, and it is added once for each view that is
            // created.
            addItemDecoration(EqualSpacingItemDecoration(16.dpToPx))
        }
    }

}
