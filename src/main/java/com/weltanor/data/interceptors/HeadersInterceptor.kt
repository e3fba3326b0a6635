/*
 * Adds fixed JSON, app version and device description headers to every outgoing request before
 * passing it on.
 */
package com.weltanor.data.interceptors

import android.os.Build
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("Connection", "close")
                .addHeader("X-APP-VERSION-NAME", "1.14.0")
                .addHeader("X-APP-VERSION-CODE", "48")
                .addHeader("X-DEVICE-MANUFACTURER", Build.MANUFACTURER)
                .addHeader("X-DEVICE-MODEL", Build.MODEL)
                .addHeader("X-DEVICE-API-LEVEL", Build.VERSION.SDK_INT.toString())
                .addHeader("X-DEVICE-ANDROID-VERSION", Build.VERSION.RELEASE.toString())
                .build())
    }
}
