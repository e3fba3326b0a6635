/*
 * Runs the remote reason-tag fetch on the IO dispatcher, and callers suspend until the data
 * source's Result comes back.
 */
package com.weltanor.data.repositories.extend_return_reason_tags

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ReasonTag
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ExtendReturnReasonTagsRepository @Inject constructor(
    private val extendReturnReasonTagsRemoteDataSource:
    ExtendReturnReasonTagsRemoteDataSource
) {

    /**
     * Get a list of [ReasonTag] for extending return task.
     *
     * @return [Result]<List<[ReasonTag]>>
     */
    suspend fun getExtendReturnReasonTags(): Result<List<ReasonTag>> {
        // withContext switches to Dispatchers.IO for the network call, then resumes the caller on
        // its own dispatcher with the same Result.
        return withContext(Dispatchers.IO) {
            extendReturnReasonTagsRemoteDataSource.getExtendReturnReasonTags()
        }
    }

}
