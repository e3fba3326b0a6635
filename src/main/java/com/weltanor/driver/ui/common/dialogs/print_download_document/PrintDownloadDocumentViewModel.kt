/*
 * Polls for a task's document URL, publishing results to documentUrl and failures to errorCommand.
 * Construction starts the first poll, and later starts happen only when the stored job is not
 * running. Polls run in pollScope, a child of viewModelScope, so clearing the view model stops
 * them. Full progress or any error result ends polling.
 */
package com.weltanor.driver.ui.common.dialogs.print_download_document

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Success
import com.weltanor.base.util.Event
import com.weltanor.base.util.poll
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.data.entities.DocumentUrl
import com.weltanor.domain.document_url.PollPodDocumentUrlUseCase
import com.weltanor.domain.task_details.pickup.PollPickupDocumentUrlUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PrintDownloadDocumentViewModel @AssistedInject constructor(
    @Assisted("taskId") val taskId: String,
    @Assisted("taskType") val taskType: String,
    private val pollPodDocumentUrlUseCase: PollPodDocumentUrlUseCase,
    private val pollPickupDocumentUrlUseCase: PollPickupDocumentUrlUseCase
): GadaViewModel() {

    private var pollDocumentUrlJob: Job? = null

    val documentUrl = MutableLiveData<DocumentUrl>()
    val errorCommand = MutableLiveData<Event<ErrorCommand>>()

    /**
     * This is a supervisor child of viewModelScope's job, so clearing the view model cancels it.
     * Main keeps LiveData value writes on the main thread.
     */
    val pollScope = CloseableCoroutineScope(
        SupervisorJob(viewModelScope.coroutineContext[Job]) + Dispatchers.Main
    )

    init {
        pollDocumentUrl()
    }

    fun pollDocumentUrl() {
        // Starts only when no poll exists or the last one is no longer active.
        if ((pollDocumentUrlJob == null || !pollDocumentUrlJob!!.isActive)) {
            pollDocumentUrlJob = launchPollDocumentUrl()
        }
    }

    private fun launchPollDocumentUrl() = pollScope.launch {
            // Clears any earlier error before a new poll begins.
            errorCommand.value = Event(ErrorCommand.Reset)
            poll {
                // Task types other than pickup and return give null, which the else branch
                // ignores.
                val result = when(taskType) {
                    "pickup" -> pollPickupDocumentUrlUseCase.invoke(taskId)
                    "return" -> pollPodDocumentUrlUseCase.invoke(taskId)
                    else -> null
                }

                when(result) {
                    is Success.NotEmpty -> {
                        if (result.data.progress >= 1.0f) {
                            // Cancels the whole scope, not just this job, so later launches in
                            // pollScope start already cancelled. For example, progress 0.5 keeps
                            // polling and 1.0 stops it.
                            pollScope.cancel()
                        }

                        // Cancellation is cooperative, so this assignment still runs after the
                        // cancel above and the final URL is published.
                        documentUrl.value = result.data
                    }

                    is ErrorResult -> {
                        // Checked in order: a connection error beats a system error, which beats a
                        // display error. If all are empty, nothing is posted.
                        when {
                            result.connectionError().isNotEmpty() -> {
                                errorCommand.value = Event(ErrorCommand.PollDocumentUrlConnectionError)
                            }
                            result.systemFailureError().isNotEmpty() -> {
                                errorCommand.value = Event(ErrorCommand.PollDocumentUrlSystemError)
                            }
                            result.displayError().isNotEmpty() -> {
                                errorCommand.value = Event(ErrorCommand.DisplayError(result.displayError()))
                            }
                        }

                        // Any error result ends polling, even when no command was posted.
                        pollDocumentUrlJob?.cancel()
                    }
                    else -> {}
                }
            }
    }

    interface Factory {
        fun create(@Assisted("taskId") taskId: String = "", @Assisted("taskType") taskType: String): PrintDownloadDocumentViewModel
    }

    inner class CloseableCoroutineScope(
        context: CoroutineContext
    ): CoroutineScope, LifecycleObserver {
        override val coroutineContext: CoroutineContext = context

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        private fun onLifeCyclePause() {
            if (pollDocumentUrlJob?.isActive == true) {
                pollDocumentUrlJob?.cancel()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        private fun onLifeCycleResume() {
            // Unlike pollDocumentUrl, this checks isCancelled, so a poll that completed without
            // cancellation is not restarted on resume.
            if (pollDocumentUrlJob == null || pollDocumentUrlJob!!.isCancelled) {
                pollDocumentUrlJob = launchPollDocumentUrl()
            }
        }
    }
}
