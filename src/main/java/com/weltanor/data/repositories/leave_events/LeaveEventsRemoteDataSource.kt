/*
 * Loads the leave event types from the remote API as a Result and passes isConfirmationChoice
 * through unchanged; the raw response is converted with toResult.
 */
package com.weltanor.data.repositories.leave_events

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.LeaveEventsApi
import com.weltanor.data.entities.LeaveEventType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeaveEventsRemoteDataSource @Inject constructor(
    private val leaveEventsApi: LeaveEventsApi
) {

    suspend fun getLeaveEvents(isConfirmationChoice: Boolean): Result<List<LeaveEventType>> {
        // The private request is only ever called through safeApiCall, which produces the Result
        // returned here.
        return safeApiCall { requestGetLeaveEventsApi(isConfirmationChoice) }
    }

    private suspend fun requestGetLeaveEventsApi(isConfirmationChoice: Boolean): Result<List<LeaveEventType>> {
        val response = leaveEventsApi.getLeaveEventTypes(isConfirmationChoice)
        return response.toResult()
    }
}
