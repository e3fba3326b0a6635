/*
 * Fetches the list of skip-delivery reason tags from the remote API and returns a Result, which
 * SkipDeliveryReasonTagsRepository then requests on the IO dispatcher.
 */
package com.weltanor.data.repositories.skip_delivery_reason_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.SkipDeliveryReasonTagsApi
import com.weltanor.data.entities.SkipDeliveryReasonTag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SkipDeliveryReasonTagsRemoteDataSource @Inject constructor(
    private val skipDeliveryReasonTagsApi: SkipDeliveryReasonTagsApi
) {
    /**
     * Nothing is cached, so each call builds a new Result by running the API request through
     * toResult inside safeApiCall.
     */
    suspend fun getSkipDeliveryReasonTags(): Result<List<SkipDeliveryReasonTag>> = safeApiCall {
        skipDeliveryReasonTagsApi.getSkipDeliveryReasonTags().toResult()
    }
}
