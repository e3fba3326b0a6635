/*
 * Exposes the continuous-delivery request operations (status, eligible deliveries, reason tags and
 * submitting a request) by delegating each to the injected data source. Every call is moved onto
 * the IO dispatcher, and the data source's Result is returned unchanged.
 */
package com.weltanor.data.repositories.continuous_delivery_request

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.ContinuousDeliveryRequest
import com.weltanor.data.entities.EligibleContinuousDelivery
import com.weltanor.data.entities.ReasonTag
import com.weltanor.data.entities.RequestContinuousDelivery
import com.weltanor.data.entities.RequestContinuousDeliveryResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Singleton scope means one shared instance per injector component; it holds no state besides the
 * data source.
 */
@Singleton
class ContinuousDeliveryRequestRepository @Inject constructor(
    private val remoteDataSource: ContinuousDeliveryRequestDataSource,
) {

    /**
     * The caller suspends while the data source runs on the IO dispatcher, so it is not blocked.
     */
    suspend fun getContinuousDeliveryRequestStatus(): Result<ContinuousDeliveryRequest> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getContinuousDeliveryRequestStatus()
        }

    suspend fun getEligibleDeliveries(): Result<List<EligibleContinuousDelivery>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getEligibleDeliveries()
        }

    suspend fun getContinuousDeliveryRequestReasonTags(): Result<List<ReasonTag>> =
        withContext(Dispatchers.IO) {
            remoteDataSource.getContinuousDeliveryRequestReasonTags()
        }

    suspend fun requestContinuousDelivery(
        requestContinuousDelivery: RequestContinuousDelivery,
    ): Result<RequestContinuousDeliveryResponse> =
        withContext(Dispatchers.IO) {
            // The request is forwarded as given, and any failure comes back inside the Result for
            // the caller to handle.
            remoteDataSource.requestContinuousDelivery(
                requestContinuousDelivery,
            )
        }
}
