/*
 * Supplies delivery line tags to callers by running the remote fetch on Dispatchers.IO and
 * returning the data source's Result unchanged, with no caching or local storage in between.
 */
package com.weltanor.data.repositories.delivery_line_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DeliveryLineTag
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DeliveryLineTagsRepository @Inject constructor(
    private val deliveryLineTagsRemoteDataSource: DeliveryLineTagsRemoteDataSource
) {

    suspend fun getDeliveryLineTags(): Result<List<DeliveryLineTag>> {
        return withContext(Dispatchers.IO) {
            deliveryLineTagsRemoteDataSource.getDeliveryTags()
        }
    }
}
