/*
 * Runs the phone-number step of registration. Each edit stores the number and its validation error
 * in view state, and a register click navigates to a confirmation dialog. generateOtp asks
 * GenerateOtpUseCase for a code, raising a loader flag before the call and clearing it in every
 * result branch. Results become either navigation commands (verify the code, or an
 * already-registered dialog) or one-shot errors on errorCommand.
 */
package com.weltanor.driver.ui.registration.registration_otp.generate_otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.base.util.NavigationCommand
import com.weltanor.common.ui.ReduxViewModel
import com.weltanor.domain.user.GenerateOtpUseCase
import com.weltanor.driver.util.validation.validator.FieldsValidator

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegistrationGenerateOtpViewModel @AssistedInject constructor(
    @Assisted val initialState: RegistrationGenerateOtpViewState,
    private val generateOtpUseCase: GenerateOtpUseCase,
    private val fieldsValidator: FieldsValidator
) :
    ReduxViewModel<RegistrationGenerateOtpViewState>(initialState) {
    /**
     * Holds the latest OTP request. A call made while it is still active is ignored, but a
     * finished or cancelled job lets a new request start.
     */
    private var generateOtpJob: Job? = null

    /**
     * Errors are wrapped in Event so an observer handles each one once. They are set only inside
     * the main-dispatcher block of launchGenerateOtp.
     */
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    /**
     * The error is recomputed on every change. A null result from the validator clears it as soon
     * as the text becomes a valid number.
     */
    fun phoneNumberChanged(newPhoneNumber: CharSequence) {
        launchSetState {
            it.copy(
                phoneNumber = newPhoneNumber.toString(),
                phoneNumberError = fieldsValidator.getPhoneNumberError(newPhoneNumber.toString())
            )
        }
    }

    /**
     * The dialog receives formattedPhoneNumber, not the raw typed text.
     */
    fun onRegisterButtonClicked() = withStateIfValidated(viewModelScope) { state ->
        navigateTo {
            RegistrationGeneratedOtpNavigation.PhoneConfirmationDialog(
                state.formattedPhoneNumber
            )
        }
    }

    fun generateOtp() {
        // A null job gives null, not true, so the first call always launches.
        if (generateOtpJob?.isActive == true) return
        generateOtpJob = launchGenerateOtp()
    }

    private fun launchGenerateOtp() = viewModelScope.launch {
        // The loader is raised before the request, so the screen shows progress while it runs.
        withContext(Dispatchers.Main) {
            launchSetState { it.copy(registrationLoader = true) }
        }

        // The state is read at this point, so edits made after launch are not sent.
        val result =
            generateOtpUseCase(
                phoneNumber = currentState().formattedPhoneNumber,
                type = "registration"
            )

        withContext(Dispatchers.Main) {
            when (result) {
                is Success.NotEmpty -> {
                    // On success the flow continues to code entry. Otherwise the failure reason
                    // decides between the dialog and a message.
                    if (result.data.success) {
                        withStateIfValidated(viewModelScope) { state ->
                            navigateTo {
                                RegistrationGeneratedOtpNavigation.VerifyOTP(
                                    state.formattedPhoneNumber
                                )
                            }
                        }
                    } else {
                        // A missing failed_reason or any other failed_type falls through to the
                        // message branch. A null message shows nothing.
                        if (result.data.failed_reason?.failed_type == "phone_registered") {
                            withStateIfValidated(viewModelScope) { state ->
                                navigateTo {
                                    RegistrationGeneratedOtpNavigation.PhoneRegisteredDialog(
                                        state.formattedPhoneNumber
                                    )
                                }
                            }
                        } else {
                            result.data.message?.let { message ->
                                errorCommand.value = Event(ErrorCommand.DisplayError(message))
                            }
                        }
                    }
                    // The loader is cleared here, after the ErrorResult branch and in the Empty
                    // branch.
                    launchSetState { it.copy(registrationLoader = false) }
                }
                is ErrorResult -> {
                    // Only the first non-empty error in this order is shown. If both connection
                    // and display errors are set, only the connection error appears. If all are
                    // empty, no event is sent.
                    when {
                        result.connectionError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.GenerateOtpConnectionError)
                        result.systemFailureError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.GenerateOtpSystemError)
                        result.displayError().isNotEmpty() ->
                            errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                    }
                    launchSetState { it.copy(registrationLoader = false) }
                }
                is Success.Empty -> launchSetState { it.copy(registrationLoader = false) }
            }
        }
    }

    /**
     * The check is valid when the validator returns null. A non-null error is also written to
     * state so the field displays it.
     */
    override fun validate(state: RegistrationGenerateOtpViewState): Boolean {
        return fieldsValidator.getPhoneNumberError(state.phoneNumber)?.also { phoneNumberError ->
            launchSetState { it.copy(phoneNumberError = phoneNumberError) }
        } == null
    }

    /**
     * Each destination carries the formatted number for the next screen.
     */
    open class RegistrationGeneratedOtpNavigation : NavigationCommand() {
        class PhoneConfirmationDialog(val phoneNumber: String) : RegistrationGeneratedOtpNavigation()
        class PhoneRegisteredDialog(val phoneNumber: String) : RegistrationGeneratedOtpNavigation()
        class VerifyOTP(val phoneNumber: String) : RegistrationGeneratedOtpNavigation()
    }

    /**
     * Callers pass the initial state, and the use case and validator come through injection.
     */
    interface Factory {
        fun create(initialState: RegistrationGenerateOtpViewState): RegistrationGenerateOtpViewModel
    }
}
