/*
 * Fetches the current popup notification with a parameterless GET that returns the raw Response.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.PopupNotification
import retrofit2.Response
import retrofit2.http.GET

interface PopupNotificationApi {
    @GET("popup-notification/")
    suspend fun getPopupNotification(
    ): Response<PopupNotification>
}
