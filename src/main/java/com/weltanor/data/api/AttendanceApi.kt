/*
 * Declares the Retrofit calls for attendance. Two reads send the device's current coordinates as
 * query parameters. Three PUTs send check-in, confirmation and attendance-request bodies. Each
 * suspend call returns the raw Response, so callers must check for success and read the possibly
 * null body themselves.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.Attendance
import com.weltanor.data.entities.AttendanceCheckInRequest
import com.weltanor.data.entities.AttendanceCheckInResponse
import com.weltanor.data.entities.AttendanceConfirmationRequest
import com.weltanor.data.entities.AttendanceConfirmationResponse
import com.weltanor.data.entities.AttendanceDetail
import com.weltanor.data.entities.RequestAttendance
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface AttendanceApi {
    /**
     * Double values go out as decimal text, so 1.5 and 103.25 become
     * ?latitude=1.5&longitude=103.25. The body type is nullable, so a success may carry no
     * attendance.
     */
    @GET("attendance/")
    suspend fun getAttendance(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Response<Attendance?>

    @GET("attendance/detail/")
    suspend fun getAttendanceDetail(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Response<AttendanceDetail>

    @PUT("attendance/check-in/")
    suspend fun attendanceCheckIn(
        @Body requestBody: AttendanceCheckInRequest?,
    ): Response<AttendanceCheckInResponse?>

    @PUT("attendance/confirmation/")
    suspend fun updateAttendanceConfirmation(
        @Body requestBody: AttendanceConfirmationRequest?,
    ): Response<AttendanceConfirmationResponse?>

    /**
     * Returns the same response type as attendanceCheckIn, so both results can be handled alike.
     */
    @PUT("attendance/request/")
    suspend fun requestAttendance(
        @Body requestAttendance: RequestAttendance?,
    ): Response<AttendanceCheckInResponse?>
}
