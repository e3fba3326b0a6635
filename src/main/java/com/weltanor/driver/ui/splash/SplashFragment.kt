/*
 * Shows the splash screen and turns one-shot events from SplashViewModel into navigation, a
 * snackbar or an error dialog. onViewCreated binds the view model to the layout before subscribing
 * to its three event streams with the view lifecycle owner, so the observers stop when the view is
 * destroyed. The view model picks the destination, and this class only maps each command to a
 * navigation action id.
 */
package com.weltanor.driver.ui.splash

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentSplashBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.view_models.AfterAuthErrorCommand
import com.weltanor.driver.ui.common.view_models.AfterAuthNavigationCommand
import com.weltanor.image_picker.ImagePickerUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * App splash screen that handles navigation after splash disappears
 *  depending on user state
 * */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes while the fragment lives.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSplashBinding = FragmentSplashBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentSplashBinding, savedInstanceState: Bundle?) {
        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                NavigationCommand.Onboarding -> {
                    findNavController().navigate(R.id.action_splash_to_onboarding)
                }
                NavigationCommand.RegistrationStage -> {
                    findNavController().navigate(R.id.action_splash_to_registration_stage)
                }
                NavigationCommand.Login -> {
                    findNavController().navigate(R.id.action_splash_to_login)
                }
            }
        })

        // The only after-auth destination handled here is the last-mile tasks screen.
        viewModel.afterAuthNavigationCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                AfterAuthNavigationCommand.Tasks -> {
                    findNavController().navigate(R.id.action_splash_to_last_mile_tasks)
                }
            }
        })

        viewModel.afterAuthErrorCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is AfterAuthErrorCommand.DisplayError -> {
                    // Plain error messages appear as a bottom snackbar rather than a dialog.
                    val model = SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, it.message)
                    snackBar(model)
                }

                is AfterAuthErrorCommand.DriverArrivalConnectionError,
                is AfterAuthErrorCommand.DriverArrivalSystemError -> {
                    // Connection and system errors share one dialog. The boolean is true only for
                    // the connection error, and the callback asks the view model to navigate
                    // again.
                    val result: ApiErrorDialog = ApiErrorDialog.newInstance(
                        it == AfterAuthErrorCommand.DriverArrivalConnectionError
                    ) { viewModel.navigate() }
                    result.show(parentFragmentManager, ApiErrorDialog.TAG)
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()

        ImagePickerUtils.clearCache(requireContext())

        // Records the carrier name as a Crashlytics custom key, and skips it when the telephony
        // service returns null.
        val tm =
            requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.networkOperatorName?.let { crashlytics.setCustomKey("NetworkOperatorName", it) }
    }
}
