/*
 * Drives the OTP entry screen: it asks the generate use case to send a code, runs a countdown when
 * the server reports a retry wait, tracks the typed digits to enable submission, and sends the
 * full code to the verify use case. All screen state lives in one VerifyOtpUiModel LiveData, and
 * every step updates it by copying the current value, so updates have no effect until a model
 * exists, as after resetUiModel. Errors go out as one-shot Event commands, while a successful
 * verification is passed to the shared OtpViewModel as a navigation command.
 */
package com.weltanor.driver.ui.otp.verify_otp

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.GenerateOtpResponse
import com.weltanor.domain.user.GenerateOtpUseCase
import com.weltanor.domain.user.VerifyOtpUseCase
import com.weltanor.driver.ui.otp.OtpNavigationCommand
import com.weltanor.driver.ui.otp.OtpViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VerifyOtpViewModel(
    val otpViewModel: OtpViewModel,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val generateOtpUseCase: GenerateOtpUseCase
) : GadaViewModel() {

    interface Factory {
        fun create(otpViewModel: OtpViewModel): VerifyOtpViewModel
    }

    /**
     * Serves both as the countdown tick interval and as the divisor that turns milliseconds into
     * whole seconds for display.
     */
    private val ONE_SECOND = 1000L
    private val _verifyOtpUiModel = MutableLiveData<VerifyOtpUiModel>()
    val verifyOtpUiModel: LiveData<VerifyOtpUiModel> = _verifyOtpUiModel

    private val _generateOtpResponse = MutableLiveData<GenerateOtpResponse>()
    val generateOtpResponse: LiveData<GenerateOtpResponse> = _generateOtpResponse

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand

    private var timer: CountDownTimer? = null
    private var generateOtpJob: Job? = null
    private var verifyOtpJob: Job? = null

    fun generateOtp() {
        // A call made while a request is still running is ignored, so repeated taps start no
        // second request.
        if (generateOtpJob?.isActive == true) return
        generateOtpJob = launchGenerateOtp()
    }

    private fun launchGenerateOtp(): Job {
        return viewModelScope.launch {
            // Resend stays disabled during the request and is turned back on only by a successful
            // response or by the countdown finishing.
            _verifyOtpUiModel.value = _verifyOtpUiModel.value?.copy(resendOtpEnabled = false)

            val response = launchRequest {
                generateOtpUseCase(otpViewModel.getFormattedPhoneNumber(), otpViewModel.type)
            }

            if (response is Success.NotEmpty) {
                _generateOtpResponse.value = response.data

                _verifyOtpUiModel.value = _verifyOtpUiModel.value?.copy(resendOtpEnabled = response.data.success)
                val failedReason = response.data.failed_reason
                failedReason?.let {
                    val timeDifference = it.try_again_time_difference
                    // A wait of 90000 ms ticks about once a second; a tick at 65400 ms becomes 65
                    // seconds, which formatElapsedTime shows as "01:05".
                    if (timeDifference > 0) {
                        // countdown until another OTP may be requested
                        timer = object : CountDownTimer(timeDifference,
                            ONE_SECOND) {
                            override fun onTick(millisUntilFinished: Long) {
                                _verifyOtpUiModel.value = _verifyOtpUiModel.value?.copy(remainingTime = DateUtils.formatElapsedTime(
                                    millisUntilFinished / ONE_SECOND))
                            }

                            override fun onFinish() {
                                // Clearing remainingTime removes the countdown text, and resend
                                // becomes available again.
                                _verifyOtpUiModel.value = _verifyOtpUiModel.value?.copy(remainingTime = "", resendOtpEnabled = true)
                            }
                        }
                        timer?.start()
                    }
                }
            } else if (response is ErrorResult) {
                // The checks run in a fixed order, connection, then system, then display, and only
                // the first non-empty one sends a command; if all three are empty, nothing is
                // shown.
                if (response.connectionError().isNotEmpty()) {
                    //network connection error
                    _errorCommand.value = Event(ErrorCommand.GenerateOtpConnectionError)
                } else if (response.systemFailureError().isNotEmpty()) {
                    //it's their fault, notify user
                    _errorCommand.value = Event(ErrorCommand.GenerateOtpSystemError)
                } else if (response.displayError().isNotEmpty()) {
                    // display the specific issue to the user for them to fix
                    _errorCommand.value = Event(ErrorCommand.DisplayError(response.displayError()))
                }
            }
        }
    }

    /**
     * Writes the digit into the model's own otp list in place, then enables submit only when every
     * slot is filled. For example, with four slots where three are already filled, setting the
     * last one to "7" gives submitEnabled true.
     */
    fun validateOtp(index: Int, value: String) {
        val otp = _verifyOtpUiModel.value?.otp
        otp?.set(index, value)
        val isComplete = otp?.all { it.isNotEmpty() } ?: true
        _verifyOtpUiModel.value = _verifyOtpUiModel.value?.copy(submitEnabled = isComplete)
    }

    fun verifyOtp() {
        if (verifyOtpJob?.isActive == true) return
        verifyOtpJob = launchVerifyOtp()
    }

    private fun launchVerifyOtp(): Job {
        return viewModelScope.launch {
            // The model is captured before the loader flag is set, and the OTP text sent is read
            // from this captured model.
            val uiModel = _verifyOtpUiModel.value
            _verifyOtpUiModel.value = uiModel?.copy(submitLoaderEnabled = true)
            val response = verifyOtpUseCase(
                otpViewModel.getFormattedPhoneNumber(), uiModel!!.otpText,
                otpViewModel.type)
            if (response is Success.NotEmpty) {
                // The token goes to the shared OtpViewModel, which handles the navigation.
                otpViewModel.setNavigationCommand(OtpNavigationCommand.OtpVerified(response.data.token))
            } else if (response is ErrorResult) {
                if (response.connectionError().isNotEmpty()) {
                    //network connection error
                    _errorCommand.value = Event(ErrorCommand.VerifyOtpConnectionError)
                } else if (response.systemFailureError().isNotEmpty()) {
                    //it's their fault, notify user
                    _errorCommand.value = Event(ErrorCommand.VerifyOtpSystemError)
                } else if (response.displayError().isNotEmpty()) {
                    // display the specific issue to the user for them to fix
                    _errorCommand.value = Event(ErrorCommand.DisplayError(response.displayError()))
                }
                // submitLoaderEnabled is only cleared on ErrorResult. The current model is updated,
                // so changes made to the model in the meantime are kept.
                _verifyOtpUiModel.value = _verifyOtpUiModel.value?.copy(submitLoaderEnabled = false)
            }
        }
    }

    fun resetUiModel() {
        // Cancelling first stops an earlier countdown from writing its ticks into the fresh model.
        timer?.cancel()
        _verifyOtpUiModel.value = VerifyOtpUiModel()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops timer callbacks from updating LiveData after the ViewModel is cleared.
        timer?.cancel()
    }
}
