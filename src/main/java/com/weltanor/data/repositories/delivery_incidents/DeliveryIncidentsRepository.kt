/*
 * Sends delivery incident work to the remote data source. Each method moves onto the IO dispatcher
 * and calls the matching source method, so tag fetching and both kinds of incident creation follow
 * the same path and return the source's Result unchanged.
 */
package com.weltanor.data.repositories.delivery_incidents

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.CreateDeliveryIncidentRequest
import com.weltanor.data.entities.DeliveryIncidentTag
import com.weltanor.data.entities.IncidentAction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DeliveryIncidentsRepository @Inject constructor(
    private val deliveryIncidentsRemoteDataSource: DeliveryIncidentsRemoteDataSource
) {

    suspend fun getDeliveryIncidentTags(): Result<List<DeliveryIncidentTag>> =
        withContext(Dispatchers.IO) { deliveryIncidentsRemoteDataSource.getDeliveryIncidentTags() }

    suspend fun createDeliveryIncident(params: CreateDeliveryIncidentRequest): Result<IncidentAction>  =
        withContext(Dispatchers.IO) { deliveryIncidentsRemoteDataSource.createDeliveryIncident(params) }

    /**
     * Uses the same request body as createDeliveryIncident; callers pick this method to reach the
     * group endpoint.
     */
    suspend fun createDeliveryGroupIncident(params: CreateDeliveryIncidentRequest): Result<IncidentAction> =
        withContext(Dispatchers.IO) {
            deliveryIncidentsRemoteDataSource.createDeliveryGroupIncident(params)
        }
}
