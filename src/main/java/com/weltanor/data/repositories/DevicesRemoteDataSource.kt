/*
 * Sends this device's Firebase token to the devices API and turns the HTTP response into a Result,
 * with the request body built as a map of string keys to nullable strings.
 */
package com.weltanor.data.repositories

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.DevicesApi

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DevicesRemoteDataSource @Inject constructor(
    private val devicesApi: DevicesApi
) {
    suspend fun updateFirebaseToken(token: String?): Result<Void> = safeApiCall {
        requestUpdateFirebaseToken(token)
    }

    private suspend fun requestUpdateFirebaseToken(token: String?): Result<Void> {
        val map = HashMap<String, String?>()
        map["token"] = token
        // The type entry is always android, and a null token is still stored under its key rather
        // than left out.
        map["type"] = "android"
        val response = devicesApi.updateFirebaseToken(
            map
        )
        return response.toResult()
    }
}
