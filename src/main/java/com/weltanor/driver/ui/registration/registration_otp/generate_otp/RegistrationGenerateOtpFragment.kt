/*
 * Runs the phone-number step of registration: it builds the view model with the country-code
 * prefix string, binds it to the layout, and reacts to the view model's error and navigation
 * events. Connection and system errors open a dialog whose retry calls generateOtp again, while a
 * DisplayError shows its message in a bottom snackbar. Navigation events open a phone confirmation
 * dialog whose positive button calls generateOtp, open a "registered" dialog that routes to login,
 * or move to OTP verification with the phone number. The observers use viewLifecycleOwner and init
 * calls requireBinding, so both run from onViewCreated once the binding exists.
 */
package com.weltanor.driver.ui.registration.registration_otp.generate_otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.weltanor.base.extensions.viewModelProviderFactoryOf
import androidx.navigation.fragment.findNavController
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.NavigationCommand
import com.weltanor.common.ui.extensions.navigate
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRegistrationBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.PhoneNumberConfirmationDialog
import com.weltanor.driver.ui.common.dialogs.PhoneNumberConfirmationTypes
import com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewModel.RegistrationGeneratedOtpNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationGenerateOtpFragment : Hilt_RegistrationGenerateOtpFragment() {
    @Inject
    internal lateinit var vmFactory: RegistrationGenerateOtpViewModel.Factory

    /**
     * The factory lambda runs lazily on first access, which happens in onViewCreated, so getString
     * has an attached context by then.
     */
    internal val viewModel: RegistrationGenerateOtpViewModel by viewModels {
        viewModelProviderFactoryOf { vmFactory.create(getString(R.string.prefix_country_code)) }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentRegistrationBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentRegistrationBinding, savedInstanceState: Bundle?) {
        // Lets LiveData expressions in the layout update, and stop with the view rather than the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        init()
        registerObservers()
    }

    private fun init() = with(requireBinding()) {
        textVersion.text = getString(R.string.version_label, "1.14.0")
    }

    private fun registerObservers() = with(viewModel) {
        errorCommand.observe(viewLifecycleOwner, EventObserver {
            // Both failure kinds share one dialog; the flag only picks the connection variant, and
            // retrying repeats the same request.
            if (it == ErrorCommand.GenerateOtpConnectionError || it == ErrorCommand.GenerateOtpSystemError) {
                ApiErrorDialog.newInstance(
                    isConnectionError = it == ErrorCommand.GenerateOtpConnectionError
                ) {
                    viewModel.generateOtp()
                }.show(childFragmentManager, ApiErrorDialog.TAG)
            } else if (it is ErrorCommand.DisplayError) {
                snackBar(SnackBarUiModel(type = SnackBarType.ERROR_AT_BOTTOM, message = it.message))
            }
        })

        navigation.observe(viewLifecycleOwner, EventObserver {
            onNavigate(it)
        })
    }

    private fun onNavigate(nav: NavigationCommand) = when (nav) {
        is RegistrationGeneratedOtpNavigation.PhoneConfirmationDialog -> {
            // Confirming the number triggers OTP generation; unlike the error dialog, this one is
            // shown on the parent fragment manager.
            PhoneNumberConfirmationDialog().setData(
                nav.phoneNumber,
                positiveListener = viewModel::generateOtp
            )
                .show(parentFragmentManager, PhoneNumberConfirmationDialog.TAG)
        }

        is RegistrationGeneratedOtpNavigation.PhoneRegisteredDialog -> {
            // The REGISTERED variant's positive action leaves registration for the login
            // destination instead of generating an OTP.
            PhoneNumberConfirmationDialog().setData(
                nav.phoneNumber,
                positiveListener = {
                    findNavController().navigate(R.id.action_registration_generate_otp_to_login)
                },
                type = PhoneNumberConfirmationTypes.REGISTERED,
            )
                .show(parentFragmentManager, PhoneNumberConfirmationDialog.TAG)
        }

        is RegistrationGeneratedOtpNavigation.VerifyOTP -> {
            // The phone number travels to the verify screen as the "phoneNumber" argument built by
            // the directions class.
            navigate(
                RegistrationGenerateOtpFragmentDirections.actionRegistrationGenerateOtpToVerifyOtp(nav.phoneNumber),
            )
        }

        else -> {}
    }
}
