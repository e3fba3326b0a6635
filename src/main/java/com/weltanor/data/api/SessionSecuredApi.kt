/*
 * Retrofit calls for a signed-in session: fetching the identity, parsed as a LoginResponse, and
 * logging out, neither taking an auth argument.
 */
package com.weltanor.data.api

import com.weltanor.data.api.contract.LoginResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

interface SessionSecuredApi {
    @GET("v2/accounts/identity/")
    suspend fun getIdentity(): Response<LoginResponse>

    @POST("accounts/logout/")
    suspend fun logout(): Response<Void>
}
