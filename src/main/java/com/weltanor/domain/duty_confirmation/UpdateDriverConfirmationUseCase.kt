package com.weltanor.domain.duty_confirmation

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.repositories.driver_confirmations.DriverConfirmationRepository

import java.util.Date

import javax.inject.Inject

open class UpdateDriverConfirmationUseCase @Inject constructor(
    private val driverConfirmationRepository: DriverConfirmationRepository,
    private val getLeaveEventsUseCase: GetLeaveEventsUseCase
) {

    suspend operator fun invoke(
        id: String, isAvailable: Boolean, leaveEventId: String?
    ): Result<DriverConfirmation> {
        val data = hashMapOf<String, Any>()

        // Without an explicit leave event, fall back to the "sudden_leave" type
        val execLeaveEventId = leaveEventId ?: if (isAvailable) null else run {
            // This only runs when leaveEventId is null and the driver is unavailable. A failed lookup aborts the whole update
            // and returns its errors.
            val leaveEventsResult = getLeaveEventsUseCase(true)
            if (leaveEventsResult is ErrorResult) return ErrorResult(leaveEventsResult.errors)
            else (leaveEventsResult as Success.NotEmpty).data.find { it.slug == "sudden_leave" }?.id
        }

        data[""]

        if (isAvailable) {
            data["status"] = "confirmed"
        } else {
            // The leave event type is sent only when the driver is unavailable. It is left out if
            // no "sudden_leave" slug matched.
            data["status"] = "not_available"
            execLeaveEventId?.let {
                data["leave_event_type"] = it
            }
        }

        // Stamped with the device clock at the moment of the call.
        data["actual_confirmation_time"] = Date()

        return driverConfirmationRepository.updateDriverConfirmation(id, data)
    }

}
