/*
 * Validates and submits the email and password of a registration form. All field values and errors
 * live in the state of the parent RegistrationFormViewModel, not in this class. Input callbacks
 * read that state, copy it with a fresh validator result and write it back.
 * updateRegistrationDetail validates every field, then starts at most one request at a time. The
 * request sets the parent's progress flag around the use case call, moves the form to the
 * DRIVER_DATA step on a non-empty success, and turns failures into ErrorCommand events on
 * errorCommand.
 */
package com.weltanor.driver.ui.registration.registration_form.account_data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.domain.user.registration.UpdateRegistrationAccountDataUseCase
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormSteps
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel
import com.weltanor.driver.util.validation.validator.FieldsValidator

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The parent view model is supplied at creation time through Factory, while the use case and
 * validator are injected.
 */
class RegistrationFormAccountDataViewModel @AssistedInject constructor(
    @Assisted val registrationFormViewModel: RegistrationFormViewModel,
    private val updateRegistrationAccountDataUseCase: UpdateRegistrationAccountDataUseCase,
    private val fieldsValidator: FieldsValidator
) : GadaViewModel() {

    /**
     * create takes the parent form view model as the assisted argument, so this step reads and
     * writes that parent's state.
     */
    interface Factory {
        fun create(registrationFormViewModel: RegistrationFormViewModel): RegistrationFormAccountDataViewModel
    }

    /**
     * Last launched submit job; updateRegistrationDetail checks isActive on it to drop repeated
     * submits while a request is running. It stays null until the first valid submit.
     */
    private var updateRegistrationAccountDataJob: Job? = null

    /**
     * Observed by the view; it gets one event per failed request, unless the failure carries no
     * text in any category.
     */
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    fun updateRegistrationDetail() {
        // Validation runs before the busy check, so pressing submit during a request still
        // refreshes the shown errors.
        if (!isValid()) return

        //dont call this operation if it's already running
        if (updateRegistrationAccountDataJob?.isActive == true) {
            return
        }

        updateRegistrationAccountDataJob = launchUpdateRegistrationDetail()
    }

    /**
     * Validates all three fields against the parent's current state, stores the results there so
     * the view can show them, and reports whether none failed.
     */
    fun isValid(): Boolean {
        val registrationFormViewState = registrationFormViewModel.currentState()
        val registrationFormAccountDataUiModel = registrationFormViewState.registrationFormAccountDataUiModel

        val emailError = fieldsValidator.getEmailError(registrationFormAccountDataUiModel.email)
        val passwordError = fieldsValidator.getPasswordRegistrationError(registrationFormAccountDataUiModel.password)
        val passwordConfirmationError =
            fieldsValidator.getPasswordConfirmationError(registrationFormAccountDataUiModel.passwordConfirmation, registrationFormAccountDataUiModel.password)

        // The errors are written even when all are valid, which clears old ones, because null is
        // the no-error value here.
        registrationFormViewModel.setAccountFormAccountData(
            registrationFormAccountDataUiModel.copy(
                emailError = emailError,
                passwordError = passwordError,
                passwordConfirmationError = passwordConfirmationError
            )
        )
        // True only if the validator returned null for all three; a valid email with a failing
        // password gives false.
        return emailError == null && passwordError == null && passwordConfirmationError == null
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when this view model is cleared.
     */
    private fun launchUpdateRegistrationDetail() = viewModelScope.launch {
        // Snapshot taken once, so edits made while the request runs are not sent.
        val currentRegistrationFormAccountData =
            registrationFormViewModel.currentState().registrationFormAccountDataUiModel

        //starting api call
        registrationFormViewModel.setProgress(true)

        // launchRequest wraps the use case call, and its result is matched below as
        // Success.NotEmpty, ErrorResult or Success.Empty.
        val response = launchRequest {
            updateRegistrationAccountDataUseCase(
                email = currentRegistrationFormAccountData.email,
                password = currentRegistrationFormAccountData.password
            )
        }

        // Every branch clears progress. Only a non-empty success navigates, and it switches the
        // step before clearing progress. An empty success just clears progress and stays on this
        // step.
        when (response) {
            //success
            is Success.NotEmpty -> {
                //navigate to next step
                registrationFormViewModel.onStepChanged(RegistrationFormSteps.DRIVER_DATA)

                //finish api call
                registrationFormViewModel.setProgress(false)
            }

            //error
            is ErrorResult -> {
                // The first non-empty category wins, so a response with both a connection error
                // and display text emits only the connection command. If all three are empty, no
                // command is sent, but progress is still cleared.
                when {
                    response.connectionError().isNotEmpty() -> {
                        errorCommand.value = Event(ErrorCommand.UpdateRegistrationDetailConnectionError)
                    }
                    response.systemFailureError().isNotEmpty() -> {
                        errorCommand.value = Event(ErrorCommand.UpdateRegistrationDetailSystemError)
                    }
                    response.displayError().isNotEmpty() -> {
                        errorCommand.value = Event(ErrorCommand.DisplayError(response.displayError()))
                    }
                }

                //finish api call
                registrationFormViewModel.setProgress(false)
            }

            is Success.Empty -> registrationFormViewModel.setProgress(false)
        }
    }

    /**
     * Validates on every change, so the email error updates while typing, not only when focus
     * leaves.
     */
    fun onEmailChanged(newEmail: String) {
        val formAccountData = registrationFormViewModel.currentState().registrationFormAccountDataUiModel.copy(
            email = newEmail,
            emailError = fieldsValidator.getEmailError(newEmail)
        )
        registrationFormViewModel.updateFormAccountDataUiModel(formAccountData)
    }

    /**
     * Re-validates the stored email without changing its value.
     */
    fun onEmailFocusRemoved() {
        val formAccountData = registrationFormViewModel.currentState().registrationFormAccountDataUiModel
        val newFormAccountData = formAccountData.copy(emailError = fieldsValidator.getEmailError(formAccountData.email))
        registrationFormViewModel.updateFormAccountDataUiModel(newFormAccountData)
    }

    /**
     * Saves the new password first and then re-checks the confirmation, which reads the password
     * back from the parent state. Reversing the order would compare the confirmation with the old
     * password.
     */
    fun onPasswordChanged(newPassword: String) {
        val formAccountData = registrationFormViewModel.currentState().registrationFormAccountDataUiModel
        val newFormAccountData =
            formAccountData.copy(password = newPassword, passwordError = fieldsValidator.getPasswordRegistrationError(newPassword))
        registrationFormViewModel.updateFormAccountDataUiModel(newFormAccountData)

        //update password confirmation error
        onPasswordConfirmationFocusRemoved()
    }

    fun onPasswordFocusRemoved() {
        val formAccountData = registrationFormViewModel.currentState().registrationFormAccountDataUiModel
        val newFormAccountData = formAccountData.copy(passwordError = fieldsValidator.getPasswordRegistrationError(formAccountData.password))
        registrationFormViewModel.updateFormAccountDataUiModel(newFormAccountData)
    }

    /**
     * Checks the new confirmation against the password already stored. Changing the password later
     * re-runs this check through onPasswordConfirmationFocusRemoved.
     */
    fun onPasswordConfirmationChanged(newPasswordConfirmation: String) {
        val formAccountData = registrationFormViewModel.currentState().registrationFormAccountDataUiModel
        val newFormAccountData =
            formAccountData.copy(
                passwordConfirmation = newPasswordConfirmation,
                passwordConfirmationError = fieldsValidator.getPasswordConfirmationError(newPasswordConfirmation, formAccountData.password)
            )
        registrationFormViewModel.updateFormAccountDataUiModel(newFormAccountData)
    }

    /**
     * Also called from onPasswordChanged, so it reads both values from the parent state instead of
     * taking them as arguments.
     */
    fun onPasswordConfirmationFocusRemoved() {
        val formAccountData = registrationFormViewModel.currentState().registrationFormAccountDataUiModel
        val newFormAccountData =
            formAccountData.copy(
                passwordConfirmationError = fieldsValidator.getPasswordConfirmationError(formAccountData.passwordConfirmation, formAccountData.password)
            )
        registrationFormViewModel.updateFormAccountDataUiModel(newFormAccountData)
    }
}
