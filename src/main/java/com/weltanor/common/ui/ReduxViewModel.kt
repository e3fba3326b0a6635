package com.weltanor.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A view model holding one immutable view state: reducers (written `{ copy(..) }` or
 * `{ it.copy(..) }`) replace it on the main thread and [liveState] publishes every new state.
 */
open class ReduxViewModel<S>(initialState: S) : GadaViewModel() {
    private val state = MutableLiveData(initialState)
    val liveState: LiveData<S> = state

    @Suppress("UNCHECKED_CAST")
    fun currentState(): S = state.value as S

    fun setState(reducer: S.(S) -> S) {
        val current = currentState()
        state.value = current.reducer(current)
    }

    fun launchSetState(scope: CoroutineScope = viewModelScope, reducer: S.(S) -> S): Job =
        scope.launch(Dispatchers.Main.immediate) { setState(reducer) }

    fun withState(scope: CoroutineScope = viewModelScope, block: suspend CoroutineScope.(S) -> Unit): Job =
        scope.launch(Dispatchers.Main.immediate) { block(currentState()) }

    /**
     * Runs [block] only when [validate] accepts the current state.
     */
    fun withStateIfValidated(scope: CoroutineScope = viewModelScope, block: suspend CoroutineScope.(S) -> Unit): Job =
        withState(scope) { if (validate(it)) block(it) }

    open fun validate(state: S): Boolean = true
}
