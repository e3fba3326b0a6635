/*
 * Submits an outlet location for a delivery, tagged with the logged-in user's driver_id. It
 * fetches the user first, and an ErrorResult is rewrapped with the same errors without any request
 * being sent.
 */
package com.weltanor.domain.task_details.delivery

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.api.contract.User
import com.weltanor.data.entities.UpdateLocationRequest
import com.weltanor.data.entities.UpdateLocationResponse
import com.weltanor.data.repositories.feedback.FeedbackRepository
import com.weltanor.domain.user.GetLoggedInUserUseCase

import javax.inject.Inject

class UpdateOutletLocationUseCase @Inject constructor(
        private val feedbackRepository: FeedbackRepository,
        private val getLoggedInUserUseCase: GetLoggedInUserUseCase) {
    suspend operator fun invoke(deliveryId: String, deliveryAddressId: String, lat: Double,
                                lng: Double, notes: String): Result<UpdateLocationResponse> {
        return when (val loggedInUserResult = getLoggedInUserUseCase()) {
            is ErrorResult -> ErrorResult(loggedInUserResult.errors)
            else -> {
                // Any non-error result is cast to Success.NotEmpty<User> and driver_id is read
                // with !!, so another result type or a null driver_id throws rather than returning
                // an ErrorResult.
                feedbackRepository.updateOutletLocation(UpdateLocationRequest(deliveryAddressId,
                        deliveryId, (loggedInUserResult as Success.NotEmpty<User>).data.driver_id!!,
                        lat, lng, notes))
            }
        }
    }
}
