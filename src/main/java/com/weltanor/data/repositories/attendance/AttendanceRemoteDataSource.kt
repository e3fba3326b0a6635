/*
 * Wraps each attendance endpoint in a suspend call that passes its arguments straight to
 * AttendanceApi and turns the response into a Result through toResult, each inside safeApiCall.
 * The two reads take the caller's latitude and longitude, and the three writes take a nullable
 * request body forwarded as is. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.weltanor.data.repositories.attendance

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.AttendanceApi
import com.weltanor.data.entities.Attendance
import com.weltanor.data.entities.AttendanceCheckInRequest
import com.weltanor.data.entities.AttendanceCheckInResponse
import com.weltanor.data.entities.AttendanceConfirmationRequest
import com.weltanor.data.entities.AttendanceConfirmationResponse
import com.weltanor.data.entities.AttendanceDetail
import com.weltanor.data.entities.RequestAttendance

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttendanceRemoteDataSource @Inject constructor(
    private val attendanceApi: AttendanceApi
) {
    suspend fun getAttendance(latitude: Double, longitude: Double): Result<Attendance> {
        return safeApiCall {
            val response = attendanceApi.getAttendance(latitude, longitude)
            response.toResult()
        }
    }

    /**
     * Takes the same coordinates as getAttendance but calls a separate endpoint, yielding
     * AttendanceDetail.
     */
    suspend fun getAttendanceDetail(latitude: Double, longitude: Double): Result<AttendanceDetail> {
        return safeApiCall {
            val response = attendanceApi.getAttendanceDetail(latitude, longitude)
            response.toResult()
        }
    }

    /**
     * A null request is handed to the API as is, with no check made here.
     */
    suspend fun updateAttendanceConfirmation(attendanceConfirmationRequest: AttendanceConfirmationRequest?): Result<AttendanceConfirmationResponse> {
        return safeApiCall {
            val response =
                attendanceApi.updateAttendanceConfirmation(attendanceConfirmationRequest)
            response.toResult()
        }
    }

    suspend fun attendanceCheckIn(attendanceCheckInRequest: AttendanceCheckInRequest?): Result<AttendanceCheckInResponse> {
        return safeApiCall {
            val response = attendanceApi.attendanceCheckIn(attendanceCheckInRequest)
            response.toResult()
        }
    }

    /**
     * Yields the same AttendanceCheckInResponse type as attendanceCheckIn, so callers can read
     * both results the same way.
     */
    suspend fun requestAttendance(attendance: RequestAttendance?): Result<AttendanceCheckInResponse> {
        return safeApiCall {
            val response = attendanceApi.requestAttendance(attendance)
            response.toResult()
        }
    }
}
