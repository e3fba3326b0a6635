/*
 * Fetches the reason tags for extending a return task from the remote API and returns them wrapped
 * in a Result rather than as the raw response.
 */
package com.weltanor.data.repositories.extend_return_reason_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.ExtendReturnReasonTagsApi
import com.weltanor.data.entities.ReasonTag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExtendReturnReasonTagsRemoteDataSource @Inject constructor(
    private val extendReturnReasonTagsApi: ExtendReturnReasonTagsApi
) {

    /**
     * Get a list of [ReasonTag] for extending return task.
     *
     * @return [Result]<List<[ReasonTag]>>
     */
    suspend fun getExtendReturnReasonTags(): Result<List<ReasonTag>> {
        // toResult converts the API response inside the safeApiCall block, and the Result that
        // block produces is returned unchanged.
        return safeApiCall { extendReturnReasonTagsApi.getExtendReturnReasonTags().toResult() }
    }

}
