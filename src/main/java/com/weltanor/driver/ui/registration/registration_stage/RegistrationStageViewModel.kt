/*
 * Loads the driver's registration stage and turns the result into screen state, navigation events
 * and error events. Loading starts on construction. The Continue button's text resource, set by
 * setupHiredButton or setupRejectedButton, also decides what a click does: hired fetches the
 * identity and moves on to tasks, while rejected clears local data and resets the activity. Each
 * network or clearing action keeps its own Job, so a repeated call during a run is ignored. UI
 * fields are only written inside Main contexts or on viewModelScope.
 */
package com.weltanor.driver.ui.registration.registration_stage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.ReduxViewModel
import com.weltanor.data.entities.RegistrationStage
import com.weltanor.domain.user.ClearLocalDataSourceUseCase
import com.weltanor.domain.user.GetIdentityUseCase
import com.weltanor.domain.user.registration.GetRegistrationStageUseCase
import com.weltanor.driver.R
import com.weltanor.driver.app_analytics.AppAnalytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegistrationStageViewModel @Inject constructor(
    private val getRegistrationStageUseCase: GetRegistrationStageUseCase,
    private val getIdentityUseCase: GetIdentityUseCase,
    private val clearLocalDataSourceUseCase: ClearLocalDataSourceUseCase,
    private val crashlytics: FirebaseCrashlytics,
    private val appAnalytics: AppAnalytics,
) : ReduxViewModel<RegistrationStageViewState>(
    RegistrationStageViewState(),
) {

    /**
     * Each job lets its public entry point drop a repeat call while the previous run is still
     * active. A finished or cancelled job allows a new launch.
     */
    private var getRegistrationStageJob: Job? = null
    private var getIdentityJob: Job? = null
    private var clearLocalDataJob: Job? = null

    /**
     * Only set for stages other than "incomplete". An incomplete stage navigates away instead of
     * publishing a value.
     */
    val stage = MutableLiveData<RegistrationStage>()
    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    init {
        getRegistrationStage()
    }

    fun getRegistrationStage() {
        // The first call comes from init, so a retry made while that load is still running is
        // ignored.
        if (getRegistrationStageJob?.isActive == true) return
        getRegistrationStageJob = launchGetRegistrationStage()
    }

    private fun launchGetRegistrationStage() = viewModelScope.launch {
        withContext(Dispatchers.Main) {
            launchSetState {
                it.copy(
                    loaderEnabled = true,
                    showContinueButton = false,
                    showContactNote = false
                )
            }
        }

        val result = launchRequest {
            getRegistrationStageUseCase()
        }

        withContext(Dispatchers.Main) {
            when (result) {
                is Success.NotEmpty -> {
                    // An "incomplete" stage opens the registration form and leaves stage and
                    // indices untouched. Any other stage publishes the entity plus currentIndex
                    // and lastIndex, mapped by getStageSequence from the current and previous
                    // stage strings.
                    if (result.data.stage == "incomplete")
                        navigationCommand.value = Event(NavigationCommand.GoToRegistrationForm)
                    else {
                        stage.value = result.data
                        launchSetState { state ->
                            state.copy(
                                currentIndex = state.getStageSequence(result.data.stage),
                                lastIndex = state.getStageSequence(result.data.previous_stage)
                            )
                        }
                    }

                    // Set after either branch, so the loader clears both when navigating and when
                    // showing the stage.
                    launchSetState { it.copy(loaderEnabled = false) }
                }
                is ErrorResult -> {
                    // Only the first non-empty category emits an event: connection, then system
                    // failure, then display text. If all three are empty, no error is shown, but
                    // the loader is still cleared below.
                    when {
                        result.connectionError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.GetRegistrationStageConnectionError)
                        }
                        result.systemFailureError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.GetRegistrationStageSystemError)
                        }
                        result.displayError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                        }
                    }

                    launchSetState { it.copy(loaderEnabled = false) }
                }
                is Success.Empty -> launchSetState { it.copy(loaderEnabled = false) }
            }
        }
    }

    fun getIdentity() {
        if (getIdentityJob?.isActive == true) return
        getIdentityJob = launchGetIdentity()
    }

    /**
     * Runs on IO so the use case call happens off the main thread. Every state and LiveData write
     * is wrapped in Main.
     */
    private fun launchGetIdentity() = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            launchSetState { it.copy(continueLoaderEnabled = true) }
        }

        val result = getIdentityUseCase()

        withContext(Dispatchers.Main) {
            // On success continueLoaderEnabled is not reset here. Only the error and empty
            // branches clear it.
            when (result) {
                is Success.NotEmpty -> {
                    // Crash reports are tagged with the phone number and analytics identifies the
                    // user before navigating to tasks.
                    crashlytics.setUserId(result.data.phone)
                    appAnalytics.identifyUser(result.data)
                    navigationCommand.value = Event(NavigationCommand.GoToTask)
                }
                is ErrorResult -> {
                    when {
                        result.connectionError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.GetIdentityConnectionError)
                        }
                        result.systemFailureError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.GetIdentitySystemError)
                        }
                        result.displayError().isNotEmpty() -> {
                            errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                        }
                    }

                    launchSetState { it.copy(continueLoaderEnabled = false) }
                }
                is Success.Empty -> launchSetState { it.copy(continueLoaderEnabled = false) }
            }
        }
    }

    fun clearLocalData() {
        if (clearLocalDataJob?.isActive == true) return
        clearLocalDataJob = launchClearLocalDataJob()
    }

    private fun launchClearLocalDataJob() = viewModelScope.launch {
        // Navigation is emitted only after this returns. If it throws, the coroutine ends and no
        // ResetActivity event is sent.
        clearLocalDataSourceUseCase()
        navigationCommand.value = Event(NavigationCommand.ResetActivity)
    }

    fun onContinueButtonClicked() {
        // The button text id doubles as the action selector. Any other id, including whatever the
        // initial state holds, makes a click do nothing.
        when (currentState().continueButtonTextResId) {
            R.string.registration_stage_hired_button_title -> {
                getIdentity()
            }
            R.string.registration_stage_rejected_button_title -> {
                clearLocalData()
            }
        }
    }

    fun showContactNote() {
        // Replaces the Continue button with the contact note. The two setup methods below do the
        // reverse, so only one of the two is shown at a time.
        launchSetState {
            it.copy(
                showContinueButton = false,
                showContactNote = true
            )
        }
    }

    fun setupHiredButton() {
        launchSetState {
            // Pairs the hired title with getIdentity through onContinueButtonClicked.
            it.copy(
                continueButtonTextResId = R.string.registration_stage_hired_button_title,
                showContinueButton = true,
                showContactNote = false
            )
        }
    }

    fun setupRejectedButton() {
        launchSetState {
            // Pairs the rejected title with clearLocalData through onContinueButtonClicked.
            it.copy(
                continueButtonTextResId = R.string.registration_stage_rejected_button_title,
                showContinueButton = true,
                showContactNote = false
            )
        }
    }
}
