/*
 * Turns server response signals into action strings sent on a channel. Successful responses are
 * checked for update and banner headers, and a 401 outside the login flow asks for local data to
 * be cleared. Sends run in a launched coroutine, so the network call returns without waiting on
 * the channel.
 */
package com.weltanor.data.interceptors

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.SendChannel
import okhttp3.Interceptor
import okhttp3.Response

class AppConfigInterceptor(
        private val processScope: CoroutineScope,
        private val appConfigChannel: SendChannel<String>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.isSuccessful) {
            // toBoolean is true only for "true" in any case, and a missing header gives null, so
            // that flag sends nothing.
            val isForceUpdate = response.header("X-FORCE-UPDATE")?.toBoolean()
            val isNeedUpdate = response.header("X-NEED-UPDATE")?.toBoolean()
            val isShowBanner: Boolean? = response.header("X-SHOW-BANNER")?.toBoolean()

            processScope.launch(Dispatchers.IO) {
                // At most one action is sent, in this priority order. For example, X-FORCE-UPDATE
                // true together with X-SHOW-BANNER true sends only action_force_update.
                if (isForceUpdate == true) {
                    appConfigChannel.send("action_force_update")
                } else if (isNeedUpdate == true) {
                    appConfigChannel.send("action_optional_update")
                } else if (isShowBanner == true) {
                    appConfigChannel.send("action_show_banner")
                } else if (isShowBanner == false) {
                    appConfigChannel.send("action_hide_banner")
                }
            }
        } else if (response.code == 401) {
            val url = response.request.url.toString()
            // Login and OTP endpoints do not trigger clearing of local data
            if (url.endsWith("login-otp/") || url.endsWith("login/") || url.endsWith("otp/verify/")) return response
            processScope.launch(Dispatchers.IO) {
                appConfigChannel.send("action_clear_local_data")
            }
        }

        return response
    }
}
