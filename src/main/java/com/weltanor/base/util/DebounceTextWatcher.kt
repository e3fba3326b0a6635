/*
 * Restarts a delayed coroutine on every text change, so only the last text of a burst is
 * delivered: with a 300 ms period, edits at 0 ms and 200 ms give one call at 500 ms with the
 * second text.
 */
package com.weltanor.base.util

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes on the text once it has not changed for [debouncePeriod] ms, while [lifecycle] lives.
 */
class DebounceTextWatcher(
    private val debouncePeriod: Long,
    private val lifecycle: Lifecycle,
    private val onDebounceTextChange: (CharSequence) -> Unit
) : TextWatcher {
    private var job: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is skipped and leaves any pending delivery running.
        val text = s?.toString() ?: return
        job?.cancel()
        job = lifecycle.coroutineScope.launch {
            delay(debouncePeriod)
            onDebounceTextChange(text)
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
