/*
 * Collects a phone number for OTP generation and turns view-model output into UI. Text edits and
 * submit clicks go to GenerateOtpViewModel, which is built around an OtpViewModel scoped to the
 * parent fragment, so both screens of the flow share that state. LiveData from the view model
 * drives the input error, the submit button loader, the navigation dialogs and error rendering.
 * Navigation and error events are received through EventObserver. Both the confirmation dialog's
 * positive action and the error dialog's retry call generateOtp.
 */
package com.weltanor.driver.ui.otp.generate_otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.onTextChanged
import com.weltanor.common.ui.extensions.setErrorIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarHelper
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentGenerateOtpBinding
import com.weltanor.driver.ui.MainActivity
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.PhoneNumberConfirmationDialog
import com.weltanor.driver.ui.common.dialogs.PhoneNumberConfirmationTypes
import com.weltanor.driver.ui.otp.OtpViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GenerateOtpFragment : Hilt_GenerateOtpFragment() {

    companion object {
        /**
         * Attaches an empty arguments bundle, since nothing here reads arguments.
         */
        fun newInstance(): GenerateOtpFragment {
            val args = Bundle()
            val fragment = GenerateOtpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    internal lateinit var viewModelFactory: GenerateOtpViewModel.Factory

    @Inject
    internal lateinit var otpViewModelFactory: OtpViewModel.Factory

    // Shared with the parent fragment, which hosts the whole OTP flow
    internal val otpViewModel by viewModels<OtpViewModel>({ requireParentFragment() }, {
        // The factory ignores modelClass and always builds an OtpViewModel, so the unchecked cast
        // holds only because this delegate requests that type.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return otpViewModelFactory.create() as T
            }
        }
    })

    /**
     * Creating this model reads otpViewModel, which calls requireParentFragment. The fragment must
     * therefore sit inside a parent fragment, or the first access throws.
     */
    private val viewModel by viewModels<GenerateOtpViewModel>({ this }, {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(otpViewModel) as T
            }
        }
    })

    /**
     * Passes false for attaching because the fragment system adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentGenerateOtpBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentGenerateOtpBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    private fun init() {
        val binding = requireBinding()
        binding.inputPhoneNumber.onTextChanged {
            viewModel.phoneNumberChanged(it)
        }

        binding.buttonSubmit.bind(R.string.all_label_next) {
            viewModel.onButtonSubmitClicked()
        }
    }

    private fun observeViewModel() {
        // A null value from the view model gives a null error, so the field is cleared rather than
        // left showing an old message.
        viewModel.phoneNumberError.observe(viewLifecycleOwner) {
            requireBinding().layoutInputPhoneNumber.setErrorIfNot(it?.getError(context))
        }

        // While a request runs, the button shows a loader with the generate-OTP label; false hides
        // it.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) {
                requireBinding().buttonSubmit.showLoader(R.string.all_label_generate_otp)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment instance stays alive.
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver { onNavigate(it) })

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver { renderErrorCommand(it) })
    }

    internal fun onNavigate(nav: NavigationCommand) {
        when (nav) {
            is NavigationCommand.ShowPhoneConfirmationDialog -> {
                // The OTP request is sent from the dialog's positive action, after the user
                // confirms the number.
                val dialog = PhoneNumberConfirmationDialog()
                    .setData(nav.phoneNumber, positiveListener = {
                        viewModel.generateOtp()
                    })

                // Both phone dialogs use the parent's fragment manager and the same tag.
                dialog.show(parentFragmentManager, PhoneNumberConfirmationDialog.TAG)
            }
            is NavigationCommand.ShowPhoneUnregisteredDialog -> {
                // For an unregistered number, the positive action clears local data instead of
                // requesting an OTP.
                val dialog = PhoneNumberConfirmationDialog()
                    .setData(nav.phoneNumber, positiveListener = {
                        viewModel.clearLocalData()
                    }, type = PhoneNumberConfirmationTypes.UNREGISTERED)

                dialog.show(parentFragmentManager, PhoneNumberConfirmationDialog.TAG)
            }
            is NavigationCommand.ResetActivity -> {
                startActivity(MainActivity.createIntent(requireContext()))
            }
        }
    }

    internal fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            is ErrorCommand.GenerateOtpConnectionError,
            is ErrorCommand.GenerateOtpSystemError -> {
                // The boolean tells the dialog whether this was a connection failure. Retry for
                // either kind calls generateOtp again.
                val dialog = ApiErrorDialog.newInstance(
                    errorCommand is ErrorCommand.GenerateOtpConnectionError,
                    onRetry = {
                        viewModel.generateOtp()
                    })

                // Uses childFragmentManager, unlike the phone dialogs, which use the parent's.
                dialog.show(childFragmentManager, ApiErrorDialog.TAG)
            }
            is ErrorCommand.DisplayError -> {
                val snackBarUiModel = SnackBarUiModel(
                    type = SnackBarType.ERROR_AT_BOTTOM,
                    message = errorCommand.message
                )
                // requireView is reached only from a viewLifecycleOwner observer, so a view exists
                // when the snackbar renders.
                SnackBarHelper.render(
                    requireView(),
                    snackBarUiModel
                )
            }
        }
    }
}
