/*
 * Sends a local file to a signed URL through UploadApi, wrapped in safeApiCall and converted with
 * toResult.
 */
package com.weltanor.data.repositories.upload

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.UploadApi
import com.weltanor.data.api.contract.SignedImageResponse
import java.io.File
import java.net.URLConnection
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Not scoped, so each injection gets its own instance.
 */
class UploadRemoteDataSource @Inject constructor(private val uploadApi: UploadApi) {

    /**
     * PUTs the file at [path] to the signed URL with the signing's authorization and date.
     */
    suspend fun uploadAmazonS3Asset(signedImage: SignedImageResponse, path: String): Result<Void> =
        safeApiCall {
            // guessContentTypeFromName looks only at the name's extension: a path ending ".png"
            // gives "image/png", while an unknown or missing extension gives null, so the type
            // falls back to image/jpeg.
            val contentType = URLConnection.guessContentTypeFromName(path) ?: "image/jpeg"
            // A null authorization is sent as an empty string; contentType is passed both as its
            // own argument and as the body's media type, so the two always agree.
            uploadApi.uploadAmazonS3Asset(
                signedImage.authorization ?: "",
                signedImage.date,
                contentType,
                signedImage.url,
                File(path).asRequestBody(contentType.toMediaType())
            ).toResult()
        }
}
