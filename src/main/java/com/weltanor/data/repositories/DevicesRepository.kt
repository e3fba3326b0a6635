/*
 * Moves the token update onto the IO dispatcher and hands it to the remote data source, returning
 * that call's Result unchanged to the caller.
 */
package com.weltanor.data.repositories

import com.weltanor.base.data.entities.Result

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DevicesRepository @Inject constructor(
    private val remoteDataSource: DevicesRemoteDataSource
) {

    suspend fun updateFirebaseToken(token: String?): Result<Void> = withContext(Dispatchers.IO) {
        remoteDataSource.updateFirebaseToken(token)
    }

}
