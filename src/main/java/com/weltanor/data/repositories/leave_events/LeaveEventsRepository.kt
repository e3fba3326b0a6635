/*
 * Hands the leave event type lookup to LeaveEventsRemoteDataSource and returns its Result
 * unchanged.
 */
package com.weltanor.data.repositories.leave_events

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.LeaveEventType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class LeaveEventsRepository @Inject constructor(
    private val remoteDataSource: LeaveEventsRemoteDataSource
) {
    suspend fun getLeaveEventsType(
        isConfirmationChoice: Boolean
    ): Result<List<LeaveEventType>> = withContext(Dispatchers.IO) {
        remoteDataSource.getLeaveEvents(isConfirmationChoice)
    }
}
