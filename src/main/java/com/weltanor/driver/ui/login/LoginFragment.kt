/*
 * Runs the driver login screen: it binds the lazily built view model to the inflated layout, then
 * turns the view model's error and navigation events into dialogs, snackbars and screen changes.
 * The view model is created through an assisted factory that receives the country code prefix. All
 * observers are tied to viewLifecycleOwner, so they are removed with the view and re-registered
 * when it is recreated. The forgot-password button opens an OTP sheet whose verified token is
 * passed on to the change-password screen. Connection and system errors show a dialog whose retry
 * repeats the step that failed.
 */
package com.weltanor.driver.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.weltanor.base.extensions.removePlus
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.app_analytics.LoginAnalytics
import com.weltanor.driver.databinding.FragmentLoginBinding
import com.weltanor.driver.ui.MainActivity
import com.weltanor.driver.ui.change_password.ChangePasswordFragment
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.view_models.AfterAuthErrorCommand
import com.weltanor.driver.ui.common.view_models.AfterAuthNavigationCommand
import com.weltanor.driver.ui.otp.OtpFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    @Inject
    lateinit var viewModelFactory: LoginViewModel.Factory

    // The assisted factory receives the country code prefix without its leading plus
    private val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Using this fragment as owner scopes the view model to the fragment, so the retry
        // callbacks and the data binding share one instance; NONE skips locking because the first
        // read happens in onViewCreated on the main thread.
        ViewModelProvider(
            this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The unchecked cast holds because this factory ignores modelClass and is only
                    // asked for LoginViewModel by the get call below.
                    return viewModelFactory.create(getString(R.string.prefix_country_code).removePlus()) as T
                }
            }
        ).get(LoginViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is counted as a new login start.
        loginAnalytics.trackLoginStarted()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(binding: FragmentLoginBinding, savedInstanceState: Bundle?) {
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        // Click listeners and observers need the binding and view model set just above.
        init()
        registerObservers()
        observeNavigation()
    }

    private fun init() {
        requireBinding().buttonForgotPassword.setOnClickListener {
            // The token produced by OTP verification travels in the bundle, so the change-password
            // screen can act without the user's password.
            OtpFragment.newInstance("change_password")
                .setOtpVerifiedListener { token: String ->
                    findNavController().navigate(
                        R.id.action_login_to_change_password,
                        ChangePasswordFragment.createBundle(token)
                    )
                }
                .show(childFragmentManager, OtpFragment.TAG)
            // Counted when the button is tapped, whether or not the OTP step later succeeds.
            loginAnalytics.trackForgetPasswordClicked()
        }
    }

    private fun registerObservers() {
        viewModel.loginErrorCommand.observe( viewLifecycleOwner, EventObserver {
                renderLoginErrorCommand(it)
            }
        )
        viewModel.afterAuthErrorCommand.observe(viewLifecycleOwner, EventObserver { renderAfterAuthErrorCommand(it) })
    }

    private fun renderAfterAuthErrorCommand(afterAuthErrorCommand: AfterAuthErrorCommand) {
        when (afterAuthErrorCommand) {
            AfterAuthErrorCommand.DriverArrivalConnectionError,
            AfterAuthErrorCommand.DriverArrivalSystemError -> {
                // True selects the connection-error form of the dialog; retry calls navigate
                // again, repeating only the after-auth step, not the login.
                ApiErrorDialog.newInstance(afterAuthErrorCommand == AfterAuthErrorCommand.DriverArrivalConnectionError) {
                    viewModel.navigate()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is AfterAuthErrorCommand.DisplayError -> {
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = afterAuthErrorCommand.message
                    )
                )
            }
        }
    }

    private fun renderLoginErrorCommand(loginErrorCommand: LoginErrorCommand) {
        when (loginErrorCommand) {
            LoginErrorCommand.LoginConnectionLoginError, LoginErrorCommand.LoginSystemLoginError -> {
                // Retry resubmits the login through the same view model entry point as the login
                // button.
                ApiErrorDialog.newInstance(loginErrorCommand == LoginErrorCommand.LoginConnectionLoginError) {
                    viewModel.onLoginInButtonClicked()
                }.show(parentFragmentManager, ApiErrorDialog.TAG)
            }
            is LoginErrorCommand.NonFieldLoginError -> {
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = loginErrorCommand.message
                    )
                )
            }
        }
    }

    private fun observeNavigation() {
        viewModel.afterAuthNavigationCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                AfterAuthNavigationCommand.Tasks -> {
                    (activity as MainActivity).getProfileDetail()
                    findNavController().navigate(R.id.action_login_to_last_mile_tasks)
                }
            }
        })
    }
}
