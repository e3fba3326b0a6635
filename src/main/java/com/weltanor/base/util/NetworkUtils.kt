package com.weltanor.base.util

import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.toErrorResult
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import timber.log.Timber

/**
 * Wraps a block in try/catch block and return an error result from the catch block
 */
suspend fun <T> safeApiCall(call: suspend () -> Result<T>) = try {
    call.invoke()
} catch (t: Throwable) {
    Timber.e(t)
    // Connectivity failures go into connectionError and all other throwables into systemFailureError, each with
    // fixed text when the message is null.
    when (t) {
        is UnknownHostException, is ConnectException, is SocketTimeoutException -> {
            toErrorResult(
                connectionError = t.message ?: "ConnectionError"
            )
        }
        else -> {
            toErrorResult(
                systemFailureError = t.message ?: "SystemError"
            )
        }
    }
}

/**
 * Polling utility. Runs the given block at the specified intervals
 * with a maximum delay of maxDelay.
 * In case of an IOException, the delay will be increased exponentially.
 * Stops when a non-IOException has been caught
 */
suspend fun poll(
    initialDelay: Long = 5_000,
    maxDelay: Long = 30_000,
    factor: Double = 2.0,
    block: suspend () -> Unit
) {
    var delayTime = initialDelay
    var lastDelayTime = initialDelay
    try {
        while (true) {
            try {
                block()
                // A successful run resets the backoff to initialDelay.
                delayTime = initialDelay
            } catch (e: IOException) {
                // With defaults, consecutive IOExceptions wait 10s, 20s, then 30s capped. Other
                // exceptions propagate and end polling.
                delayTime =
                    (lastDelayTime * factor).toLong().coerceAtMost(maxDelay)
            }
            lastDelayTime = delayTime
            delay(delayTime)
            yield()
        }
    } catch (even: CancellationException) {
        // Cancellation ends polling quietly instead of propagating.
        return
    }
}
