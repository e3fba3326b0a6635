/*
 * Hosts a three-step registration form whose visible step, progress spinner, dialogs and
 * navigation are all driven by the view model. On view creation it reports the starting step taken
 * from the navigation arguments. It then renders each distinct state by recoloring the step
 * indicator and swapping the matching child form into the container. Back presses, from the system
 * or the toolbar home button, go to the view model, which may answer with a GoBack command that
 * asks for confirmation before clearing local data. API failures open a retry dialog that re-runs
 * the request that failed.
 */
package com.weltanor.driver.ui.registration.registration_form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.GadaFragmentWithBinding
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRegistrationFormBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.ConfirmationDialog
import com.weltanor.driver.ui.registration.registration_form.account_data.RegistrationFormAccountDataFragment
import com.weltanor.driver.ui.registration.registration_form.driver_data.RegistrationFormDriverDataFragment
import com.weltanor.driver.ui.registration.registration_form.ops_data.RegistrationFormOpsDataFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationFormFragment :
    Hilt_RegistrationFormFragment() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationFormBinding {
        return FragmentRegistrationFormBinding.inflate(inflater, container, false)
    }

    internal val viewModel by viewModels<RegistrationFormViewModel>()
    private val args by navArgs<RegistrationFormFragmentArgs>()

    /**
     * Matches the three positions, 0 to 2, that updateCurrentStepPosition and updateSteps handle.
     */
    val totalSteps = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive the toolbar home item in
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(
        binding: FragmentRegistrationFormBinding,
        savedInstanceState: Bundle?
    ) {
        init()
        observeViewModel()
    }

    private fun init() {
        // The argument position indexes the enum's declaration order, so a position outside its
        // range throws ArrayIndexOutOfBoundsException. This runs on every view creation, so the
        // argument's step is reported again each time.
        viewModel.onStepChanged(RegistrationFormSteps.values()[args.position])
    }

    private fun observeViewModel() {
        // distinctUntilChanged drops a state that equals the previous one, so an identical
        // re-emission neither rebuilds the indicator nor touches the child fragments.
        viewModel.liveState.distinctUntilChanged().observe(viewLifecycleOwner) {
            updateCurrentStepPosition(it)
            updateProgress(it)
        }
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            // GoToRegistrationStage navigates at once, while GoBack only shows a confirmation
            // dialog; leaving happens solely through the dialog's listener.
            when (it) {
                is NavigationCommand.GoToRegistrationStage -> findNavController()
                    .navigate(R.id.action_registration_form_to_registration_stage)
                is NavigationCommand.GoBack -> ConfirmationDialog.newInstance(
                    title = getString(R.string.registration_form_back_confirmation_title),
                    subtitle = getString(R.string.registration_form_back_confirmation_message),
                    confirmButtonText = getString(R.string.registration_form_back_confirmation_confirm_button),
                    cancelButtonText = getString(R.string.registration_form_back_confirmation_cancel_button),
                ).setListener {
                    // Local form data is cleared before going to onboarding, so nothing entered
                    // survives a confirmed exit.
                    viewModel.clearLocalData()
                    findNavController().navigate(
                        R.id.action_registration_form_to_onboarding
                    )
                }.show(childFragmentManager, ConfirmationDialog.TAG)
            }
        })
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                // Connection and system failures share one dialog; the boolean picks the
                // connection variant, and the lambda retries the dropdown list request.
                ErrorCommand.GetRegistrationDropdownListConnectionError,
                ErrorCommand.GetRegistrationDropdownListSystemError -> {
                    ApiErrorDialog.newInstance(it == ErrorCommand.GetRegistrationDropdownListConnectionError) {
                        viewModel.getRegistrationDropdownList()
                    }.show(childFragmentManager, ApiErrorDialog.TAG)
                }
                // Same pattern as the dropdown errors, but the retry lambda re-requests the
                // registration detail.
                ErrorCommand.GetRegistrationDetailConnectionError,
                ErrorCommand.GetRegistrationDetailSystemError -> {
                    ApiErrorDialog.newInstance(
                        it == ErrorCommand.GetRegistrationDetailConnectionError
                    ) {
                        viewModel.getRegistrationDetail()
                    }.show(childFragmentManager, ApiErrorDialog.TAG)
                }
                is ErrorCommand.DisplayError -> {
                    // Validation-style messages from the view model appear as a bottom error
                    // snackbar rather than a blocking dialog.
                    val snackBarUiModel =
                        SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, it.message)
                    snackBar(snackBarUiModel)
                }
            }
        })
    }

    /**
     * The spinner and the form container are mutually exclusive: when progress is true the form is
     * gone, otherwise the spinner is.
     */
    private fun updateProgress(state: RegistrationFormViewState) = with(requireBinding()) {
        if (state.progress) {
            progressBar.visibleIfNot()
            fragmentContainerForm.goneIfNot()
        } else {
            progressBar.goneIfNot()
            fragmentContainerForm.visibleIfNot()
        }
    }

    private fun updateCurrentStepPosition(state: RegistrationFormViewState) {
        // The ordinal selects the child form: 0 is account data, 1 is driver data, 2 is ops data.
        // Any further enum value reaches the else branch and throws.
        val position = state.currentStep.ordinal
        updateSteps(position)
        val currentFragment = when (position) {
            0 -> {
                RegistrationFormAccountDataFragment.newInstance()
            }
            1 -> {
                RegistrationFormDriverDataFragment.newInstance()
            }
            2 -> {
                RegistrationFormOpsDataFragment.newInstance()
            }
            else -> throw Exception("Position not exist")
        }
        // Only replace the form when the step's fragment isn't already shown
        val fragmentTag = currentFragment::class.java.name
        // The tag is the child class's fully qualified name, so each step has its own tag. A new
        // instance is created above regardless but is discarded when a fragment with that tag
        // already exists, which keeps the shown step's entered data. Since replace removes the
        // previous step's fragment, returning to an earlier step creates it afresh.
        if (childFragmentManager.findFragmentByTag(
                fragmentTag
            ) == null
        ) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container_form,
                    currentFragment,
                    fragmentTag
                )
                .commit()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Being
        // enabled, it captures every back press and leaves the decision to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
    }

    private fun updateSteps(position: Int) = with(requireBinding()) {
        imageTaskStatus1.setImageResource(
            getStepDrawable(
                index = 0,
                position
            )
        )
        textTask1.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                getStepColor(
                    index = 0,
                    position
                )
            )
        )
        imageTaskStatus2.setImageResource(
            getStepDrawable(
                index = 1,
                position
            )
        )
        textTask2.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                getStepColor(
                    index = 1,
                    position
                )
            )
        )
        viewLine2.background = ContextCompat.getDrawable(
            requireContext(),
            getStepColor(
                index = 1,
                position
            )
        )
        imageTaskStatus3.setImageResource(
            getStepDrawable(
                index = 2,
                position
            )
        )
        textTask3.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                getStepColor(
                    index = 2,
                    position
                )
            )
        )
        viewLine3.background = ContextCompat.getDrawable(
            requireContext(),
            getStepColor(
                index = 2,
                position
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home follows the same route as system back; returning true stops further
        // handling of the item.
        if (item.itemId == android.R.id.home) {
            viewModel.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A step counts as reached when its index is at most the current one. With currentIndex 0 only
     * index 0 is teal; with 2 all three are.
     */
    private fun getStepColor(index: Int, currentIndex: Int): Int =
        if (index <= currentIndex) R.color.teal_primary else R.color.neutral_4

    private fun getStepDrawable(index: Int, currentIndex: Int): Int =
        if (index <= currentIndex) R.drawable.ic_circle_teal_primary else R.drawable.ic_circle_neutral_4
}
