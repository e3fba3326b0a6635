/*
 * Keeps the signed-in session by pairing a remote source for server calls with a local source that
 * stores the token, groups and user. The login, OTP-login and identity calls copy the token,
 * groups and user into local storage on a non-empty success and return only the user. The other
 * calls pass the remote result through unchanged. Login state and the driver-candidate check are
 * read from local storage on each access, so they change as soon as a login stores a token.
 */
package com.weltanor.data.repositories.session

import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.api.contract.User
import com.weltanor.data.entities.GenerateOtpResponse
import com.weltanor.data.entities.VerifyOtpResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class SessionRepository @Inject constructor(
    private val remoteDataSource: SessionRemoteDataSource,
    private val localDataSource: SessionLocalDataSource
) {
    /**
     * Logged in means only that a token is stored; the user and groups are not checked.
     */
    val isLoggedIn: Boolean
        get() = localDataSource.token != null

    /**
     * Null groups count as not a candidate; the check looks for an element exactly equal to
     * "DriverCandidate".
     */
    val isDriverCandidate: Boolean
        get() = localDataSource.groups?.contains("DriverCandidate") ?: false

    val loggedInUser: User?
        get() = localDataSource.loggedInUser

    fun setLoggedInUser(user: User?) {
        localDataSource.loggedInUser = user
    }

    /**
     * Sets the optional update timestamp.
     *
     * @param timestamp the timestamp for optional update
     */
    fun setOptionalUpdateTimeStamp(timestamp: Long) {
        localDataSource.optionalUpdateTimeStamp = timestamp
    }

    /**
     * Get the optional update timestamp.
     *
     * @return the timestamp for optional update
     */
    val optionalUpdateTimeStamp: Long
        get() = localDataSource.optionalUpdateTimeStamp

    suspend fun login(phoneNumber: String?, password: String?): Result<User> {
        val result = remoteDataSource.login(phoneNumber, password)
        return if (result is Success.NotEmpty) {
            // All three values are stored before returning, so isLoggedIn and loggedInUser reflect
            // the new session as soon as this call completes.
            localDataSource.token = result.data.token
            localDataSource.groups = result.data.groups
            localDataSource.loggedInUser = result.data.user
            Success.NotEmpty(result.data.user)
        } else {
            // Errors are re-wrapped so the result type changes from the login response to User.
            ErrorResult((result as ErrorResult<*>).errors)
        }
    }

    suspend fun loginOtp(phoneNumber: String?, otpCode: String?, type: String?): Result<User> {
        val result = remoteDataSource.loginOtp(phoneNumber, otpCode, type)
        return if (result is Success.NotEmpty) {
            localDataSource.token = result.data.token
            localDataSource.groups = result.data.groups
            localDataSource.loggedInUser = result.data.user
            Success.NotEmpty(result.data.user)
        } else {
            ErrorResult((result as ErrorResult<*>).errors)
        }
    }

    suspend fun generateOtp(phoneNumber: String?, type: String?): Result<GenerateOtpResponse> =
        withContext(Dispatchers.IO) {
            remoteDataSource.generateOtp(phoneNumber, type)
        }

    suspend fun verifyOtp(phoneNumber: String?, otpCode: String?, type: String?): Result<VerifyOtpResponse> =
        withContext(Dispatchers.IO) {
            remoteDataSource.verifyOtp(phoneNumber, otpCode, type)
        }

    suspend fun changePassword(token: String?, password: String?): Result<Void> =
        withContext(Dispatchers.IO) {
            remoteDataSource.changePassword(token, password)
        }


    /**
     * Get identity and store the returned session locally.
     *
     *
     * This is a suspending function, and must be called from a coroutine scope.
     *
     * @return result of getting identity
     */
    suspend fun getIdentity(): Result<User> {
        // Refreshes the stored session the same way login does, replacing the token, groups and
        // user together.
        val result = remoteDataSource.getIdentity()
        return if (result is Success.NotEmpty) {
            localDataSource.token = result.data.token
            localDataSource.groups = result.data.groups
            localDataSource.loggedInUser = result.data.user
            Success.NotEmpty(result.data.user)
        } else {
            ErrorResult((result as ErrorResult<*>).errors)
        }
    }

    suspend fun logout(): Result<Void> =
        withContext(Dispatchers.IO) {
            // Logout only calls the remote side; the local token stays until clearLocalDataSource
            // runs, so isLoggedIn remains true until then.
            remoteDataSource.logout()
        }
    /**
     * Clear local data source.
     *
     * @return the result of clearing the local data source
     */
    fun clearLocalDataSource(): Boolean {
        return localDataSource.clear()
    }
}
