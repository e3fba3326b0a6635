/*
 * Reports a position and notes for a return task. The latitude, longitude and notes are wrapped,
 * in that positional order, into a location feedback request. That request is sent under the given
 * return id to the return feedback repository, and its possibly null response is returned
 * unchanged.
 */
package com.weltanor.domain.task_details.return_task

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.LocationFeedbackRequest
import com.weltanor.data.entities.LocationFeedbackResponse
import com.weltanor.data.repositories.return_feedback.ReturnFeedbackRepository
import javax.inject.Inject

class UpdateReturnLocationUseCase @Inject constructor(
    private val returnFeedbackRepository: ReturnFeedbackRepository
) {

    suspend operator fun invoke(returnId: String, driverLatitude: Double, driverLongitude: Double, notes: String): Result<LocationFeedbackResponse?> {
        val locationFeedbackRequest = LocationFeedbackRequest(driverLatitude, driverLongitude, notes)
        return returnFeedbackRepository.updateReturnLocation(returnId, locationFeedbackRequest)
    }
}
