/*
 * Shows a four-box one-time-code entry screen inside a parent fragment, moving focus between the
 * boxes and passing each box's text to VerifyOtpViewModel. VerifyOtpViewModel is built around the
 * OtpViewModel held by the parent fragment, so this screen reads the phone number and the current
 * step from that shared model. The fragment renders state pushed by the view model: the timer, the
 * resend and submit buttons, and the box contents. It also turns error commands into retry dialogs
 * or snack bars. init must run before observeViewModel, because rendering reads textInputs, which
 * init assigns.
 */
package com.weltanor.driver.ui.otp.verify_otp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.weltanor.base.extensions.distinct
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.disableWithAlphaIfNot
import com.weltanor.common.ui.extensions.enableWithAlphaIfNot
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarHelper
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentVerifyOtpBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.otp.OtpSteps
import com.weltanor.driver.ui.otp.OtpViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerifyOtpFragment : Hilt_VerifyOtpFragment() {

    @Inject
    internal lateinit var viewModelFactory: VerifyOtpViewModel.Factory

    @Inject
    internal lateinit var otpViewModelFactory: OtpViewModel.Factory

    private lateinit var textInputs: List<TextInputEditText>

    /**
     * Scoped to the parent fragment, so any fragment asking that parent for OtpViewModel gets the
     * same instance. The factory's unchecked cast assumes only OtpViewModel is ever requested.
     * NONE means no locking, so the first read must happen on one thread.
     */
    internal val otpViewModel: OtpViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return otpViewModelFactory.create() as T
            }
        }).get(OtpViewModel::class.java)
    }

    /**
     * Scoped to this fragment. The first read also initializes otpViewModel, which the factory
     * passes into the new view model.
     */
    internal val viewModel: VerifyOtpViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(otpViewModel) as T
            }
        }).get(VerifyOtpViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentVerifyOtpBinding {
        return FragmentVerifyOtpBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: FragmentVerifyOtpBinding, savedInstanceState: Bundle?) {
        init()
        observeViewModel()
    }

    private fun init() = requireBinding().run {
        // The order of this list sets which box gets focus next and which slot index validateOtp
        // receives.
        textInputs = listOf(inputOtp1, inputOtp2, inputOtp3, inputOtp4)
        textInputs.forEachIndexed { index, text ->
            text.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Focus moves forward only when the box now has text. In the last box, index 3
                    // gives next 4, which is not below the size of 4, so focus stays put.
                    if (!text.text.isNullOrEmpty()) {
                        val next = index + 1
                        if (next < textInputs.size) {
                            textInputs[next].requestFocus()
                        }
                    }
                    // This runs on every change, deletions included, so the view model also sees
                    // slots that become empty.
                    viewModel.validateOtp(index, text.text.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Delete on an empty field clears the previous field and moves focus back to it
            text.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // Only applies when this box is already empty. For example, backspace in empty
                    // box 2 clears box 1 and focuses it. Clearing box 1 fires its watcher, which
                    // calls validateOtp(1, ""). Box 0 has no previous box, so it is skipped.
                    if (keyCode == KeyEvent.KEYCODE_DEL &&
                        text.text.isNullOrEmpty() && index != 0
                    ) {
                        val back = index - 1
                        textInputs[back].setText("")
                        textInputs[back].requestFocus()
                    }
                }
                // Returning false leaves the key event unconsumed, so ordinary deletion inside a
                // non-empty box still works.
                false
            }
        }

        textPhoneNumber.setText(otpViewModel.getFormattedPhoneNumber())
        buttonResendOtp.setOnClickListener {
            viewModel.generateOtp()
        }
        buttonSubmit.bind(R.string.all_label_next, viewModel::verifyOtp)
    }

    private fun observeViewModel() {
        viewModel.verifyOtpUiModel.observe(viewLifecycleOwner, this::renderVerifyOtpUi)
        viewModel.generateOtpResponse.observe(viewLifecycleOwner) { response ->
            when {
                response.success -> SnackBarHelper.render(
                    requireView(),
                    SnackBarUiModel(
                        SnackBarType.SUCCESS_AT_BOTTOM,
                        getString(R.string.verify_otp_sent_successfully),
                    ),
                )
                else -> response.message?.let { message ->
                    SnackBarHelper.render(
                        requireView(),
                        SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, message),
                    )
                }
            }
        }
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver(this::renderErrorCommand))
        // On each switch to the VERIFY step, the displayed number is refreshed from the shared
        // model and the view model's UI state is reset.
        otpViewModel.currentStepSelected.distinct().observe(viewLifecycleOwner) { currentSteps ->
            if (currentSteps == OtpSteps.VERIFY) {
                requireBinding().run {
                    textPhoneNumber.setTextIfNot(otpViewModel.getFormattedPhoneNumber())
                    viewModel.resetUiModel()
                }
            }
        }
    }

    private fun renderVerifyOtpUi(uiModel: VerifyOtpUiModel) = requireBinding().run {
        textTimer.setText(uiModel.remainingTime)
        if (uiModel.resendOtpEnabled) {
            buttonResendOtp.enableWithAlphaIfNot()
        } else {
            buttonResendOtp.disableWithAlphaIfNot()
        }
        if (uiModel.submitLoaderEnabled) {
            buttonSubmit.showLoader(R.string.verify_otp_label_verifying)
        } else {
            buttonSubmit.hideLoader()
        }
        when {
            uiModel.submitEnabled -> buttonSubmit.enableButton()
            else -> buttonSubmit.disableButton()
        }
        // Assumes uiModel.otp holds at least four entries. When a box's text is replaced here, its
        // TextWatcher runs and reports the value back through validateOtp.
        textInputs.forEachIndexed { index, textInput ->
            textInput.setTextIfNot(uiModel.otp[index])
        }
    }

    internal fun renderErrorCommand(errorCommand: ErrorCommand) {
        when {
            // The flag passed to ApiErrorDialog is true only for the connection variant. The
            // dialog's retry callback runs verifyOtp again.
            errorCommand == ErrorCommand.VerifyOtpConnectionError ||
                    errorCommand == ErrorCommand.VerifyOtpSystemError -> {
                ApiErrorDialog.newInstance(
                    errorCommand == ErrorCommand.VerifyOtpConnectionError
                ) { viewModel.verifyOtp() }
                    .show(childFragmentManager, ApiErrorDialog.TAG)
            }
            // Same pattern as above for resending the code: the flag marks a connection error, and
            // retry calls generateOtp.
            errorCommand == ErrorCommand.GenerateOtpConnectionError ||
                    errorCommand == ErrorCommand.GenerateOtpSystemError -> {
                ApiErrorDialog.newInstance(
                    errorCommand == ErrorCommand.GenerateOtpConnectionError
                ) { viewModel.generateOtp() }
                    .show(childFragmentManager, ApiErrorDialog.TAG)
            }
            // Any other command matches no branch and is ignored.
            errorCommand is ErrorCommand.DisplayError -> {
                SnackBarHelper.render(
                    requireView(),
                    SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, errorCommand.message),
                )
            }
        }
    }

    companion object {
        /**
         * The arguments Bundle is empty, so arguments is non-null but carries no values.
         */
        fun newInstance(): VerifyOtpFragment {
            val args = Bundle()
            val fragment = VerifyOtpFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
