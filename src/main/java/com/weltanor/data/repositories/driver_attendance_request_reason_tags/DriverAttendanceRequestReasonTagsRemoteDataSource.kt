/*
 * Fetches the list of reason tags for driver attendance requests through the injected API. The raw
 * response goes through toResult inside safeApiCall, so callers get a Result instead of the API
 * response.
 */
package com.weltanor.data.repositories.driver_attendance_request_reason_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.DriverAttendanceRequestReasonTagsApi
import com.weltanor.data.entities.ReasonTag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DriverAttendanceRequestReasonTagsRemoteDataSource @Inject constructor(private val driverAttendanceRequestReasonTagsApi: DriverAttendanceRequestReasonTagsApi) {

    /**
     * Each call makes a fresh API request. Nothing is cached here, so repeated calls go to the
     * network again.
     */
    suspend fun getDriverAttendanceRequestReasonTags(): Result<List<ReasonTag>> = safeApiCall {
        val response = driverAttendanceRequestReasonTagsApi.getDriverAttendanceRequestReasonTags()
        response.toResult()
    }

}
