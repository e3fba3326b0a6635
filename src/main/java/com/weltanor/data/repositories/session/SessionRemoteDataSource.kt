/*
 * Sends session requests (password login, OTP login, OTP generation and verification, password
 * change, identity lookup and logout) to the server and returns each reply as a Result. Every
 * public method runs its request inside safeApiCall, and every response is turned into a Result
 * with toResult. Calls that need no prior session go through sessionApi, while getIdentity and
 * logout use sessionSecuredApi. Apart from the two API clients the class holds no state, so
 * callers may invoke the methods in any order.
 */
package com.weltanor.data.repositories.session

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.SessionApi
import com.weltanor.data.api.SessionSecuredApi
import com.weltanor.data.api.contract.LoginOtpRequest
import com.weltanor.data.api.contract.LoginRequest
import com.weltanor.data.api.contract.LoginResponse
import com.weltanor.data.entities.ChangePasswordRequest
import com.weltanor.data.entities.GenerateOtpRequest
import com.weltanor.data.entities.GenerateOtpResponse
import com.weltanor.data.entities.VerifyOtpRequest
import com.weltanor.data.entities.VerifyOtpResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * With Singleton scope, one instance and its pair of API clients are shared by every injection
 * point in the same component.
 */
@Singleton
class SessionRemoteDataSource @Inject constructor(
    private val sessionApi: SessionApi,
    private val sessionSecuredApi: SessionSecuredApi
) {

    suspend fun login(phoneNumber: String?, password: String?): Result<LoginResponse> =
        safeApiCall {
            requestLogin(phoneNumber, password)
        }

    private suspend fun requestLogin(phoneNumber: String?, password: String?): Result<LoginResponse> {
        // The nullable phone number and password go into the request unchecked; nothing in this
        // class validates them.
        val request = LoginRequest(phoneNumber, password)
        val response = sessionApi.login(request)
        return response.toResult()
    }

    suspend fun loginOtp(phoneNumber: String?, otpCode: String?, type: String?): Result<LoginResponse> =
        safeApiCall {
            requestLoginOtp(phoneNumber, otpCode, type)
        }

    private suspend fun requestLoginOtp(phoneNumber: String?, otpCode: String?, type: String?): Result<LoginResponse> {
        // The type string goes through unchanged, so any meaning it carries is decided outside
        // this class.
        val request = LoginOtpRequest(phoneNumber, otpCode, type)
        val response = sessionApi.loginOtp(request)
        return response.toResult()
    }

    suspend fun generateOtp(phoneNumber: String?, type: String?): Result<GenerateOtpResponse> =
        safeApiCall {
            // This works the same way as the private request helpers, but the request is built
            // inline inside the safeApiCall block.
            val response = sessionApi.generateOtp(GenerateOtpRequest(phoneNumber, type))
            response.toResult()
        }

    suspend fun verifyOtp(phoneNumber: String?, otpCode: String?, type: String?): Result<VerifyOtpResponse> =
        safeApiCall {
            requestVerifyOtp(phoneNumber, otpCode, type)
        }

    private suspend fun requestVerifyOtp(phoneNumber: String?, otpCode: String?, type: String?): Result<VerifyOtpResponse> {
        val request = VerifyOtpRequest(phoneNumber, otpCode, type)
        val response = sessionApi.verifyOtp(request)
        return response.toResult()
    }

    /**
     * Result<Void> has no payload, so the caller only learns whether the change succeeded or
     * failed.
     */
    suspend fun changePassword(token: String?, password: String?): Result<Void> =
        safeApiCall {
            requestChangePassword(token, password)
        }

    private suspend fun requestChangePassword(token: String?, password: String?): Result<Void> {
        // Only the password goes in the body; the token is sent in the header instead.
        val request = ChangePasswordRequest(password)
        // The header value is the word token, one space, then the token, so a token abc gives
        // "token abc".
        val authorization = "token $token"
        val response = sessionApi.changePassword(authorization, request)
        return response.toResult()
    }

    /* secured API ================================================================================
     */

    suspend fun getIdentity(): Result<LoginResponse> =
        safeApiCall {
            // Unlike changePassword, this call is given no token here.
            val response = sessionSecuredApi.getIdentity()
            response.toResult()
        }

    suspend fun logout(): Result<Void> =
        safeApiCall {
            val response = sessionSecuredApi.logout()
            response.toResult()
        }

}
