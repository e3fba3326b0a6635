/*
 * Gives callers the reason-tag list by delegating to the remote data source on Dispatchers.IO, so
 * a caller on the main thread suspends instead of blocking while the request runs.
 */
package com.weltanor.data.repositories.skip_delivery_reason_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.SkipDeliveryReasonTag
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class SkipDeliveryReasonTagsRepository @Inject constructor(
    private val skipDeliveryReasonTagsRemoteDataSource: SkipDeliveryReasonTagsRemoteDataSource
) {
    suspend fun getSkipDeliveryReasonTags(): Result<List<SkipDeliveryReasonTag>> {
        // withContext hands back the data source's Result unchanged once the block finishes.
        return withContext(Dispatchers.IO) {
            skipDeliveryReasonTagsRemoteDataSource.getSkipDeliveryReasonTags()
        }
    }
}
