/*
 * Posts a string map to register the device's Firebase token; the response carries no body.
 */
package com.weltanor.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DevicesApi {
    @POST("devices/")
    suspend fun updateFirebaseToken(
        @Body hashMap: HashMap<String, String?>
    ): Response<Void?>
}
