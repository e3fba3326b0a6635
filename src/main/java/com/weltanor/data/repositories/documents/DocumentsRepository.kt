/*
 * Switches document fetching to the IO dispatcher and delegates it to DocumentsRemoteDataSource,
 * the only source this repository uses.
 */
package com.weltanor.data.repositories.documents

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DocumentsRepository @Inject constructor(
    private val remoteDataSource: DocumentsRemoteDataSource
) {
    suspend fun getDocuments() = withContext(Dispatchers.IO) {
        remoteDataSource.getDocuments()
    }
}
