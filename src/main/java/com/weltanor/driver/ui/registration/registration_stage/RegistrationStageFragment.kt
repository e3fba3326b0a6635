/*
 * Shows the driver's current registration stage by swapping in a child fragment chosen from the
 * stage text that RegistrationStageViewModel emits. It also turns the view model's navigation and
 * error events into screen navigation, an activity restart, retry dialogs or a snackbar. The stage
 * is requested again on every onResume, so coming back to the screen refreshes it. Observers are
 * bound to viewLifecycleOwner, so they go away with the view and are registered again when the
 * view is recreated. Each retry dialog calls back into the same view model request that failed.
 */
package com.weltanor.driver.ui.registration.registration_stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.GadaFragmentWithBinding
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRegistrationStageBinding
import com.weltanor.driver.ui.MainActivity
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.registration.registration_stage.stage_hired.RegistrationStageHiredFragment
import com.weltanor.driver.ui.registration.registration_stage.stage_interview.RegistrationStageInterviewFragment
import com.weltanor.driver.ui.registration.registration_stage.stage_new.RegistrationStageNewFragment
import com.weltanor.driver.ui.registration.registration_stage.stage_rejected.RegistrationStageRejectedFragment
import com.weltanor.driver.ui.registration.registration_stage.stage_review.RegistrationStageReviewFragment
import com.weltanor.driver.ui.registration.registration_stage.stage_survey.RegistrationStageSurveyFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationStageFragment :
    Hilt_RegistrationStageFragment() {
    private val viewModel: RegistrationStageViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationStageBinding {
        return FragmentRegistrationStageBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentRegistrationStageBinding,
        savedInstanceState: Bundle?
    ) {
        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions update the
        // views, and vm gives those expressions the view model.
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }

        this.observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume rather than once, so a stage that changed while the screen was
        // hidden is shown when it returns.
        this.viewModel.getRegistrationStage()
    }

    private fun observeViewModel() {
        viewModel.stage.observe(
            viewLifecycleOwner,
            {
                // Stays null for any stage text not matched below, and in that case the child
                // fragment already shown is left in place.
                var registrationStageFragment: Fragment? = null

                when (it.stage) {
                    "review" -> {
                        viewModel.showContactNote()
                        registrationStageFragment = RegistrationStageReviewFragment.newInstance()
                    }
                    "new" -> {
                        viewModel.showContactNote()
                        registrationStageFragment = RegistrationStageNewFragment.newInstance()
                    }
                    "interview" -> {
                        viewModel.showContactNote()
                        registrationStageFragment = RegistrationStageInterviewFragment.newInstance()
                    }
                    "hired" -> {
                        // Only hired and rejected set up a button; the other four matched stages
                        // show the contact note instead.
                        viewModel.setupHiredButton()
                        registrationStageFragment = RegistrationStageHiredFragment.newInstance()
                    }
                    "survey" -> {
                        viewModel.showContactNote()
                        registrationStageFragment = RegistrationStageSurveyFragment.newInstance()
                    }
                    "rejected" -> {
                        viewModel.setupRejectedButton()
                        // Only the rejected stage passes data to its child fragment: the reason,
                        // the description and the try-again timestamp from the same stage object.
                        registrationStageFragment = RegistrationStageRejectedFragment.newInstance(
                            it.rejection_reason,
                            it.rejection_description,
                            it.try_again_timestamp
                        )
                    }
                }

                // replace removes whatever fragment was in the container, so each stage emission
                // leaves at most one stage fragment shown there.
                registrationStageFragment?.let { fragment ->
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container_stage, fragment)
                        .commit()
                }
            }
        )

        viewModel.navigationCommand.observe(
            viewLifecycleOwner,
            EventObserver { command ->
                when (command) {
                    NavigationCommand.GoToRegistrationForm -> {
                        findNavController().navigate(R.id.action_registration_stage_to_registration_registration_form)
                    }

                    NavigationCommand.GoToTask -> {
                        (activity as MainActivity).getProfileDetail()
                        findNavController().navigate(R.id.action_registration_stage_to_last_mile_tasks)
                    }

                    NavigationCommand.ResetActivity -> {
                        // Starts a fresh MainActivity from its own intent factory; this code does
                        // not finish the current activity.
                        startActivity(MainActivity.createIntent(requireContext()))
                    }
                }
            }
        )

        viewModel.errorCommand.observe(
            viewLifecycleOwner,
            EventObserver { errorCommand ->
                when (errorCommand) {
                    ErrorCommand.GetRegistrationStageConnectionError,
                    ErrorCommand.GetRegistrationStageSystemError -> {
                        // The flag is true for GetRegistrationStageConnectionError and false for
                        // GetRegistrationStageSystemError, and the retry callback repeats
                        // getRegistrationStage.
                        ApiErrorDialog.newInstance(
                            errorCommand == ErrorCommand.GetRegistrationStageConnectionError
                        ) {
                            this.viewModel.getRegistrationStage()
                        }.show(childFragmentManager, ApiErrorDialog.TAG)
                    }

                    ErrorCommand.GetIdentityConnectionError,
                    ErrorCommand.GetIdentitySystemError -> {
                        // Identity errors follow the same pattern, but retry calls getIdentity, so
                        // the dialog always repeats the request that failed.
                        ApiErrorDialog.newInstance(
                            errorCommand == ErrorCommand.GetIdentityConnectionError
                        ) {
                            this.viewModel.getIdentity()
                        }.show(childFragmentManager, ApiErrorDialog.TAG)
                    }

                    is ErrorCommand.DisplayError -> {
                        // DisplayError is a class rather than an object, so it is matched with is
                        // and carries its message to a bottom error snackbar.
                        snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, errorCommand.message))
                    }
                }
            }
        )
    }
}
