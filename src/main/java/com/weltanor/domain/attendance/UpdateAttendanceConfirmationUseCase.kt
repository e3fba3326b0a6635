/*
 * Sends an attendance confirmation update by passing the caller-built
 * AttendanceConfirmationRequest straight to AttendanceRepository.updateAttendanceConfirmation and
 * returning its Result. Nothing here checks or changes the request, so its contents are the
 * caller's concern.
 */
package com.weltanor.domain.attendance

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.AttendanceConfirmationRequest
import com.weltanor.data.entities.AttendanceConfirmationResponse
import com.weltanor.data.repositories.attendance.AttendanceRepository
import javax.inject.Inject

open class UpdateAttendanceConfirmationUseCase @Inject constructor(
    private val attendanceRepository: AttendanceRepository
) {
    suspend operator fun invoke(
        attendanceConfirmationRequest : AttendanceConfirmationRequest
    ): Result<AttendanceConfirmationResponse> {
        return attendanceRepository.updateAttendanceConfirmation(attendanceConfirmationRequest)
    }
}
