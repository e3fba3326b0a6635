/*
 * Loads the reason tags for driver attendance requests from
 * DriverAttendanceRequestReasonTagsRepository. It takes no input and passes the repository's
 * Result through unchanged.
 */
package com.weltanor.domain.attendance

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReasonTag
import com.weltanor.data.repositories.driver_attendance_request_reason_tags.DriverAttendanceRequestReasonTagsRepository
import javax.inject.Inject

/**
 * Unlike the other attendance use cases here, this class is not open.
 */
class GetDriverAttendanceRequestReasonTagsUseCase @Inject constructor(
    private val driverAttendanceRequestReasonTagsRepository: DriverAttendanceRequestReasonTagsRepository
) {
    suspend operator fun invoke(): Result<List<ReasonTag>> {
        return driverAttendanceRequestReasonTagsRepository.getDriverAttendanceRequestReasonTags()
    }
}
