/*
 * Offers pickup incident tags and incident creation to callers, running each remote call on
 * Dispatchers.IO. The data source's Result is returned unchanged.
 */
package com.weltanor.data.repositories.pickup_incidents

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.CreatePickupIncidentRequest
import com.weltanor.data.entities.IncidentAction
import com.weltanor.data.entities.PickupIncidentTag
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PickupIncidentsRepository @Inject constructor(
    private val pickupIncidentsRemoteDataSource: PickupIncidentsRemoteDataSource
) {
    /**
     * withContext suspends the caller until the IO-pool call finishes, so this can be called from
     * a main-thread coroutine. Every call reaches the data source again because nothing is stored
     * here.
     */
    suspend fun getPickupIncidentTags(): Result<List<PickupIncidentTag>> {
        return withContext(Dispatchers.IO) {
            pickupIncidentsRemoteDataSource.getPickupIncidentTags()
        }
    }

    suspend fun createPickupIncident(params: CreatePickupIncidentRequest): Result<IncidentAction> {
        return withContext(Dispatchers.IO) {
            pickupIncidentsRemoteDataSource.createPickupIncident(params)
        }
    }
}
