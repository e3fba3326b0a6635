/*
 * Fetches the list of return reason tags from the reason tags API and wraps the outcome in a
 * Result for ReturnReasonTagsRepository.
 */
package com.weltanor.data.repositories.return_reason_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.ReturnReasonTagsApi
import com.weltanor.data.entities.ReturnReasonTag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReturnReasonTagsDataSource @Inject constructor(private val returnReasonTagsApi: ReturnReasonTagsApi) {

    suspend fun getReturnReasonTags(): Result<List<ReturnReasonTag>> =
        safeApiCall {
            // toResult runs inside safeApiCall, and that Result is returned as is.
            returnReasonTagsApi.getReturnReasonTags().toResult()
        }

}
