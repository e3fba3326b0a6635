/*
 * Sends a batch of image-signing requests to the remote API and returns the signed responses as a
 * Result, running the call inside safeApiCall.
 */
package com.weltanor.data.repositories.image_signings

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.ImageSigningsApi
import com.weltanor.data.api.contract.SignImageRequest
import com.weltanor.data.api.contract.SignedImageResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageSigningsRemoteDataSource @Inject constructor(
    private val imageSigningsApi: ImageSigningsApi
) {

    suspend fun generateImageSignings(
        signImageRequests: List<SignImageRequest>
    ): Result<List<SignedImageResponse>> = safeApiCall {
        // The whole list goes out in one request, and toResult turns the API response into the
        // Result type.
        imageSigningsApi.generateImageSignings(signImageRequests).toResult()
    }

}
