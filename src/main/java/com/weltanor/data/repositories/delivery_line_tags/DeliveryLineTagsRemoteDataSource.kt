/*
 * Fetches the list of delivery line tags from DeliveryLineTagsApi and returns it as a Result,
 * converting the API response with toResult inside safeApiCall.
 */
package com.weltanor.data.repositories.delivery_line_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.DeliveryLineTagsApi
import com.weltanor.data.entities.DeliveryLineTag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeliveryLineTagsRemoteDataSource @Inject constructor(
    private val deliveryLineTagsApi: DeliveryLineTagsApi
) {

    suspend fun getDeliveryTags(): Result<List<DeliveryLineTag>> {
        return safeApiCall {
            requestGetDeliveryTags()
        }
    }

    /**
     * Performs the actual request; being private, it is reached only through getDeliveryTags,
     * which always runs it inside safeApiCall.
     */
    private suspend fun requestGetDeliveryTags(): Result<List<DeliveryLineTag>> {
        return deliveryLineTagsApi.getDeliveryTags().toResult()
    }
}
