/*
 * Posts an UpdateLocationRequest to the feedbacks path to update an outlet's location; the
 * response body type is nullable.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.UpdateLocationRequest
import com.weltanor.data.entities.UpdateLocationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {
    @POST("feedbacks/")
    suspend fun updateOutletLocation(
        @Body requestBody: UpdateLocationRequest,
    ): Response<UpdateLocationResponse?>
}
