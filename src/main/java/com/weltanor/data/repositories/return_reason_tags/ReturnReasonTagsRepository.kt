/*
 * Gives callers the return reason tags by fetching them through ReturnReasonTagsDataSource on
 * Dispatchers.IO.
 */
package com.weltanor.data.repositories.return_reason_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReturnReasonTag
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReturnReasonTagsRepository @Inject constructor(
    private val remoteDataSource: ReturnReasonTagsDataSource
) {

    suspend fun getReturnReasonTags(): Result<List<ReturnReasonTag>> =
        withContext(Dispatchers.IO) { remoteDataSource.getReturnReasonTags() }

}
