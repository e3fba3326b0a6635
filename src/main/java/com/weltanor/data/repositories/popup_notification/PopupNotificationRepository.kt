/*
 * Gives callers the popup notification Result from the remote data source, switching to the IO
 * dispatcher first, and the javax.inject Singleton annotation makes the injector share one
 * instance.
 */
package com.weltanor.data.repositories.popup_notification

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PopupNotification
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PopupNotificationRepository @Inject constructor(
    private val remoteDataSource: PopupNotificationRemoteDataSource
) {

    suspend fun getPopupNotification(): Result<PopupNotification> {
        // The Result is returned unchanged, and nothing is cached here.
        return withContext(Dispatchers.IO) {
            remoteDataSource.getPopupNotification()
        }
    }
}
