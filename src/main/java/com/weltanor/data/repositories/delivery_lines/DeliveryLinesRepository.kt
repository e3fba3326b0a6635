/*
 * Offers the two delivery line batch updates to callers, runs each on Dispatchers.IO, delegates to
 * DeliveryLinesRemoteDataSource and passes its Result back unchanged.
 */
package com.weltanor.data.repositories.delivery_lines

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.DeliveryLine
import com.weltanor.data.entities.ReturnItemConfirmationDeliveryLine
import com.weltanor.data.entities.UpdateDeliveryLineRequest
import com.weltanor.data.entities.UpdateReturnItemDeliveryLineRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Singleton scope means one instance, and so one data source, is shared by every class the
 * injector supplies it to.
 */
@Singleton
class DeliveryLinesRepository @Inject constructor(
    private val deliveryLinesRemoteDataSource: DeliveryLinesRemoteDataSource
) {

    suspend fun bulkUpdate(updateDeliveryLinesRequest: List<UpdateDeliveryLineRequest>): Result<List<DeliveryLine>> {
        return withContext(Dispatchers.IO) {
            deliveryLinesRemoteDataSource.bulkUpdate(updateDeliveryLinesRequest)
        }
    }

    /**
     * Return-item updates use a separate request type and yield ReturnItemConfirmationDeliveryLine
     * results rather than DeliveryLine.
     */
    suspend fun bulkUpdateReturnItem(updateReturnItemDeliveryLinesRequest: List<UpdateReturnItemDeliveryLineRequest>): Result<List<ReturnItemConfirmationDeliveryLine>> {
        return withContext(Dispatchers.IO) {
            deliveryLinesRemoteDataSource.bulkUpdateReturnItem(
                updateReturnItemDeliveryLinesRequest
            )
        }
    }
}
