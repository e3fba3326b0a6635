/*
 * Runs the phone-number step of the OTP flow. It validates the number held in the shared
 * OtpViewModel, asks for confirmation, then requests an OTP and turns the outcome into a step
 * change, a navigation command or an error command. The phone number, the OTP type and the current
 * step all live in otpViewModel, which is shared with the other OTP steps. A submit click only
 * emits the confirmation command, and the request starts only when generateOtp is called. Each job
 * field keeps repeated calls from starting a second, overlapping coroutine.
 */
package com.weltanor.driver.ui.otp.generate_otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.domain.user.ClearLocalDataSourceUseCase
import com.weltanor.domain.user.GenerateOtpUseCase
import com.weltanor.driver.ui.otp.OtpSteps
import com.weltanor.driver.ui.otp.OtpViewModel
import com.weltanor.driver.util.validation.error.PhoneNumberError
import com.weltanor.driver.util.validation.validator.FieldsValidator
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GenerateOtpViewModel @AssistedInject constructor(
        @Assisted val otpViewModel: OtpViewModel,
        private val generateOtpUseCase: GenerateOtpUseCase,
        private val clearLocalDataSourceUseCase: ClearLocalDataSourceUseCase,
        private val fieldsValidator: FieldsValidator
): GadaViewModel() {

    /**
     * Holds the request coroutine so generateOtp can ignore calls while it runs; once it completes
     * or is cancelled, a new request may start.
     */
    private var generateOtpJob: Job? = null
    private var clearLocalDataJob: Job? = null

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean>
        get() = _showProgress

    private val _errorCommand: MutableLiveData<Event<ErrorCommand>> = MutableLiveData()
    val errorCommand: LiveData<Event<ErrorCommand>>
        get() = _errorCommand

    private val _navigationCommand: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()
    val navigationCommand: LiveData<Event<NavigationCommand>>
        get() = _navigationCommand

    /**
     * Stays null until the first submit, and phoneNumberChanged uses that null to skip validation
     * while the user is still typing.
     */
    private val _phoneNumberError = MutableLiveData<PhoneNumberError>()
    val phoneNumberError: LiveData<PhoneNumberError>
        get() = _phoneNumberError

    @AssistedInject.Factory
    interface Factory {
        fun create(otpViewModel: OtpViewModel): GenerateOtpViewModel
    }

    fun phoneNumberChanged(newPhoneNumber: String) {
        otpViewModel.onPhoneNumberChanged(newPhoneNumber)
        // Re-validate only once an error has already been shown
        if (_phoneNumberError.value != null) {
            _phoneNumberError.value = fieldsValidator.getPhoneNumberError(newPhoneNumber)
        }
    }

    fun onButtonSubmitClicked() {
        // isValid also publishes the error, so a failed submit shows it and turns on revalidation
        // in phoneNumberChanged.
        if (isValid()) {
            _navigationCommand.value = Event(NavigationCommand.ShowPhoneConfirmationDialog(otpViewModel.getFormattedPhoneNumber()))
        }
    }

    fun generateOtp() {
        if (generateOtpJob?.isActive == true) {
            return
        }
        generateOtpJob = launchGenerateOtp()
    }

    private fun launchGenerateOtp() = viewModelScope.launch {
        val result = launchRequest(
                _showProgress,
                usecase = {
                    generateOtpUseCase(otpViewModel.getFormattedPhoneNumber(), otpViewModel.type)
                }
        )
        // If the result is neither Success.NotEmpty nor ErrorResult, nothing is emitted and the
        // step does not change.
        if (result is Success.NotEmpty) {
            val response = result.data
            if (response.success) {
                otpViewModel.onStepChanged(OtpSteps.VERIFY)
            } else {
                // Any other failure shows the server message, and shows nothing when that message
                // is null.
                if (response.failed_reason?.failed_type == "phone_unregistered") {
                    _navigationCommand.value = Event(NavigationCommand.ShowPhoneUnregisteredDialog(otpViewModel.getFormattedPhoneNumber()))
                } else {
                    response.message?.let {
                        message -> _errorCommand.value = Event(ErrorCommand.DisplayError(message))
                    }
                }
            }
        } else if (result is ErrorResult) {
            // The checks run in a fixed order, so a result that has both a connection error and a
            // display error shows only the connection error; if all three are empty, nothing is
            // emitted.
            if (result.connectionError().isNotEmpty()) {
                _errorCommand.value = Event(ErrorCommand.GenerateOtpConnectionError)
            } else if (result.systemFailureError().isNotEmpty()) {
                _errorCommand.value = Event(ErrorCommand.GenerateOtpSystemError)
            } else if (result.displayError().isNotEmpty()) {
                _errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
            }
        }
    }

    private fun isValid(): Boolean {
        // The error is written before it is read back, so the LiveData and the returned verdict
        // always agree.
        _phoneNumberError.value = fieldsValidator.getPhoneNumberError(otpViewModel.phoneNumber)
        return fieldsValidator.isValid(_phoneNumberError.value)
    }

    fun clearLocalData() {
        if (clearLocalDataJob?.isActive == true) return
        clearLocalDataJob = launchClearLocalDataJob()
    }

    private fun launchClearLocalDataJob() = viewModelScope.launch {
        clearLocalDataSourceUseCase()
        // Emitted only after the clearing use case returns, because the suspend call finishes
        // before this line runs.
        _navigationCommand.value = Event(NavigationCommand.ResetActivity)
    }
}
