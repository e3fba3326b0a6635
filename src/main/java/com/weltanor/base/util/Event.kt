package com.weltanor.base.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes [Event]s, passing to [observer] only content that has not been handled yet.
 */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
    // Routing through EventObserver means already consumed content never reaches observer.
    observe(owner, EventObserver { observer(it) })
}

/**
 * Wraps content that is handled once: the first [consume] gives the content, later ones null.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun consume(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
