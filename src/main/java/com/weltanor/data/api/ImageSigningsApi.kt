/*
 * Sends a batch of image signing requests in one POST to the v2 path and receives a list of signed
 * image responses.
 */
package com.weltanor.data.api

import com.weltanor.data.api.contract.SignImageRequest
import com.weltanor.data.api.contract.SignedImageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ImageSigningsApi {
    @POST("generate-image-signings/v2/")
    suspend fun generateImageSignings(
        @Body signImageTaskRequest: List<SignImageRequest>
    ): Response<List<SignedImageResponse>>
}
