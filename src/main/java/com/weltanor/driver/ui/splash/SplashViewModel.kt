/*
 * Checks at creation whether a user is logged in and emits a one-shot navigation command: driver
 * candidates go to the registration stage, other logged-in users go through the inherited
 * navigate(), and everyone else goes to onboarding or login. The user lookup runs on the IO
 * dispatcher, and every state or LiveData write switches to Main. A stored Job keeps repeated
 * calls from starting overlapping checks.
 */
package com.weltanor.driver.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.data.firebase.RemoteConfig
import com.weltanor.domain.user.GetLoggedInUserUseCase
import com.weltanor.domain.user.IsDriverCandidateUseCase
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.ui.common.view_models.AfterAuthNavigationViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel @Inject constructor(
    private val getLoggedInUserUseCase: GetLoggedInUserUseCase,
    private val isDriverCandidateUseCase: IsDriverCandidateUseCase,
    private val crashlytics: FirebaseCrashlytics,
    private val appAnalytics: AppAnalytics,
) : AfterAuthNavigationViewModel<SplashViewState>(SplashViewState()) {

    val showError: MutableLiveData<Event<String>> = MutableLiveData()
    val navigationCommand: MutableLiveData<Event<NavigationCommand>> = MutableLiveData()

    /**
     * Holds the running check's Job; null until the first launch.
     */
    private var isLoggedIn: Job? = null

    fun navigateIfLoggedIn() {
        // Skip if a check is already running
        if (isLoggedIn == null || !isLoggedIn!!.isActive) {
            // A new check is started only when the previous job has finished or was never started,
            // so a call racing the one from init is dropped.
            isLoggedIn = launchNavigateIfLoggedIn()
        }
    }

    init {
        navigateIfLoggedIn()
    }

    private fun launchNavigateIfLoggedIn() = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            // copy(true) sets loadingEnabled positionally; only the logged-out branch resets it to
            // false.
            launchSetState { copy(true) }
        }

        // Errors and empty results are treated alike, both as logged out.
        when (val user = getLoggedInUserUseCase()) {
            is Success.NotEmpty -> {
                appAnalytics.identifyUser(user.data)
                // Crashlytics reports are keyed by the user's phone.
                crashlytics.setUserId(user.data.phone)


                // LiveData.value may only be set on the main thread, hence the switch.
                withContext(Dispatchers.Main) {

                    if (isDriverCandidateUseCase()) {
                        navigationCommand.value = Event(NavigationCommand.RegistrationStage)
                    } else {
                        navigate()
                    }


                }
            }
            is ErrorResult, is Success.Empty -> {
                withContext(Dispatchers.Main) {
                    launchSetState {
                        copy(false)
                    }
                    // With registration enabled, onboarding is shown instead of login.
                    if (RemoteConfig.isRegistrationEnabled) {
                        navigationCommand.value = Event(NavigationCommand.Onboarding)
                    } else {
                        navigationCommand.value = Event(NavigationCommand.Login)
                    }
                }

            }
        }
    }
}
