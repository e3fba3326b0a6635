/*
 * Drives the registration OTP verification screen: it requests an OTP, collects the typed digits,
 * submits them, then routes the driver by registration stage. Screen state changes through the
 * ReduxViewModel helpers withState and launchSetState. One-off results go out through LiveData:
 * generateOtpUiModel, verified, and Event-wrapped navigation and error commands, all set on the
 * main dispatcher. Each request keeps its Job, and a call made while that job is still active is
 * dropped. onFCMTokenReceived updates the push token and, whether that succeeds or fails, looks up
 * the registration stage, which emits the navigation command.
 */
package com.weltanor.driver.ui.registration.registration_otp.verify_otp

import android.os.CountDownTimer
import android.text.format.DateUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.ReduxViewModel
import com.weltanor.data.entities.GenerateOtpResponse
import com.weltanor.domain.UpdateDeviceTokenUseCase
import com.weltanor.domain.user.GenerateOtpUseCase
import com.weltanor.domain.user.LoginOtpUseCase
import com.weltanor.domain.user.registration.GetRegistrationStageUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.app_analytics.LoginAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class RegistrationVerifyOtpViewModel(
    val initialState: RegistrationVerifyOtpViewState,
    private val generateOtpUseCase: GenerateOtpUseCase,
    private val loginOtpUseCase: LoginOtpUseCase,
    private val updateDeviceTokenUseCase: UpdateDeviceTokenUseCase,
    private val getRegistrationStageUseCase: GetRegistrationStageUseCase,
    private val appAnalytics: AppAnalytics,
    private val loginAnalytics: LoginAnalytics
) : ReduxViewModel<RegistrationVerifyOtpViewState>(initialState) {

    /**
     * Each public entry point checks its job's isActive, so repeated taps while a request runs
     * start nothing new.
     */
    private var generateOtpJob: Job? = null
    private var loginOtpJob: Job? = null
    private var updateDeviceTokenJob: Job? = null
    private var getRegistrationStageJob: Job? = null
    /**
     * Serves both as the tick interval and as the divisor that turns milliseconds into whole
     * seconds.
     */
    private val ONE_SECOND = 1000L
    /**
     * Set only when an OTP response carries a positive wait, and cancelled in onCleared.
     */
    private var timer: CountDownTimer? = null
    /**
     * Posted only for a non-empty successful OTP response.
     */
    val generateOtpUiModel: MutableLiveData<GenerateOtpResponse> = MutableLiveData()
    /**
     * Set to true after a successful OTP login and never reset to false here.
     */
    val verified = MutableLiveData<Boolean>()
    val navigationCommand: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()
    val errorCommand: MutableLiveData<Event<ErrorCommand>> = MutableLiveData()

    fun generateOtp() {
        if (generateOtpJob?.isActive == true) return else launchGenerateOtp()
    }

    /**
     * The state is read once when the call starts, so the phone number sent is the one held at
     * that moment.
     */
    private fun launchGenerateOtp() = withState(viewModelScope) { state ->
        generateOtpJob = viewModelScope.launch {
            // Resend is disabled before the request goes out, so the button cannot fire again
            // while waiting.
            withContext(Dispatchers.Main) {
                launchSetState(this) {
                    it.copy(resendOtpEnabled = false)
                }
            }
            val generateOtpResult =
                launchRequest { generateOtpUseCase.invoke(state.phoneNumber, "registration") }
            withContext(Dispatchers.Main) {
                when {
                    // Resend follows the server's success flag: success false leaves the button
                    // disabled unless a countdown later re-enables it.
                    generateOtpResult is Success.NotEmpty -> {
                        generateOtpUiModel.value = generateOtpResult.data
                        launchSetState(this) {
                            it.copy(resendOtpEnabled = generateOtpResult.data.success)
                        }
                        generateOtpResult.data.failed_reason?.let {
                            // The wait is read as milliseconds by CountDownTimer, e.g. 90000 gives
                            // a ninety-second countdown.
                            val start = it.try_again_time_difference
                            // A zero or negative wait starts no timer, and resendOtpEnabled keeps the
                            // value set above.
                            if (start > 0) {
                                // Counts down until the OTP may be requested again
                                timer = object :
                                    CountDownTimer(start, ONE_SECOND) {
                                    // Shows whole seconds left as minutes and seconds: 90000 ms
                                    // becomes 90 s, which DateUtils.formatElapsedTime renders as
                                    // "01:30".
                                    override fun onTick(millisUntilFinish: Long) {
                                        launchSetState(viewModelScope) {
                                            it.copy(
                                                remainingTime = DateUtils.formatElapsedTime(
                                                    millisUntilFinish / ONE_SECOND
                                                )
                                            )
                                        }
                                    }

                                    // Clears the countdown text and re-enables resend once the
                                    // wait has passed.
                                    override fun onFinish() {
                                        launchSetState(viewModelScope) {
                                            it.copy(
                                                remainingTime = "",
                                                resendOtpEnabled = true
                                            )
                                        }
                                    }
                                }
                                timer?.start()
                            }
                        }
                    }
                    // Checked in priority order, connection, then system failure, then display
                    // message; if all three are empty, no error is emitted.
                    generateOtpResult is ErrorResult -> {
                        when {
                            generateOtpResult.connectionError().isNotEmpty() -> {
                                errorCommand.value =
                                    Event(ErrorCommand.GenerateOtpConnectionError)
                            }
                            generateOtpResult.systemFailureError().isNotEmpty() -> {
                                errorCommand.value =
                                    Event(ErrorCommand.GenerateOtpSystemError)
                            }
                            generateOtpResult.displayError().isNotEmpty() -> {
                                errorCommand.value =
                                    Event(ErrorCommand.DisplayError(generateOtpResult.displayError()))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores one digit, then enables submit only when every slot is non-empty, e.g. "1", "2", "",
     * "4" keeps submit disabled. index must lie within the list (four slots by default), or the
     * write throws IndexOutOfBoundsException.
     */
    fun validateOtp(index: Int, value: String) {
        // Written in place rather than through copy; the copies made by launchSetState share this
        // same list instance.
        currentState().otp[index] = value
        var isFilled = true
        currentState().otp.forEach {
            if (it.isEmpty()) {
                isFilled = false
            }
        }
        launchSetState {
            it.copy(
                submitEnabled = isFilled
            )
        }
    }

    fun loginOtp() {
        if (loginOtpJob?.isActive == true) return else launchLoginOtp()
    }

    /**
     * Builds the "OTP Submitted" event from the current phone number, fixed channel labels and the
     * verified or denied outcome.
     */
    private fun trackOtpEvent(isVerified: Boolean) {
        appAnalytics.track("OTP Submitted") {
            return@track mapOf(
                "phone_number" to currentState().phoneNumber,
                "login_type" to "EMAIL_OR_USERNAME",
                "otp_channel" to "SMS",
                "entry_point" to "login",
                "verification_status" to if (isVerified) "verified" else "denied"
            )
        }
    }

    /**
     * Shows the submit loader, then sends the phone number and the joined code from otp_2. On
     * success it sets verified; the loader is turned off again only on the error branch.
     */
    private fun launchLoginOtp() = withState(viewModelScope) { state ->
        loginOtpJob = viewModelScope.launch {
            withContext(Dispatchers.Main) {
                launchSetState(this) {
                    it.copy(submitLoaderEnabled = true)
                }
            }
            // Called directly, not through launchRequest as the OTP and stage requests are.
            val loginOtpResult =
                loginOtpUseCase.invoke(state.phoneNumber, state.otp_2, "registration")
            withContext(Dispatchers.Main) {
                when {
                    // Records both the OTP outcome and the completed login after marking the code
                    // as verified.
                    loginOtpResult is Success.NotEmpty -> {
                        verified.value = true
                        trackOtpEvent(true)
                        loginAnalytics.trackLoginCompleted()
                    }
                    loginOtpResult is ErrorResult -> {
                        // The denied event is tracked for every error, before the kind of error is
                        // chosen.
                        trackOtpEvent(false)
                        when {
                            loginOtpResult.connectionError().isNotEmpty() -> {
                                errorCommand.value =
                                    Event(ErrorCommand.LoginOtpConnectionError)
                            }
                            loginOtpResult.systemFailureError().isNotEmpty() -> {
                                errorCommand.value = Event(ErrorCommand.LoginOtpSystemError)
                            }
                            loginOtpResult.displayError().isNotEmpty() -> {
                                errorCommand.value =
                                    Event(ErrorCommand.DisplayError(loginOtpResult.displayError()))
                            }
                        }
                        // Hides the loader so the code can be submitted again.
                        launchSetState(this) {
                            it.copy(submitLoaderEnabled = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * A token that arrives while an update is still running is ignored.
     */
    fun onFCMTokenReceived(token: String) {
        if (updateDeviceTokenJob?.isActive == true) return else updateDeviceTokenJob =
            launchUpdateDeviceToken(token)
    }

    /**
     * Runs on the IO dispatcher, and both outcomes continue to getRegistrationStage, so a failed
     * token update does not stop the stage lookup.
     */
    private fun launchUpdateDeviceToken(token: String) = viewModelScope.launch(Dispatchers.IO) {
        when (updateDeviceTokenUseCase.invoke(token)) {
            is Success -> {
                Timber.d("Token Updated Successfully")
                getRegistrationStage()
            }
            is ErrorResult -> {
                Timber.d("Error while updating token")
                getRegistrationStage()
            }
        }
    }

    fun getRegistrationStage() {
        if (getRegistrationStageJob?.isActive == true) return else getRegistrationStageJob =
            launchGetRegistrationStage()
    }

    /**
     * Shows the loader and asks for the registration stage; on success it emits a navigation
     * command, on error an error command, and it hides the loader only in the error case.
     */
    private fun launchGetRegistrationStage() = viewModelScope.launch {
        withContext(Dispatchers.Main) {
            launchSetState(this) {
                it.copy(submitLoaderEnabled = true)
            }
        }
        val result = launchRequest { getRegistrationStageUseCase.invoke() }
        withContext(Dispatchers.Main) {
            if (result is Success.NotEmpty) {
                // Exact, case-sensitive match: any other value, "Incomplete" included, leads to
                // GoToRegistrationStage.
                if (result.data.stage == "incomplete") {
                    navigationCommand.value = Event(NavigationCommand.GoToRegistrationForm)
                } else {
                    navigationCommand.value = Event(NavigationCommand.GoToRegistrationStage)
                }
            } else if (result is ErrorResult) {
                when {
                    result.connectionError().isNotEmpty() -> {
                        errorCommand.value =
                            Event(ErrorCommand.GetRegistrationStageConnectionError)
                    }
                    result.systemFailureError().isNotEmpty() -> {
                        errorCommand.value = Event(ErrorCommand.GetRegistrationStageSystemError)
                    }
                    result.displayError().isNotEmpty() -> {
                        errorCommand.value =
                            Event(ErrorCommand.DisplayError(result.displayError()))
                    }
                }
                // The loader is hidden only here; on success it stays visible while navigation
                // happens.
                launchSetState(this) {
                    it.copy(submitLoaderEnabled = false)
                }
            }
        }
    }

    /**
     * Stops the countdown so its callbacks no longer post state after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }

    /**
     * Lets callers supply the whole initial state; the extension below fills in only the phone
     * number.
     */
    interface Factory {
        fun create(
            initialState: RegistrationVerifyOtpViewState
        ): RegistrationVerifyOtpViewModel
    }
}

// Creates the view model with an initial state holding only the phone number
fun RegistrationVerifyOtpViewModel.Factory.create(
    phoneNumber: String
): RegistrationVerifyOtpViewModel {
    // The other fields keep their defaults: four empty OTP slots, resend enabled, submit and its
    // loader off.
    return create(RegistrationVerifyOtpViewState(phoneNumber = phoneNumber))
}
