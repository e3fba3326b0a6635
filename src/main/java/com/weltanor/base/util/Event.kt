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
