/*
 * Retrofit calls for driver registration: form dropdown choices, the current registration details,
 * an update of those details and the current registration stage. No method takes a driver id or
 * header argument.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.RegistrationDetail
import com.weltanor.data.entities.RegistrationDropdownList
import com.weltanor.data.entities.RegistrationStage
import com.weltanor.data.entities.SuccessResponse
import com.weltanor.data.entities.UpdateRegistrationDetail
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface RegistrationApi {
    @GET("drivers/registration/dropdown-list/")
    suspend fun getDropdownList(): Response<RegistrationDropdownList>

    @GET("drivers/registration/retrieve/")
    suspend fun getRegistrationDetail(): Response<RegistrationDetail>

    /**
     * The body is a separate UpdateRegistrationDetail type rather than the retrieved
     * RegistrationDetail. The reply is only a SuccessResponse, so updated details need another
     * retrieve call.
     */
    @PUT("drivers/registration/update/")
    suspend fun updateRegistrationDetail(
        @Body driverRegistrationDetail: UpdateRegistrationDetail
    ): Response<SuccessResponse>

    @GET("drivers/registration-stage/retrieve/")
    suspend fun getRegistrationStage(): Response<RegistrationStage>
}
