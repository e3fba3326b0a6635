/*
 * Keeps a confirmation config and the current driver confirmation in LiveData, and signals
 * separately whether a confirmation popup must be forced. On creation it starts a job in pollScope
 * that, inside poll, fetches the config and the confirmation concurrently and passes both results
 * to processDriverConfirmationAndConfig on the main thread. When pollScope is registered as a
 * lifecycle observer, pause cancels that job and resume restarts it before the onPause and
 * onResume hooks run. getDriverConfirmation is a separate, one-off delayed request that only feeds
 * the popup event.
 */
package com.weltanor.driver.ui.common.view_models

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.base.util.poll
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.entities.DriverConfirmationConfig
import com.weltanor.domain.duty_confirmation.GetDriverConfirmationConfigUseCase
import com.weltanor.domain.duty_confirmation.GetDriverConfirmationUseCase

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class DriverConfirmationAndConfigViewModel(
    internal val getDriverConfirmationUseCase: GetDriverConfirmationUseCase,
    internal val getDriverConfirmationConfigUseCase: GetDriverConfirmationConfigUseCase
) : GadaViewModel() {

    /**
     * Holds the latest fetch job from pollScope; the lifecycle callbacks read it to decide whether
     * to cancel or relaunch.
     */
    private var getDriverConfirmationAndConfigJob: Job? = null
    private var getDriverConfirmationJob: Job? = null

    private val _forceDriverConfirmationPopup = MutableLiveData<Event<Boolean>>()
    val forceDriverConfirmationPopup: LiveData<Event<Boolean>> =
        _forceDriverConfirmationPopup


    /**
     * Only processDriverConfirmationAndConfig and onUpdateConfirmation write this; a null second
     * value means no confirmation is active.
     */
    val driverConfirmationAndConfig =
        MutableLiveData<Pair<DriverConfirmationConfig, DriverConfirmation?>>()


    /**
     * Reads and replaces the outer job field, so pausing and resuming act on the same job the
     * ViewModel started.
     */
    inner class CloseableCoroutineScope(context: CoroutineContext) :
        LifecycleObserver, CoroutineScope {
        override val coroutineContext: CoroutineContext = context

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        private fun onLifeCyclePause() {

            // stop the current polling job
            if (getDriverConfirmationAndConfigJob != null && getDriverConfirmationAndConfigJob?.isActive == true) {
                getDriverConfirmationAndConfigJob?.cancel()
            }

            onPause()


        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        private fun onLifeCycleResume() {

            // A job that was never launched, or one cancelled by a pause, is relaunched. A job
            // that completed without being cancelled is not.
            if (getDriverConfirmationAndConfigJob != null) {
                if (getDriverConfirmationAndConfigJob?.isCancelled == true) {
                    // start it again
                    getDriverConfirmationAndConfigJob = launchGetDriverConfirmationAndConfig()
                }
            } else {
                getDriverConfirmationAndConfigJob = launchGetDriverConfirmationAndConfig()
            }
            onResume()

        }
    }

    open fun onPause() {}
    open fun onResume() {}


    /**
     * As a child of viewModelScope's Job, this scope is cancelled when the ViewModel clears. The
     * SupervisorJob keeps one failed child from cancelling its siblings.
     */
    val pollScope = CloseableCoroutineScope(
        SupervisorJob(viewModelScope.coroutineContext[Job]) + Dispatchers.Main
    )

    /**
     * Runs after pollScope is initialised because properties initialise in declaration order;
     * moving pollScope below this block would leave it null here.
     */
    init {
        ensureDriverConfirmationAndConfig()
    }


    fun getDriverConfirmation() {
        // A call that arrives while a request is still running is ignored, so repeated taps start
        // only one request.
        if (getDriverConfirmationJob != null && (getDriverConfirmationJob?.isActive == true)) {
            return
        }

        getDriverConfirmationJob = launchGetDriverConfirmation()


    }

    private fun launchGetDriverConfirmation() = viewModelScope.launch {
        delay(500)

        // Any result other than Success.NotEmpty, whether empty or an error, publishes false, so
        // observers always get an event.
        when (val driverConfirmation = launchRequest {
            getDriverConfirmationUseCase.invoke()
        }) {
            is Success.NotEmpty -> {
                _forceDriverConfirmationPopup.value =
                    Event(driverConfirmation.data.force_driver_confirmation_popup)
            }
            else -> {
                _forceDriverConfirmationPopup.value = Event(false)
            }
        }
    }


    private fun ensureDriverConfirmationAndConfig() {
        if (getDriverConfirmationAndConfigJob != null && (getDriverConfirmationAndConfigJob?.isActive == true)) {
            return
        }
        getDriverConfirmationAndConfigJob = launchGetDriverConfirmationAndConfig()
    }


    private fun launchGetDriverConfirmationAndConfig() = pollScope.launch {
        poll {

            // Both async calls start before either is awaited, so the two requests run
            // concurrently.
            val deferredDriverConfirmationConfig = async {
                getDriverConfirmationConfigUseCase.invoke()
            }
            val deferredDriverConfirmation = async {
                getDriverConfirmationUseCase.invoke()
            }

            // Results are awaited and published on Main because LiveData.value must be set on the
            // main thread.
            withContext(Dispatchers.Main) {
                val driverConfirmationConfigResult =
                    deferredDriverConfirmationConfig.await()

                val driverConfirmationResult =
                    deferredDriverConfirmation.await()


                processDriverConfirmationAndConfig(
                    driverConfirmationConfigResult,
                    driverConfirmationResult
                )
            }

        }
    }

    internal fun processDriverConfirmationAndConfig(
        driverConfirmationConfigResult: Result<DriverConfirmationConfig>,
        driverConfirmationResult: Result<DriverConfirmation>
    ) {
        // Nothing is published unless the config is Success.NotEmpty. For example, config Empty
        // with confirmation NotEmpty leaves the previous pair in place.
        if (driverConfirmationConfigResult is Success.NotEmpty && driverConfirmationResult is Success.NotEmpty) {
            driverConfirmationAndConfig.value = Pair(
                driverConfirmationConfigResult.data,
                driverConfirmationResult.data
            )
        } else if (driverConfirmationConfigResult is Success.NotEmpty && driverConfirmationResult is Success.Empty) {
            driverConfirmationAndConfig.value = Pair(
                driverConfirmationConfigResult.data,
                null // this means, no driver confirmation is currently active
            )
        } else if (driverConfirmationConfigResult is ErrorResult || driverConfirmationResult is ErrorResult) {

        }
    }


    /**
     * Keeps the current config and swaps only the confirmation. If no pair has been published yet,
     * first!! throws NullPointerException.
     */
    fun onUpdateConfirmation(newConfirmation: DriverConfirmation) {
        driverConfirmationAndConfig.value =
            Pair(driverConfirmationAndConfig.value?.first!!, newConfirmation)
    }

}
