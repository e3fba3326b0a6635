package com.weltanor.driver.ui.registration.registration_form.account_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.onFocusRemoved
import com.weltanor.common.ui.extensions.onTextChanged
import com.weltanor.common.ui.extensions.setErrorIfNot
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRegistrationFormAccountDataBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First page of the registration form: email, password and its confirmation. The page is hosted
 * by RegistrationFormFragment, whose view model holds the whole form state.
 */
@AndroidEntryPoint
class RegistrationFormAccountDataFragment : Hilt_RegistrationFormAccountDataFragment() {

    companion object {
        fun newInstance() = RegistrationFormAccountDataFragment()
    }

    /**
     * Scoped to the parent fragment, so this page reads and writes the same form state as its
     * sibling pages. requireParentFragment() throws if this page is not hosted in a fragment.
     */
    private val registrationFormViewModel: RegistrationFormViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var viewModelFactory: RegistrationFormAccountDataViewModel.Factory

    /**
     * Built per page through the assisted factory, which receives the shared form view model.
     * The factory is only read on first access, after Hilt has injected it.
     */
    private val viewModel: RegistrationFormAccountDataViewModel by assistedViewModelLazy {
        viewModelFactory.create(registrationFormViewModel)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationFormAccountDataBinding {
        return FragmentRegistrationFormAccountDataBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentRegistrationFormAccountDataBinding,
        savedInstanceState: Bundle?
    ) {
        init()
        observeViewModel()
    }

    private fun init() {
        requireBinding().apply {
            // Each keystroke is validated at once; leaving a field re-checks the stored value, so
            // a field that was never typed in still shows its error.
            inputEmail.onTextChanged(viewModel::onEmailChanged)
            inputEmail.onFocusRemoved(viewModel::onEmailFocusRemoved)
            inputPassword.onTextChanged(viewModel::onPasswordChanged)
            inputPassword.onFocusRemoved(viewModel::onPasswordFocusRemoved)
            inputPasswordConfirmation.onTextChanged(viewModel::onPasswordConfirmationChanged)
            inputPasswordConfirmation.onFocusRemoved(viewModel::onPasswordConfirmationFocusRemoved)

            buttonSubmit.bind(R.string.all_label_next, ::onSubmit)
        }
    }

    private fun observeViewModel() {
        // Every state change re-renders the page. The IfNot setters leave an input alone when it
        // already shows the stored value, so typing is not disturbed.
        registrationFormViewModel.liveState.observe(viewLifecycleOwner, ::renderRegistrationDetail)
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
    }

    private fun renderRegistrationDetail(state: RegistrationFormViewState) {
        val registrationFormAccountDataUiModel = state.registrationFormAccountDataUiModel

        requireBinding().apply {
            // A null value leaves the input as it is, so an unset field never clears what is
            // shown. Coming back to this page refills what was entered before.
            registrationFormAccountDataUiModel.email?.let { inputEmail.setTextIfNot(it) }
            registrationFormAccountDataUiModel.password?.let { inputPassword.setTextIfNot(it) }
            registrationFormAccountDataUiModel.passwordConfirmation?.let {
                inputPasswordConfirmation.setTextIfNot(it)
            }

            // A null error clears the field error.
            layoutInputEmail.setErrorIfNot(
                registrationFormAccountDataUiModel.emailError?.getError(requireContext())
            )
            layoutInputPassword.setErrorIfNot(
                registrationFormAccountDataUiModel.passwordError?.getError(requireContext())
            )
            layoutInputPasswordConfirmation.setErrorIfNot(
                registrationFormAccountDataUiModel.passwordConfirmationError?.getError(requireContext())
            )
        }
    }

    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            // Both API failures open the same dialog; only the connection flag differs. Retry
            // resubmits the page through onSubmit.
            ErrorCommand.UpdateRegistrationDetailConnectionError,
            ErrorCommand.UpdateRegistrationDetailSystemError -> {
                ApiErrorDialog.newInstance(
                    isConnectionError = errorCommand == ErrorCommand.UpdateRegistrationDetailConnectionError,
                    onRetry = ::onSubmit
                ).show(childFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.DisplayError -> {
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = errorCommand.message
                    )
                )
            }
        }
    }

    /**
     * Shared by the submit button and the error dialog's retry. On success the view model moves
     * the form to the driver data step, and the parent swaps the page.
     */
    private fun onSubmit() {
        viewModel.updateRegistrationDetail()
    }
}
