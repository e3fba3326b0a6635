/*
 * Exposes return-task reads and updates as suspend functions, each passing its arguments unchanged
 * to the injected remote data source and returning that source's Result as is. Every call switches
 * to the IO dispatcher first, and the class keeps no state, so calls need no set order.
 */
package com.weltanor.data.repositories.returns

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.RequestExtendReturn
import com.weltanor.data.entities.RequestExtendReturnInfo
import com.weltanor.data.entities.RequestExtendReturnResponse
import com.weltanor.data.entities.ReturnItem
import com.weltanor.data.entities.ReturnItemConfirmation
import com.weltanor.data.entities.tasks.ReturnTask

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The remote data source is the only dependency and arrives through constructor injection.
 */
class ReturnsRepository @Inject constructor(
  private val remoteDataSource: ReturnsRemoteDataSource
){

  suspend fun getReturnTaskDetails(returnId: String): Result<ReturnTask> {
    return withContext(Dispatchers.IO) {
      remoteDataSource.getReturnTaskDetails(returnId)
    }
  }

  /**
   * The item inside the Result is nullable, so callers must handle a successful Result that holds
   * no item.
   */
  suspend fun getReturnItem(returnId: String): Result<ReturnItem?> {
    return withContext(Dispatchers.IO) {
      remoteDataSource.getReturnItem(returnId)
    }
  }

  suspend fun getReturnItemConfirmation(returnId: String): Result<ReturnItemConfirmation?> {
    return withContext(Dispatchers.IO) {
      remoteDataSource.getReturnItemConfirmation(returnId)
    }
  }

  /**
   * The map is passed straight through with no keys added, checked or copied, so the caller alone
   * decides which fields are sent.
   */
  suspend fun updateReturnTask(returnId: String, params: HashMap<String, Any>): Result<ReturnTask> {
    return withContext(Dispatchers.IO) {
      remoteDataSource.updateReturnTask(returnId, params)
    }
  }

  suspend fun getRequestExtendReturnInfo(returnId: String): Result<RequestExtendReturnInfo?> {
    return withContext(Dispatchers.IO) {
      remoteDataSource.getRequestExtendReturnInfo(returnId)
    }
  }

  /**
   * The request body goes out unchanged with the same returnId, and the response inside the Result
   * may be null.
   */
  suspend fun requestExtendReturn(returnId: String, rer: RequestExtendReturn): Result<RequestExtendReturnResponse?> {
    return withContext(Dispatchers.IO) {
      remoteDataSource.requestExtendReturn(returnId, rer)
    }
  }

}
