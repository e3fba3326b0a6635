/*
 * Turns a Retrofit Response into the app's Result type. 2xx codes become Success, 5xx codes become
 * a system-failure error, and every other code has its error body parsed as JSON by toErrors.
 * Exceptions anywhere in that path are logged and reported with the raw status code and message.
 */
package com.weltanor.base.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltanor.base.data.entities.ApiErrorResponse
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.base.data.entities.toErrorResult
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

/**
 * Gson returns null for a null body. Malformed JSON throws, and toResult's catch block handles
 * that.
 */
fun toErrors(errorResponse: String?): ApiErrorResponse? {
    val gson = Gson()
    val type = object : TypeToken<ApiErrorResponse>() {}.type
    return gson.fromJson(errorResponse, type)
}

/**
 * True when the raw OkHttp response was not served from the HTTP cache.
 */
fun <T> Response<T>.isFromNetwork() = raw().cacheResponse == null

/**
 * The identity mapper makes the body itself the Success value.
 */
suspend fun <T> Response<T>.toResult(): Result<T & Any> = toResult { it }

suspend fun <T, E : Any> Response<T>.toResult(mapper: suspend (body: T & Any) -> E): Result<E> {
    try {
        val statusCode = raw().code
        when {
            // A 2xx with no body, such as 204, yields Success.Empty without calling the mapper.
            statusCode in HttpURLConnection.HTTP_OK..299 -> {
                val body = this.body()

                return if (body != null) {
                    Success.NotEmpty(mapper(body))
                } else {
                    Success.Empty()
                }
            }

            statusCode in HttpURLConnection.HTTP_INTERNAL_ERROR..599 -> {
                // Reading the error body is blocking I/O, so it runs on the IO dispatcher.
                // string() consumes the body, so it is read only once here.
                return withContext(Dispatchers.IO) {
                    val errorResponse = errorBody()?.string()
                    Timber.e("${code()}: ${message()}: $errorResponse")
                    toErrorResult(systemFailureError = message() ?: "SystemError")
                }
            }

            else -> {
                // Covers 4xx and any other code outside the 2xx and 5xx ranges, such as 404.
                return withContext(Dispatchers.IO) {
                    val errorResponse = errorBody()?.string()
                    Timber.e("${code()}: ${message()}: $errorResponse")
                    toErrorResult(
                        errors = toErrors(errorResponse),
                        displayError = "${code()}: ${message()}",
                    )
                }
            }
        }
    } catch (e: Exception) {
        // Exceptions from the mapper, body reading or JSON parsing all end here.
        Timber.e(e)

        return ErrorResult(
            errors = ApiErrorResponse(
                error_code = "${raw().code}: ${raw().message}",
            ),
        )
    }
}
