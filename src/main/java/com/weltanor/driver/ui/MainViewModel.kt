/*
 * Backs the driver app's main screen. It loads the header profile as soon as it is created, sends
 * a new device token only when a user is logged in, and decides whether to show the optional app
 * update prompt. It also runs logout, fetches a banner message, and opens the legal pages in a web
 * view. Each action keeps its own Job, so a repeat call is ignored while that action is still
 * running. Results reach the UI through LiveData, and one-shot commands are wrapped in Event. A
 * successful logout calls clearLocalData, which then emits ResetActivity.
 */
package com.weltanor.driver.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.ProfileDetail
import com.weltanor.data.firebase.RemoteConfig
import com.weltanor.data.repositories.UrlCreator
import com.weltanor.domain.DelayOptionalUpdateUseCase
import com.weltanor.domain.ShouldShowOptionalUpdateUseCase
import com.weltanor.domain.UpdateDeviceTokenUseCase
import com.weltanor.domain.banners.GetBannerMessageUseCase
import com.weltanor.domain.profile.GetHeaderProfileUseCase
import com.weltanor.domain.user.ClearLocalDataSourceUseCase
import com.weltanor.domain.user.IsUserLoggedInUseCase
import com.weltanor.domain.user.LogoutUseCase
import com.weltanor.driver.R
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.widgets.banner.BannerType
import com.weltanor.driver.widgets.banner.BannerUiModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class MainViewModel @Inject constructor(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val updateDeviceTokenUseCase: UpdateDeviceTokenUseCase,
    private val delayOptionalUpdateUseCase: DelayOptionalUpdateUseCase,
    private val shouldShowOptionalUpdateUseCase: ShouldShowOptionalUpdateUseCase,
    private val clearLocalDataSourceUseCase: ClearLocalDataSourceUseCase,
    internal val getHeaderProfileUseCase: GetHeaderProfileUseCase,
    internal val logoutUseCase: LogoutUseCase,
    internal val getBannerMessageUseCase: GetBannerMessageUseCase,
    private val urlCreator: UrlCreator,
    internal val appAnalytics: AppAnalytics
) : GadaViewModel() {
    /**
     * Each Job field holds the last coroutine started for one action. Entry methods drop a call
     * while that job isActive, but once the job finishes or is cancelled, the next call starts a
     * new one.
     */
    private var getProfileJob: Job? = null
    private var logoutJob: Job? = null
    private var updateDeviceTokenJob: Job? = null
    private var getBannerMessageUseCaseJob: Job? = null
    private var clearLocalDataJob: Job? = null
    private var showOptionalUpdateJob: Job? = null
    private var delayOptionalUpdateJob: Job? = null

    internal val _profileDetail: MutableLiveData<ProfileDetail> = MutableLiveData()
    val profileDetail: LiveData<ProfileDetail> = _profileDetail
    
    internal val _errorCommand: MutableLiveData<Event<ErrorCommand>> = MutableLiveData()
    val errorCommand: LiveData<Event<ErrorCommand>> = _errorCommand
    
    internal val _showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val showProgress: LiveData<Boolean> = _showProgress
    
    private val _bannerUiModel = MutableLiveData<BannerUiModel>()
    val bannerUiModel: LiveData<BannerUiModel> = _bannerUiModel

    /**
     * Starts false and is only ever set to true, by onShowOptionalUpdate. Nothing in this class
     * sets it back to false.
     */
    var showNeedAppUpdate = MutableLiveData(false)

    /**
     * Receives ResetActivity after local data is cleared, and GoToWebView from the two navigate
     * methods.
     */
    val navigationCommand: MutableLiveData<Event<NavigationCommand>> = MutableLiveData<Event<NavigationCommand>>()

    /**
     * Profile loading starts at construction, so profileDetail may be filled before any screen
     * calls loadProfileDetail.
     */
    init {
        loadProfileDetail()
    }

    fun loadProfileDetail() {
        if (getProfileJob?.isActive == true) return
        getProfileJob = launchGetProfile()
    }

    private fun launchGetProfile(): Job =
        viewModelScope.launch {
            val getProfileResult = launchRequest {
                getHeaderProfileUseCase.invoke()
            }

            // Only Success.NotEmpty updates the profile. Errors and empty results keep whatever
            // profile was shown before.
            withContext(Dispatchers.Main) {
                when (getProfileResult) {
                    is Success.NotEmpty -> {
                        _profileDetail.value = getProfileResult.data
                    }
                    is ErrorResult -> {

                    }
                    else -> {}
                }
            }
        }

    fun onFCMTokenReceived(token: String) {
        updateDeviceToken(token)
    }

    fun onShowOptionalUpdate() {
        if (showOptionalUpdateJob != null && showOptionalUpdateJob?.isActive == true) return
        // The check runs on IO, but the LiveData value setter must run on the main thread, hence
        // the switch to Main before writing.
        showOptionalUpdateJob = viewModelScope.launch(Dispatchers.IO) {

            val shouldShowUpdate = shouldShowOptionalUpdateUseCase()
            // A false answer leaves showNeedAppUpdate unchanged, so a prompt already raised in
            // this view model stays raised.
            if (shouldShowUpdate) {
                withContext(Dispatchers.Main) {
                    showNeedAppUpdate.value = shouldShowUpdate
                }
            }
        }
    }

    fun onUpdateLater() {
        if (delayOptionalUpdateJob != null && delayOptionalUpdateJob?.isActive == true) return
        // Only starts the delay use case and changes no LiveData. Hiding the prompt is left to
        // whoever observes showNeedAppUpdate.
        delayOptionalUpdateJob = viewModelScope.launch(Dispatchers.IO) {
            delayOptionalUpdateUseCase()
        }
    }

    private fun updateDeviceToken(token: String) {
        if (updateDeviceTokenJob?.isActive == true) return
        // When no user is logged in, the token is dropped rather than kept. A later login needs
        // another onFCMTokenReceived call to send it.
        if (isUserLoggedInUseCase()) {
            updateDeviceTokenJob = launchUpdateDeviceToken(token)
        }
    }

    private fun launchUpdateDeviceToken(token: String) = viewModelScope.launch(Dispatchers.IO) {
        val result = updateDeviceTokenUseCase(token)
        // The outcome is only logged. A failed update is neither retried nor reported to the UI.
        when (result) {
            is Success -> {
                Timber.d("Token Updated Successfully")
            }
            is ErrorResult -> {
                Timber.d("Error while updating token")
            }
            else -> {
            }
        }
    }

    fun clearLocalData() {
        if (clearLocalDataJob != null && clearLocalDataJob?.isActive == true) return
        clearLocalDataJob = launchClearLocalDataJob()
    }

    private fun launchClearLocalDataJob() = viewModelScope.launch {
        clearLocalDataSourceUseCase()
        // ResetActivity is emitted only after clearLocalDataSourceUseCase returns, so the
        // restarted screen sees the cleared data.
        navigationCommand.value = Event(NavigationCommand.ResetActivity)
    }

    fun logout() {
        if (logoutJob != null && logoutJob?.isActive == true) return
        logoutJob = launchLogoutJob()
    }

    private fun launchLogoutJob(): Job = viewModelScope.launch {
        // Progress is turned off only on ErrorResult. On success it stays on while clearLocalData
        // runs and ResetActivity follows.
        _showProgress.value = true
        val logoutResult = launchRequest {
            logoutUseCase()
        }
        withContext(Dispatchers.Main) {
            when (logoutResult) {
                is Success -> {
                    // clearLocalData starts its own job and returns at once, so the RemoteConfig
                    // reset and the analytics logout run without waiting for the clearing to
                    // finish.
                    clearLocalData()
                    RemoteConfig.resetConfig()
                    appAnalytics.logout()
                }
                is ErrorResult -> {
                    _showProgress.value = false
                    // Errors are checked in order: connection, then system failure, then display
                    // error. If all three are empty, progress is hidden but no error command is
                    // emitted.
                    if (logoutResult.connectionError().isNotEmpty()) {
                        _errorCommand.value =
                            Event(ErrorCommand.LogoutConnectionError)
                    } else if (logoutResult.systemFailureError().isNotEmpty()) {
                        _errorCommand.value =
                            Event(ErrorCommand.LogoutSystemError)
                    } else if (logoutResult.displayError().isNotEmpty()) {
                        _errorCommand.value =
                            Event(ErrorCommand.DisplayError(logoutResult.displayError()))
                    }
                }
                else -> {
                }
            }
        }
    }

    fun getBannerMessage() {
        // A banner already held blocks any new fetch. resetBannerUiModel clears it, so the next
        // call fetches again.
        if(bannerUiModel.value != null) return
        if (getBannerMessageUseCaseJob != null && getBannerMessageUseCaseJob?.isActive == true) return
        getBannerMessageUseCaseJob = launchGetBannerMessage()
    }

    private fun launchGetBannerMessage()= viewModelScope.launch {
        val result = launchRequest { getBannerMessageUseCase() }
        when(result){
            is Success.NotEmpty -> {
                // A Success.NotEmpty whose data is null still writes null here, which leaves the
                // banner empty.
                _bannerUiModel.value = result.data?.let { banner -> BannerUiModel(
                    type = BannerType.WARNING_AT_TOP,
                    message = banner.banner_message
                ) }
            }
            else -> {}
        }

    }

    fun resetBannerUiModel(){
        // Besides hiding the banner, this re-enables getBannerMessage, whose first check returns
        // early while a value is present.
        _bannerUiModel.value = null
    }

    fun navigateToTermsAndConditions() {
        // Pairs a title string resource with the URL from urlCreator. navigateToPrivacyPolicy
        // below follows the same pattern.
        navigationCommand.value = Event(NavigationCommand.GoToWebView(
            R.string.all_label_terms_and_condition, urlCreator.termsUrl
        ))
    }

    fun navigateToPrivacyPolicy() {
        navigationCommand.value = Event(NavigationCommand.GoToWebView(
            R.string.all_label_privacy_policy, urlCreator.privacyPolicyUrl
        ))
    }
}
