/*
 * Gives the app access to image signing by moving the remote call onto the IO dispatcher. The
 * remote data source's Result is passed back unchanged.
 */
package com.weltanor.data.repositories.image_signings

import com.weltanor.base.data.entities.Result
import com.weltanor.data.api.contract.SignImageRequest
import com.weltanor.data.api.contract.SignedImageResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ImageSigningsRepository @Inject constructor(
    private val imageSigningsRemoteDataSource: ImageSigningsRemoteDataSource
) {

    suspend fun generateImageSignings(signImageRequests: List<SignImageRequest>): Result<List<SignedImageResponse>> =
        withContext(Dispatchers.IO) {
            imageSigningsRemoteDataSource.generateImageSignings(signImageRequests)
        }

}
