/*
 * Forwards each attendance operation to the injected remote data source and runs the call inside
 * withContext(Dispatchers.IO), so the remote work is moved onto the IO dispatcher and the calling
 * coroutine is suspended until it finishes. The Result returned by the source is passed back
 * unchanged, with no mapping, caching or retry.
 */
package com.weltanor.data.repositories.attendance

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.Attendance
import com.weltanor.data.entities.AttendanceCheckInRequest
import com.weltanor.data.entities.AttendanceCheckInResponse
import com.weltanor.data.entities.AttendanceConfirmationRequest
import com.weltanor.data.entities.AttendanceConfirmationResponse
import com.weltanor.data.entities.AttendanceDetail
import com.weltanor.data.entities.RequestAttendance

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Singleton scope makes the injector hand out one shared instance and data source within its
 * component.
 */
@Singleton
class AttendanceRepository @Inject constructor(
    private val remoteDataSource: AttendanceRemoteDataSource
) {

    /**
     * Latitude and longitude go to the source as given, with no range check here.
     */
    suspend fun getAttendance(
        latitude: Double,
        longitude: Double
    ): Result<Attendance> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getAttendance(latitude, longitude)
        }

    suspend fun getAttendanceDetail(
        latitude: Double,
        longitude: Double
    ): Result<AttendanceDetail> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getAttendanceDetail(latitude, longitude)
        }

    suspend fun updateAttendanceConfirmation(
        attendanceConfirmationRequest: AttendanceConfirmationRequest
    ): Result<AttendanceConfirmationResponse> =
        withContext(Dispatchers.IO) {
            remoteDataSource.updateAttendanceConfirmation(
                attendanceConfirmationRequest
            )
        }

    suspend fun attendanceCheckIn(
        attendanceCheckInRequest: AttendanceCheckInRequest
    ): Result<AttendanceCheckInResponse> =
        withContext(Dispatchers.IO) {
            remoteDataSource.attendanceCheckIn(attendanceCheckInRequest)
        }

    /**
     * Returns the same response type as attendanceCheckIn, so callers can treat both outcomes
     * alike.
     */
    suspend fun requestAttendance(
        attendance: RequestAttendance
    ): Result<AttendanceCheckInResponse> =
        withContext(Dispatchers.IO) {
            remoteDataSource.requestAttendance(attendance)
        }

}
