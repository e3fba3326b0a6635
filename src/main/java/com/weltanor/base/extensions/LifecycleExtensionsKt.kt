/*
 * LiveData helpers that wrap values in Event before setting them and map each value to a new
 * LiveData through switchMap.
 */
@file:JvmName("LifecycleExtensionsKt")

package com.weltanor.base.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.weltanor.base.util.Event

fun <T> MutableLiveData<Event<T>>.postEvent(t: T) {
    // Assigning value sets it synchronously, so this must run on the main thread.
    value = Event(t)
}

inline fun <X> LiveData<X>.intercept(
    crossinline transform: (X) -> LiveData<X?>
): LiveData<X?> = Transformations.switchMap(this) { transform(it) }
