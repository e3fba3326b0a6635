/*
 * Retrofit calls for signing in and account security: password login, OTP generation, OTP
 * verification, OTP login and password change. Password login and OTP login both reply with a
 * LoginResponse. Some paths carry a v2 prefix and others do not.
 */
package com.weltanor.data.api

import com.weltanor.data.api.contract.LoginOtpRequest
import com.weltanor.data.api.contract.LoginRequest
import com.weltanor.data.api.contract.LoginResponse
import com.weltanor.data.entities.ChangePasswordRequest
import com.weltanor.data.entities.GenerateOtpRequest
import com.weltanor.data.entities.GenerateOtpResponse
import com.weltanor.data.entities.VerifyOtpRequest
import com.weltanor.data.entities.VerifyOtpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface SessionApi {
    @POST("accounts/otp/verify/")
    suspend fun verifyOtp(
        @Body verifyOtpRequest: VerifyOtpRequest
    ): Response<VerifyOtpResponse>

    @POST("v2/accounts/otp/generate/")
    suspend fun generateOtp(
        @Body generateOtpRequest: GenerateOtpRequest
    ): Response<GenerateOtpResponse>

    @POST("v2/accounts/login-otp/")
    suspend fun loginOtp(
        @Body loginOtpRequest: LoginOtpRequest
    ): Response<LoginResponse>

    @POST("v2/accounts/login/")
    suspend fun login(
        @Body loginRequest: LoginRequest
    ): Response<LoginResponse>

    /**
     * Unlike the other calls here, the caller passes the Authorization header value. The Void
     * response means only the HTTP status tells success.
     */
    @PUT("accounts/change-password/")
    suspend fun changePassword(
        @Header("Authorization") auth: String,
        @Body changePasswordRequest: ChangePasswordRequest
    ): Response<Void>
}
