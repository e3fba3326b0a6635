/*
 * Moves the signed upload onto Dispatchers.IO and otherwise passes the call straight to
 * UploadRemoteDataSource.
 */
package com.weltanor.data.repositories.upload

import com.weltanor.base.data.entities.Result
import com.weltanor.data.api.contract.SignedImageResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadRepository @Inject constructor(private val uploadRemoteDataSource: UploadRemoteDataSource) {

    suspend fun uploadAmazonS3Asset(signedImage: SignedImageResponse, path: String): Result<Void> =
        withContext(Dispatchers.IO) {
            // Running on IO keeps the file read and network write off the caller's thread, such as
            // the main thread.
            uploadRemoteDataSource.uploadAmazonS3Asset(signedImage, path)
        }
}
