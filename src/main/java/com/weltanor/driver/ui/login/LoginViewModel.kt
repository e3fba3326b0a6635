/*
 * Drives the phone-and-password login screen. Each edit stores the new value in the view state
 * along with a fresh validation error. A button click runs validate through withStateIfValidated
 * and, if it passes, starts a login coroutine that turns the loader on and calls the login use
 * case with the country-code-prefixed number. Success tags the crash-reporting user, identifies
 * the user in analytics and navigates away. An error turns the loader off, emits one error command
 * and rewrites both field errors from the result.
 */
package com.weltanor.driver.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.data.api.contract.User
import com.weltanor.domain.user.LoginUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.common.view_models.AfterAuthNavigationViewModel
import com.weltanor.driver.util.validation.error.PasswordError
import com.weltanor.driver.util.validation.error.PhoneNumberError
import com.weltanor.driver.util.validation.validator.FieldsValidator
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel @AssistedInject constructor(
    @Assisted val countryCode: String,
    private val appAnalytics: AppAnalytics,
    private val loginUseCase: LoginUseCase,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val fieldsValidator: FieldsValidator
) : AfterAuthNavigationViewModel<LoginViewState>(LoginViewState()) {

    /**
     * Set only from processLoginErrorResult, always on the main thread, since it assigns value
     * directly.
     */
    val loginErrorCommand = MutableLiveData<Event<LoginErrorCommand>>()

    fun phoneNumberChanged(newPhoneNumber: CharSequence) {
        launchSetState { currentState ->
            currentState.copy(
                phoneNumber = newPhoneNumber.toString(),
                phoneNumberError = fieldsValidator.getPhoneNumberError(newPhoneNumber.toString())
            )
        }
    }

    fun passwordChanged(newPassword: CharSequence) {
        launchSetState { currentState ->
            currentState.copy(
                password = newPassword.toString(),
                passwordError = fieldsValidator.getPasswordError(newPassword.toString())
            )
        }
    }

    fun onLoginInButtonClicked() {
        withStateIfValidated(viewModelScope) { currentState ->
            launchLogin(currentState.phoneNumber, currentState.password)
        }
    }

    /**
     * Rebuilds both errors from the given state, so a field the user never touched still shows its
     * error after a click.
     */
    override fun validate(state: LoginViewState): Boolean {
        launchSetState { currentState ->
            currentState.copy(
                phoneNumberError = fieldsValidator.getPhoneNumberError(state.phoneNumber),
                passwordError = fieldsValidator.getPasswordError(state.password)
            )
        }

        return currentState().isValid
    }

    /**
     * Runs the use case on IO, but each state update and LiveData write switches back to Main
     * first.
     */
    private fun launchLogin(phoneNumber: String, password: String): Job = viewModelScope.launch(
        Dispatchers.IO
    ) {
        withContext(Dispatchers.Main) {
            launchSetState { currentState ->
                currentState.copy(loginLoaderEnabled = true)
            }
        }

        // The number is plain string concatenation: countryCode "+1" and phoneNumber "5551234"
        // give "+15551234", so the phone field must not repeat the prefix.
        val loginResult = loginUseCase(countryCode + phoneNumber, password)


        withContext(Dispatchers.Main) {
            when (loginResult) {
                is Success.NotEmpty -> {
                    firebaseCrashlytics.setUserId(loginResult.data.phone)
                    appAnalytics.identifyUser(loginResult.data)
                    // The loader is not switched off on this path; only the error branch clears
                    // it.
                    navigate()
                }
                is ErrorResult -> {
                    launchSetState { currentState ->
                        currentState.copy(loginLoaderEnabled = false)
                    }
                    // Loader is cleared before error processing, so the screen is usable again
                    // when the error command arrives.
                    processLoginErrorResult(loginResult)
                }
                is Success.Empty -> {}
            }
        }
    }

    private fun processLoginErrorResult(loginResult: ErrorResult<User>) {
        // Only the first non-empty category fires. A result with both a connection error and a
        // display error produces only LoginConnectionLoginError.
        when {
            loginResult.connectionError().isNotEmpty() -> {
                loginErrorCommand.value = Event(LoginErrorCommand.LoginConnectionLoginError)
            }
            loginResult.systemFailureError().isNotEmpty() -> {
                loginErrorCommand.value = Event(LoginErrorCommand.LoginSystemLoginError)
            }
            loginResult.displayError().isNotEmpty() -> {
                loginErrorCommand.value = Event(
                    LoginErrorCommand.NonFieldLoginError(
                        loginResult.displayError()
                    )
                )
            }
        }
        // Field errors always come from the result, so they replace the local validation messages.
        // Empty strings clear them when the result reports none.
        launchSetState {
            it.copy(
                phoneNumberError = PhoneNumberError(null, loginResult.phoneNumberError()),
                passwordError = PasswordError(null, loginResult.passwordError())
            )
        }
    }

    /**
     * Assisted-injection factory: countryCode is supplied by the caller at creation time, while
     * the other constructor arguments come from the injector.
     */
    interface Factory {
        fun create(countryCode: String): LoginViewModel
    }
}
