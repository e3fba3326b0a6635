/*
 * Exposes the banner message to callers and moves the remote fetch onto the IO dispatcher, so it
 * can be called from any coroutine context.
 */
package com.weltanor.data.repositories.banners

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.Banner

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class BannersRepository @Inject constructor(
    private val remoteDataSource: BannersRemoteDataSource
) {

    suspend fun getBannerMessage(): Result<Banner> = withContext(Dispatchers.IO) {
        remoteDataSource.getBannerMessage()
    }

}
