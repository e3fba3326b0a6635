/*
 * Looks up attendance for a coordinate by forwarding latitude and longitude to
 * AttendanceRepository.getAttendance, and returns its Result as is.
 */
package com.weltanor.domain.attendance

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.Attendance
import com.weltanor.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

open class GetAttendanceUseCase @Inject constructor(
    private val attendanceRepository: AttendanceRepository
) {
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double
    ): Result<Attendance> {
        return attendanceRepository.getAttendance(latitude, longitude)
    }
}
