/*
 * Wraps each DeliveriesApi call for a delivery or delivery group in safeApiCall and converts the
 * response with toResult, so callers get a Result rather than the raw API response. Each method
 * passes the id through unchanged; the update and skip methods also forward a caller-built
 * parameter map as is.
 */
package com.weltanor.data.repositories.deliveries

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.DeliveriesApi
import com.weltanor.data.api.contract.TotalPriceResponse
import com.weltanor.data.entities.CheckGmvResponse
import com.weltanor.data.entities.DeliveryGroupDeliveries
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.entities.DeliveryLine
import com.weltanor.data.entities.tasks.DeliveryTask
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per Dagger component that scopes it, sharing its single DeliveriesApi.
 */
@Singleton
class DeliveriesRemoteDataSource @Inject constructor(private val deliveriesApi: DeliveriesApi) {

    suspend fun getDeliveryDetails(deliveryId: String): Result<DeliveryTask> =
        safeApiCall { deliveriesApi.getDeliveryDetails(deliveryId).toResult() }

    /**
     * Values in params may be null here, unlike skipDelivery's map, whose values are non-null Any.
     */
    suspend fun updateDeliveryTask(deliveryId: String, params: HashMap<String, Any?>): Result<DeliveryTask> =
        safeApiCall { deliveriesApi.updateDeliveryTask(deliveryId, params).toResult() }

    suspend fun getDeliveryLines(deliveryId: String): Result<List<DeliveryLine>> =
        safeApiCall { deliveriesApi.getDeliveryLines(deliveryId).toResult() }

    /**
     * The map is built by the caller; its keys reach the API unchanged, so their names must match
     * what the endpoint expects.
     */
    suspend fun skipDelivery(deliveryId: String, params: HashMap<String, Any>): Result<DeliveryTask> =
        safeApiCall { deliveriesApi.skipDelivery(deliveryId, params).toResult() }

    suspend fun getTotalPrice(deliveryId: String): Result<TotalPriceResponse> =
        safeApiCall { deliveriesApi.getTotalPrice(deliveryId).toResult() }

    suspend fun checkGmv(deliveryId: String): Result<CheckGmvResponse> =
        safeApiCall { deliveriesApi.checkGmv(deliveryId).toResult() }

    suspend fun getDeliveryGroupDetail(deliveryId: String): Result<DeliveryGroupTask> =
        safeApiCall { deliveriesApi.getDeliveryGroupDetail(deliveryId).toResult() }

    suspend fun getDeliveryGroupDeliveries(deliveryId: String): Result<DeliveryGroupDeliveries> =
        safeApiCall { deliveriesApi.getDeliveryGroupDeliveries(deliveryId).toResult() }

    suspend fun updateDeliveryGroupTask(deliveryId: String, params: HashMap<String, Any?>): Result<DeliveryGroupTask> =
        safeApiCall { deliveriesApi.updateDeliveryGroupTask(deliveryId, params).toResult() }
}
