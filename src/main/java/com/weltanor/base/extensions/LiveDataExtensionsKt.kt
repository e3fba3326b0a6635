/*
 * LiveData observation helpers: a one-shot observer, a view that passes only changed values, and
 * an observer that skips nulls.
 */
@file:JvmName("LiveDataExtensionsKt")

package com.weltanor.base.extensions

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Removing the wrapper after its first delivery means observer receives only that
            // value.
            removeObserver(this)
        }
    })
}

@MainThread
fun <T> LiveData<T>.distinct(): LiveData<T> {
    val distinctLiveData = MediatorLiveData<T>()
    distinctLiveData.addSource(this, object : Observer<T> {
        private var initialized = false
        private var lastObj: T? = null
        override fun onChanged(obj: T?) {
            // The first emission always passes, even a null one; later emissions pass only when
            // they differ by equals from the last.
            if (!initialized) {
                initialized = true
                lastObj = obj
                // postValue delivers later on the main thread, so rapid changes may merge into the
                // latest value.
                distinctLiveData.postValue(lastObj)
            } else if ((obj == null && lastObj != null) || obj != lastObj) {
                lastObj = obj
                distinctLiveData.postValue(lastObj)
            }
        }
    })
    return distinctLiveData
}

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    this.observe(owner) {
        // Null values are dropped, so observer runs only for non-null ones.
        it?.let { observer(it) }
    }
}
