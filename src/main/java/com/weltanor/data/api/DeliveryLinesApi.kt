/*
 * Sends a batch of delivery line changes in a single PUT. Regular updates return the updated
 * DeliveryLine list, and return-item updates return confirmation lines.
 */
package com.weltanor.data.api

import com.weltanor.data.entities.DeliveryLine
import com.weltanor.data.entities.ReturnItemConfirmationDeliveryLine
import com.weltanor.data.entities.UpdateDeliveryLineRequest
import com.weltanor.data.entities.UpdateReturnItemDeliveryLineRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface DeliveryLinesApi {
    @PUT("delivery-lines/bulk-update/")
    suspend fun bulkUpdate(
        @Body deliveryLines: List<UpdateDeliveryLineRequest>
    ): Response<List<DeliveryLine>>

    /**
     * Return-item updates use their own request and response types rather than DeliveryLine.
     */
    @PUT("delivery-lines/bulk-update-return-item/")
    suspend fun bulkUpdateReturnItem(
        @Body deliveryLines: List<UpdateReturnItemDeliveryLineRequest>
    ): Response<List<ReturnItemConfirmationDeliveryLine>>
}
