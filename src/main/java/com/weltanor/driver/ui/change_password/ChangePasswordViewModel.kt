/*
 * Drives a change-password screen by holding both entered fields and their validation errors in
 * one UI model, re-validating a field on each edit or focus loss. Screen state leaves through four
 * LiveData streams: the model, a progress flag, and one-off error and navigation commands wrapped
 * in Event. Submitting validates both fields and launches the use case with the token and password
 * only when both pass and no earlier request is still active. A Success result emits
 * PasswordChanged, and an ErrorResult is mapped to at most one ErrorCommand.
 */
package com.weltanor.driver.ui.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.domain.user.ChangePasswordUseCase
import com.weltanor.driver.ui.change_password.ErrorCommand.ChangePasswordConnectionError
import com.weltanor.driver.ui.change_password.ErrorCommand.ChangePasswordSystemError
import com.weltanor.driver.ui.change_password.ErrorCommand.DisplayError
import com.weltanor.driver.ui.change_password.NavigationCommand.PasswordChanged
import com.weltanor.driver.util.validation.validator.FieldsValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    val token: String,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val fieldsValidator: FieldsValidator
) : GadaViewModel() {

    /**
     * Keeps the last submission so that a repeated tap while it is still running can be detected.
     */
    private var changePasswordJob: Job? = null

    private val _changePasswordUiModel = MutableLiveData<ChangePasswordUiModel>()
    val changePasswordUiModel: LiveData<ChangePasswordUiModel> get() = _changePasswordUiModel

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> get() = _showProgress

    private val _errorCommand = MutableLiveData<Event<ErrorCommand>>()
    val errorCommand: LiveData<Event<ErrorCommand>> get() = _errorCommand

    private val _navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommand: LiveData<Event<NavigationCommand>> get() = _navigationCommand

    /**
     * Initialization
     */
    init {
        // Seeds a non-null model: every handler updates it through model?.copy, so without this
        // seed every update would leave the value null.
        _changePasswordUiModel.value = ChangePasswordUiModel()
    }

    /**
     * User Action handling
     */
    fun changePassword() {
        // isValid runs first even while a request is in flight, so field errors are refreshed on
        // every tap; the call is dropped if either field is invalid or the previous job is still
        // active.
        if (!isValid() || (changePasswordJob?.isActive == true)) return

        changePasswordJob = launchChangePassword()
    }

    /**
     * Use case change password launching
     */
    private fun launchChangePassword(): Job = viewModelScope.launch {
        val result = launchRequest(_showProgress) {
            // With no stored password the block yields null and the use case is not called; the
            // null branch below covers a null result.
            val password = _changePasswordUiModel.value?.password ?: return@launchRequest null
            changePasswordUseCase(token, password)
        }

        when (result) {
            is Success -> _navigationCommand.value = Event(PasswordChanged)
            is ErrorResult -> when {
                result.connectionError().isNotEmpty() -> _errorCommand.value = Event(ChangePasswordConnectionError)
                result.systemFailureError().isNotEmpty() -> _errorCommand.value = Event(ChangePasswordSystemError)
                result.displayError().isNotEmpty() -> _errorCommand.value = Event(DisplayError(result.displayError()))
            }
            null -> {}
        }
    }

    /**
     * Password components interaction.
     *
     * Validates both fields and stores their errors in the ui model
     */
    private fun isValid(): Boolean {
        val model = _changePasswordUiModel.value
        // The confirmation is checked against the currently stored password, so its result depends
        // on what the password field holds now.
        val passwordError = fieldsValidator.getPasswordRegistrationError(model?.password)
        val passwordConfirmationError = fieldsValidator.getPasswordConfirmationError(model?.passwordConfirmation, model?.password)

        _changePasswordUiModel.value = model?.copy(
            passwordError = passwordError,
            passwordConfirmationError = passwordConfirmationError
        )

        // Both errors have already been stored in the model above, so the screen shows them even
        // when this returns false.
        return (passwordError == null) && (passwordConfirmationError == null)
    }

    fun onPasswordChanged(newPassword: String) {
        val model = _changePasswordUiModel.value
        val newPasswordError = fieldsValidator.getPasswordRegistrationError(newPassword)

        _changePasswordUiModel.value = model?.copy(
            password = newPassword,
            passwordError = newPasswordError
        )

        // Re-checks the confirmation against the password just typed, so its error does not stay
        // based on the previous password.
        onPasswordConfirmationFocusRemoved()
    }

    /**
     * Refreshes only the password error, leaving the confirmation error as it was.
     */
    fun onPasswordFocusRemoved() {
        val model = _changePasswordUiModel.value
        val newPasswordError = fieldsValidator.getPasswordRegistrationError(model?.password)

        _changePasswordUiModel.value = model?.copy(
            passwordError = newPasswordError
        )
    }

    fun onPasswordConfirmationChanged(newPasswordConfirmation: String) {
        val model = _changePasswordUiModel.value
        val newPasswordConfirmationError = fieldsValidator.getPasswordConfirmationError(newPasswordConfirmation, model?.password)

        _changePasswordUiModel.value = model?.copy(
            passwordConfirmation = newPasswordConfirmation,
            passwordConfirmationError = newPasswordConfirmationError
        )
    }

    fun onPasswordConfirmationFocusRemoved() {
        val model = _changePasswordUiModel.value
        val newPasswordConfirmationError = fieldsValidator.getPasswordConfirmationError(model?.passwordConfirmation, model?.password)

        _changePasswordUiModel.value = model?.copy(
            passwordConfirmationError = newPasswordConfirmationError
        )
    }

    /**
     * Creates the view model for a given token
     */
    interface Factory {
        /**
         * The token given here becomes the public token property and is sent with every change
         * request.
         */
        fun create(token: String): ChangePasswordViewModel
    }
}
