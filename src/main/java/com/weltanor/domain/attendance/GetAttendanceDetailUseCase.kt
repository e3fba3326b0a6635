/*
 * Fetches attendance detail for a latitude and longitude by passing them straight to
 * AttendanceRepository.getAttendanceDetail, and returns its Result unchanged with no checks or
 * mapping.
 */
package com.weltanor.domain.attendance

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.AttendanceDetail
import com.weltanor.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

open class GetAttendanceDetailUseCase @Inject constructor(
    private val attendanceRepository: AttendanceRepository
) {
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double
    ): Result<AttendanceDetail> {
        return attendanceRepository.getAttendanceDetail(latitude, longitude)
    }
}
