/*
 * Successful outcomes: NotEmpty carries data returned by get(), and Empty carries none.
 */
package com.weltanor.base.data.entities

@Suppress("UNCHECKED_CAST")
sealed class Success<out T : Any> : Result<T>() {
    class NotEmpty<out T : Any>(val data: T) : Success<T>() {
        override fun get(): T = data
    }
    class Empty : Success<Nothing>()
}
