/*
 * Fetches pickup incident tags and creates pickup incidents through PickupIncidentsApi. Each
 * call's response is turned into a Result by toResult inside safeApiCall. Callers such as
 * PickupIncidentsRepository therefore get a Result instead of the raw API response.
 */
package com.weltanor.data.repositories.pickup_incidents

import com.weltanor.base.data.entities.Result
import com.weltanor.base.extensions.toResult
import com.weltanor.base.util.safeApiCall
import com.weltanor.data.api.PickupIncidentsApi
import com.weltanor.data.entities.CreatePickupIncidentRequest
import com.weltanor.data.entities.IncidentAction
import com.weltanor.data.entities.PickupIncidentTag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PickupIncidentsRemoteDataSource @Inject constructor(
    private val pickupIncidentsApi: PickupIncidentsApi
) {
    suspend fun getPickupIncidentTags(): Result<List<PickupIncidentTag>> {
        return safeApiCall {
            pickupIncidentsApi.getPickupIncidentTags().toResult()
        }
    }

    /**
     * The request goes to the API as given. The created IncidentAction comes back in the same
     * Result wrapper as the tag list, and nothing is cached between calls.
     */
    suspend fun createPickupIncident(params: CreatePickupIncidentRequest): Result<IncidentAction> {
        return safeApiCall {
            pickupIncidentsApi.createPickupIncident(params).toResult()
        }
    }
}
