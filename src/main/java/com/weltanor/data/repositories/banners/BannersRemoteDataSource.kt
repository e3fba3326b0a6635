/*
 * Fetches the banner message from BannersApi as a Result, converting the response with toResult
 * inside safeApiCall.
 */
package com.weltanor.data.repositories.banners

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.BannersApi
import com.weltanor.data.entities.Banner

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BannersRemoteDataSource @Inject constructor(
    private val bannersApi: BannersApi
) {

    /**
     * Each call makes a new request; nothing is cached here.
     */
    suspend fun getBannerMessage(): Result<Banner> = safeApiCall {
        bannersApi.getBannerMessage().toResult()
    }

}
