/*
 * Attaches the stored auth token to each request as an Authorization header.
 */
package com.weltanor.data.interceptors

import android.content.SharedPreferences
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class SecuredInterceptor(private val sharedPreferences: SharedPreferences) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
                chain.request().newBuilder()
                        .addHeader("Authorization", authToken)
                        .build())
    }

    private val authToken: String
        get() {
            // The token is read on every request, so a token saved later applies to the next call.
            // A missing or empty token sends an empty value; otherwise the value is "token
            // <value>".
            val token = sharedPreferences.getString(KEY_TOKEN, "")
            return if (token.isNullOrEmpty()) "" else "token $token"
        }

    companion object {
        private const val KEY_TOKEN = "key_token"
    }
}
