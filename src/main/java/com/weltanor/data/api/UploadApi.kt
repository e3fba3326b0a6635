/*
 * Uploads a raw request body with PUT to a full URL given on each call.
 */
package com.weltanor.data.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadApi {
    @PUT
    suspend fun uploadAmazonS3Asset(
        @Header("authorization") authorization: String,
        @Header("date") date: String,
        @Header("content-type") contentType: String,
        @Url url: String,
        @Body file: RequestBody
    ): Response<Void>
}
