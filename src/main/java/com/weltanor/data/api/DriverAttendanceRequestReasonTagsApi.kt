/*
 * Fetches, as a plain list, the reason detail tags offered when a driver requests attendance.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.ReasonTag
import retrofit2.Response
import retrofit2.http.GET

interface DriverAttendanceRequestReasonTagsApi {
    @GET("driver-attendance-request-reason-detail-tags/")
    suspend fun getDriverAttendanceRequestReasonTags(
    ): Response<List<ReasonTag>>
}
