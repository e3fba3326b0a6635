package com.weltanor.driver.ui.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.assistedViewModelLazy
import com.weltanor.common.ui.extensions.hideSoftKeyboard
import com.weltanor.common.ui.extensions.onFocusRemoved
import com.weltanor.common.ui.extensions.onTextChanged
import com.weltanor.common.ui.extensions.setErrorIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentChangePasswordBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lets a driver who verified an OTP (forgot password, opened from the login screen) set a new
 * password. The OTP token comes in through [createBundle] and is sent with the change request.
 */
@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    companion object {
        const val KEY_TOKEN = "key_token"

        /**
         * token is the verified OTP token; the screen cannot change the password without it.
         */
        fun createBundle(token: String): Bundle =
            Bundle().apply {
                putString(KEY_TOKEN, token)
            }
    }

    @Inject
    lateinit var viewModelFactory: ChangePasswordViewModel.Factory

    /**
     * Throws on first access when the fragment was opened without the bundle from createBundle.
     */
    private val token: String by lazy {
        requireArguments().getString(KEY_TOKEN)!!
    }

    /**
     * Built on first access, after Hilt has injected viewModelFactory, and kept across view
     * recreation by the fragment's view model store.
     */
    private val viewModel: ChangePasswordViewModel by assistedViewModelLazy {
        viewModelFactory.create(token)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentChangePasswordBinding {
        return FragmentChangePasswordBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: FragmentChangePasswordBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    private fun init() {
        requireBinding().apply {
            // Every keystroke goes to the view model; leaving a field re-checks what it holds, so
            // a field that was never typed in still shows its error.
            inputPassword.onTextChanged(viewModel::onPasswordChanged)
            inputPassword.onFocusRemoved(viewModel::onPasswordFocusRemoved)
            inputPasswordConfirmation.onTextChanged(viewModel::onPasswordConfirmationChanged)
            inputPasswordConfirmation.onFocusRemoved(viewModel::onPasswordConfirmationFocusRemoved)

            buttonSubmit.bind(R.string.all_label_save, ::onSubmit)
        }
    }

    private fun observeViewModel() {
        viewModel.changePasswordUiModel.observe(viewLifecycleOwner, ::renderChangePasswordUiModel)

        viewModel.showProgress.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_loading)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(::renderErrorCommand))
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver(::navigate))
    }

    /**
     * Only the errors are rendered; the inputs keep what the user typed, so the text watchers are
     * never triggered from here.
     */
    private fun renderChangePasswordUiModel(changePasswordUiModel: ChangePasswordUiModel) {
        requireBinding().apply {
            layoutInputPassword.setErrorIfNot(
                changePasswordUiModel.passwordError?.getError(requireContext())
            )
            layoutInputPasswordConfirmation.setErrorIfNot(
                changePasswordUiModel.passwordConfirmationError?.getError(requireContext())
            )
        }
    }

    private fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            // Both API failures open the same dialog; the flag picks its variant. Retry sends the
            // change request again through the same validation.
            ErrorCommand.ChangePasswordConnectionError,
            ErrorCommand.ChangePasswordSystemError -> {
                ApiErrorDialog.newInstance(
                    errorCommand == ErrorCommand.ChangePasswordConnectionError
                ) {
                    viewModel.changePassword()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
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

    private fun navigate(navigationCommand: NavigationCommand) {
        when (navigationCommand) {
            // The password is changed: back to the screen that opened this one (the login), where
            // the driver logs in with the new password.
            NavigationCommand.PasswordChanged -> {
                hideSoftKeyboard()
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Shared by the submit button; validation runs in the view model before any request.
     */
    private fun onSubmit() {
        viewModel.changePassword()
    }
}
