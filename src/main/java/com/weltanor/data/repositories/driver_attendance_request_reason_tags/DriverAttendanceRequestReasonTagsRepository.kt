/*
 * Gives callers the driver attendance request reason tags by delegating to the remote data source.
 * It first switches to the IO dispatcher, so the network work runs off the caller's thread.
 */
package com.weltanor.data.repositories.driver_attendance_request_reason_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReasonTag
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DriverAttendanceRequestReasonTagsRepository @Inject constructor(private val driverAttendanceRequestReasonTagsRemoteDataSource: DriverAttendanceRequestReasonTagsRemoteDataSource) {

    /**
     * The data source's Result is returned unchanged. This layer adds no caching or mapping.
     */
    suspend fun getDriverAttendanceRequestReasonTags(): Result<List<ReasonTag>> = withContext(Dispatchers.IO) {
        driverAttendanceRequestReasonTagsRemoteDataSource.getDriverAttendanceRequestReasonTags()
    }

}
