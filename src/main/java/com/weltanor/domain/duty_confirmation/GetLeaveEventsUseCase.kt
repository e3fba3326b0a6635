/*
 * Looks up the available leave event types by passing the call straight to LeaveEventsRepository.
 */
package com.weltanor.domain.duty_confirmation

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.LeaveEventType
import com.weltanor.data.repositories.leave_events.LeaveEventsRepository

import javax.inject.Inject

open class GetLeaveEventsUseCase @Inject constructor(
    private val leaveEventsRepository: LeaveEventsRepository
) {

    /**
     * The flag goes through unchanged; UpdateDriverConfirmationUseCase calls this with true to
     * look up the sudden_leave type.
     */
    suspend operator fun invoke(isConfirmationChoice: Boolean): Result<List<LeaveEventType>> {
        return leaveEventsRepository.getLeaveEventsType(isConfirmationChoice)
    }

}
