/*
 * Lists leave event types, filtered by a boolean query parameter that Retrofit sends as the text
 * true or false.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.LeaveEventType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LeaveEventsApi {
    @GET("leave-event-types/")
    suspend fun getLeaveEventTypes(
        @Query("is_confirmation_choice") isConfirmationChoice: Boolean,
    ): Response<List<LeaveEventType>>
}
