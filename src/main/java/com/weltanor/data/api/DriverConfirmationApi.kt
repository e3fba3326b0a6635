/*
 * Reads the active driver confirmation and its config, and updates a confirmation by id with a
 * loose map body.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.entities.DriverConfirmationConfig
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface DriverConfirmationApi {
    /**
     * The body type is nullable, so a successful response may carry no active confirmation.
     */
    @GET("driver-confirmations/active/")
    suspend fun getDriverConfirmation(
    ): Response<DriverConfirmation?>

    @GET("driver-confirmations/config/")
    suspend fun getDriverConfirmationConfig(
    ): Response<DriverConfirmationConfig>

    /**
     * The id fills the path segment; the keys and values of the map body are not checked at
     * compile time.
     */
    @PUT("driver-confirmations/{id}/")
    suspend fun updateDriverConfirmation(
        @Path("id") confirmationId: String?,
        @Body requestBody: HashMap<String, Any>?,
    ): Response<DriverConfirmation>
}
