/*
 * Gives callers the pickup line tag list by running the data source's getPickupTags on
 * Dispatchers.IO.
 */
package com.weltanor.data.repositories.pickup_line_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PickupLineTag
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PickupLineTagsRepository @Inject constructor(
    private val pickupLineTagsRemoteDataSource: PickupLineTagsRemoteDataSource
) {
    /**
     * The Result from getPickupTags is passed through unchanged, with no mapping or caching.
     */
    suspend fun getPickupLineTags(): Result<List<PickupLineTag>> {
        return withContext(Dispatchers.IO) {
            pickupLineTagsRemoteDataSource.getPickupTags()
        }
    }
}
