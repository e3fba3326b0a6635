/*
 * Loads the pickup line tags from PickupLineTagsApi. The response is converted with toResult
 * inside safeApiCall, so callers receive a Result.
 */
package com.weltanor.data.repositories.pickup_line_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.PickupLineTagsApi
import com.weltanor.data.entities.PickupLineTag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PickupLineTagsRemoteDataSource @Inject constructor(
    private val pickupLineTagsApi: PickupLineTagsApi
) {
    /**
     * Takes no arguments and stores nothing, so every call goes to the API again.
     */
    suspend fun getPickupTags(): Result<List<PickupLineTag>> {
        return safeApiCall {
            pickupLineTagsApi.getPickupTags().toResult()
        }
    }
}
