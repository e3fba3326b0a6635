/*
 * A one-time-code screen: four single-character inputs send each entry to a view model built for
 * the phone number passed in the navigation arguments, and observers turn the view model's outputs
 * into UI. Focus moves forward when a field is filled and back when backspace is pressed on an
 * empty field, and each change is reported to validateOtp by its position. When verified emits, an
 * FCM token is fetched and returned through onFCMTokenReceived. Other outputs show snackbars,
 * navigate to the registration form or stage, or open retry dialogs for failed calls.
 */
package com.weltanor.driver.ui.registration.registration_otp.verify_otp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRegistrationVerifyOtpBinding
import com.weltanor.driver.firebase.FCMTokenLiveData
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationVerifyOtpFragment : Hilt_RegistrationVerifyOtpFragment<FragmentRegistrationVerifyOtpBinding>() {

    @Inject
    internal lateinit var vmFactory: RegistrationVerifyOtpViewModel.Factory
    /**
     * The factory runs lazily on first access, so args and vmFactory are read only then. The cast
     * is unchecked because vmFactory.create returns the concrete view model whatever modelClass is
     * asked for.
     */
    private val viewModel: RegistrationVerifyOtpViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return vmFactory.create(args.phoneNumber) as T
            }
        }
    }
    private val args by navArgs<RegistrationVerifyOtpFragmentArgs>()
    /**
     * The list order matters: the watchers and key listeners find neighbouring fields by index in
     * this list.
     */
    private lateinit var textInputs: List<TextInputEditText>

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationVerifyOtpBinding {
        return FragmentRegistrationVerifyOtpBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentRegistrationVerifyOtpBinding,
        savedInstanceState: Bundle?
    ) {
        // Lets binding expressions on vm follow LiveData under the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        setOtpTextHandler()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.generateOtpUiModel.observe(viewLifecycleOwner) { response ->
            if (response.success)
                snackBar(
                    SnackBarUiModel(
                        SnackBarType.SUCCESS_AT_BOTTOM,
                        getString(R.string.verify_otp_sent_successfully)
                    )
                )
            else response.message?.let {
                snackBar(
                    SnackBarUiModel(
                        SnackBarType.ERROR_AT_BOTTOM,
                        it
                    )
                )
            }
        }

        // Each emission creates a new FCMTokenLiveData with its own observer, and every token it
        // delivers is passed to the view model.
        viewModel.verified.observe(viewLifecycleOwner) { getFCMToken() }

        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver { command ->
            when (command) {
                NavigationCommand.GoToRegistrationForm -> findNavController().navigate(R.id.action_registration_verify_otp_to_registration_form)
                NavigationCommand.GoToRegistrationStage -> findNavController().navigate(R.id.action_registration_verify_otp_to_registration_stage)
            }
        })

        // The connection and system variants of one call share a branch: isConnectionError picks
        // the dialog kind and onRetry repeats that same call. For example, LoginOtpSystemError
        // opens a non-connection dialog whose retry runs loginOtp. Commands that match no branch
        // are ignored.
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver { command ->
            when {
                command == ErrorCommand.GenerateOtpConnectionError || command == ErrorCommand.GenerateOtpSystemError -> {
                    val dialog = ApiErrorDialog.newInstance(
                        isConnectionError = command == ErrorCommand.GenerateOtpConnectionError,
                        onRetry = { viewModel.generateOtp() }
                    )
                    dialog.show(childFragmentManager, ApiErrorDialog.TAG)
                }

                command == ErrorCommand.LoginOtpConnectionError || command == ErrorCommand.LoginOtpSystemError -> {
                    val dialog = ApiErrorDialog.newInstance(
                        isConnectionError = command == ErrorCommand.LoginOtpConnectionError,
                        onRetry = { viewModel.loginOtp() }
                    )
                    dialog.show(childFragmentManager, ApiErrorDialog.TAG)
                }

                command == ErrorCommand.GetRegistrationStageConnectionError || command == ErrorCommand.GetRegistrationStageSystemError -> {
                    val dialog = ApiErrorDialog.newInstance(
                        isConnectionError = command == ErrorCommand.GetRegistrationStageConnectionError,
                        onRetry = { viewModel.getRegistrationStage() }
                    )
                    dialog.show(childFragmentManager, ApiErrorDialog.TAG)
                }

                command is ErrorCommand.DisplayError -> snackBar(
                    SnackBarUiModel(
                        SnackBarType.ERROR_AT_BOTTOM,
                        command.message
                    )
                )
            }
        })
    }

    private fun getFCMToken() {
        val liveData = FCMTokenLiveData()
        liveData.observe(viewLifecycleOwner) { token ->
            viewModel.onFCMTokenReceived(token)
        }
    }

    private fun setOtpTextHandler() {
        textInputs = listOf(
            requireBinding().inputOtp1,
            requireBinding().inputOtp2,
            requireBinding().inputOtp3,
            requireBinding().inputOtp4
        )
        textInputs.forEachIndexed { index, editText ->
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Typing into index 1 moves focus to index 2. In the last field, index 3,
                    // getOrNull returns null, so focus stays. validateOtp is called even when the
                    // text became empty, so clearing a field reports an empty string for that
                    // position.
                    if (!editText.text.isNullOrEmpty()) textInputs.getOrNull(index + 1)
                        ?.requestFocus()
                    viewModel.validateOtp(index, editText.text.toString())
                }

                override fun beforeTextChanged(s: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) {
                    //Required override
                }

                override fun onTextChanged(s: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) {
                    //Required override
                }
            }
            editText.addTextChangedListener(textWatcher)

            // Backspace on an empty field clears and focuses the previous one
            editText.setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN)
                    // Only key-down is handled, so one press acts once instead of once for down
                    // and once for up.
                    return@setOnKeyListener false

                // Index 0 is excluded because it has no previous field.
                if (keyCode == KeyEvent.KEYCODE_DEL &&
                    editText.text.isNullOrEmpty() &&
                    index != 0
                ) {
                    // For example, backspace in an empty index 2 clears index 1 and focuses it.
                    // That setText fires index 1's watcher, which sends validateOtp(1, "") and,
                    // since the text is empty, does not push focus forward again.
                    textInputs[index - 1].setText("")
                    textInputs[index - 1].requestFocus()
                }
                // Returning false in every case leaves the default handling in place, so backspace
                // in a non-empty field still deletes its character.
                return@setOnKeyListener false
            }
        }
    }
}
