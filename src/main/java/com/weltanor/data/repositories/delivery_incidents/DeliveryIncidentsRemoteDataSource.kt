/*
 * Wraps three incident endpoints: one fetches incident tags, one creates an incident for a single
 * delivery and one creates an incident for a delivery group. Each method converts the API response
 * with toResult inside safeApiCall and returns that Result. The class holds no state beyond the
 * injected API.
 */
package com.weltanor.data.repositories.delivery_incidents

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.DeliveryIncidentsApi
import com.weltanor.data.entities.CreateDeliveryIncidentRequest
import com.weltanor.data.entities.DeliveryIncidentTag
import com.weltanor.data.entities.IncidentAction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeliveryIncidentsRemoteDataSource @Inject constructor(
    private val deliveryIncidentsApi: DeliveryIncidentsApi
) {

    suspend fun getDeliveryIncidentTags(): Result<List<DeliveryIncidentTag>> =
        safeApiCall { deliveryIncidentsApi.getDeliveryIncidentTags().toResult() }

    suspend fun createDeliveryIncident(params: CreateDeliveryIncidentRequest): Result<IncidentAction> =
        safeApiCall { deliveryIncidentsApi.createDeliveryIncident(params).toResult() }

    /**
     * Takes the same request type as createDeliveryIncident; only the endpoint differs.
     */
    suspend fun createDeliveryGroupIncident(params: CreateDeliveryIncidentRequest): Result<IncidentAction> =
        safeApiCall { deliveryIncidentsApi.createDeliveryGroupIncident(params).toResult() }

}
