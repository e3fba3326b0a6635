/*
 * Shows the registration summary screen. It binds the layout to RegistrationSummaryViewModel,
 * turns the terms label into two clickable links, and reacts to the view model's one-off commands.
 * Link clicks and dialog retries only call view model methods. The view model answers through
 * navigationCommand and errorCommand, which this fragment maps to navigation, a web view, a
 * retryable error dialog or a snackbar. Both observers are tied to viewLifecycleOwner, so they
 * stop when the view is destroyed rather than when the fragment is.
 */
package com.weltanor.driver.ui.registration.registration_summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.weltanor.base.model.ClickableStringParam
import com.weltanor.base.util.EventObserver
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.common.ui.WebViewActivity
import com.weltanor.common.ui.extensions.navigate
import com.weltanor.common.ui.extensions.setClickableString
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRegistrationSummaryBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationSummaryFragment :
    Hilt_RegistrationSummaryFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and is shared by the layout and both observers.
     */
    private val viewModel: RegistrationSummaryViewModel by viewModels()

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationSummaryBinding {
        // attachToParent is false because container only supplies layout params; the fragment
        // framework adds the returned view itself.
        return FragmentRegistrationSummaryBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: FragmentRegistrationSummaryBinding, savedInstanceState: Bundle?) {
        binding.run {
            // Lets LiveData expressions in the layout update with the view's lifecycle instead of
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
            // Exposes the view model to the layout as its vm variable.
            vm = viewModel
        }

        init()
        observeViewModel()
    }

    private fun init() {
        val textTermsOfService = getString(R.string.all_label_terms_of_service)
        val termAndCondition = getString(R.string.all_label_terms_and_condition)
        val privacyPolicy = getString(R.string.all_label_privacy_policy)

        // Passes the full label text with two link texts, each paired with a click action that
        // delegates to the view model, which then emits a navigation command.
        requireBinding().textLabelTermsOfService.setClickableString(
            textTermsOfService,
            ClickableStringParam(termAndCondition) {
                viewModel.navigateToTermsAndConditions()
            },
            ClickableStringParam(privacyPolicy){
                viewModel.navigateToPrivacyPolicy()
            },
        )
    }

    private fun observeViewModel() {
        // GoRegistrationForm carries the position of the form step to reopen, and that position is
        // forwarded unchanged into the directions.
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver{ command ->
            when(command){
                is NavigationCommand.GoRegistrationForm -> {
                    navigate(RegistrationSummaryFragmentDirections.actionRegistrationSummaryToRegistrationForm(command.position))
                }
                is NavigationCommand.GoToRegistrationSuccess -> {
                    // Navigates by raw action id because this action carries no arguments.
                    findNavController().navigate(R.id.action_registration_summary_to_registration_sent)
                }
                is NavigationCommand.GoToWebView -> {
                    WebViewActivity.launchWebView(requireContext(), getString(command.title), command.url, true)
                }
            }
        })

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver{ errorCommand ->
            when {
                // The connection and system variants of one request share a branch.
                // isConnectionError is true only for the connection variant, so
                // GetRegistrationDropdownListSystemError shows the dialog with false.
                errorCommand == ErrorCommand.GetRegistrationDropdownListConnectionError ||
                        errorCommand == ErrorCommand.GetRegistrationDropdownListSystemError -> {
                    ApiErrorDialog.newInstance(
                        isConnectionError = errorCommand == ErrorCommand.GetRegistrationDropdownListConnectionError
                    ) {
                        // Retry re-runs the same request that failed. The other two branches below
                        // follow the same pattern for their own requests.
                        viewModel.getRegistrationDropdownList()
                    }.show(childFragmentManager, ApiErrorDialog.TAG)
                }
                errorCommand == ErrorCommand.UpdateRegistrationDetailConnectionError ||
                        errorCommand == ErrorCommand.UpdateRegistrationDetailSystemError ->{
                    ApiErrorDialog.newInstance(
                        isConnectionError = errorCommand == ErrorCommand.UpdateRegistrationDetailConnectionError
                    ) {
                        viewModel.updateRegistrationDetail()
                    }.show(childFragmentManager, ApiErrorDialog.TAG)
                }
                errorCommand == ErrorCommand.GetRegistrationDetailConnectionError ||
                        errorCommand == ErrorCommand.GetRegistrationDetailSystemError ->{
                    ApiErrorDialog.newInstance(
                        isConnectionError = errorCommand == ErrorCommand.GetRegistrationDetailConnectionError
                    ) {
                        viewModel.fetchRegistrationDetail()
                    }.show(childFragmentManager, ApiErrorDialog.TAG)
                }
                // Any command that matches no branch is silently ignored, since this when has no
                // else.
                errorCommand is ErrorCommand.DisplayError -> {
                    snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, errorCommand.message))
                }
            }
        })


    }
}
