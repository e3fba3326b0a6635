/*
 * Fetches the current popup notification from the remote API, which takes no parameters,
 * converting the response with toResult inside safeApiCall so callers receive a Result.
 */
package com.weltanor.data.repositories.popup_notification

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.PopupNotificationApi
import com.weltanor.data.entities.PopupNotification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PopupNotificationRemoteDataSource @Inject constructor(
    private val popupNotificationApi: PopupNotificationApi
) {

    suspend fun getPopupNotification(): Result<PopupNotification> {
        // Both the request and the toResult conversion run inside the safeApiCall block.
        return safeApiCall {
            popupNotificationApi.getPopupNotification()
                .toResult()
        }
    }
}
