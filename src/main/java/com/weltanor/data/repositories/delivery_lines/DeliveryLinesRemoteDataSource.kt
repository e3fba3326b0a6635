/*
 * Sends batch updates of delivery lines to DeliveryLinesApi, with one call for ordinary lines and
 * one for return-item lines, each turning the response into a Result through toResult inside
 * safeApiCall.
 */
package com.weltanor.data.repositories.delivery_lines

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.DeliveryLinesApi
import com.weltanor.data.entities.DeliveryLine
import com.weltanor.data.entities.ReturnItemConfirmationDeliveryLine
import com.weltanor.data.entities.UpdateDeliveryLineRequest
import com.weltanor.data.entities.UpdateReturnItemDeliveryLineRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeliveryLinesRemoteDataSource @Inject constructor(
    private val deliveryLinesApi: DeliveryLinesApi
) {

    /**
     * The whole list goes out in one request, and the returned list holds DeliveryLine objects
     * from the response rather than the request items.
     */
    suspend fun bulkUpdate(deliveryLines: List<UpdateDeliveryLineRequest>): Result<List<DeliveryLine>> {
        return safeApiCall {
            deliveryLinesApi.bulkUpdate(deliveryLines).toResult()
        }
    }

    suspend fun bulkUpdateReturnItem(deliveryLines: List<UpdateReturnItemDeliveryLineRequest>): Result<List<ReturnItemConfirmationDeliveryLine>> {
        return safeApiCall {
            deliveryLinesApi.bulkUpdateReturnItem(deliveryLines).toResult()
        }
    }
}
