/*
 * Runs delivery and delivery-group operations as suspend functions. Each one hands its arguments
 * unchanged to the injected remote data source and runs on the IO dispatcher. Callers get the data
 * source's Result directly, so success and failure handling stays between the data source and its
 * callers. The repository holds no state besides that one dependency.
 */
package com.weltanor.data.repositories.deliveries

import com.weltanor.base.data.entities.Result
import com.weltanor.data.api.contract.TotalPriceResponse
import com.weltanor.data.entities.CheckGmvResponse
import com.weltanor.data.entities.DeliveryGroupDeliveries
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.entities.DeliveryLine
import com.weltanor.data.entities.tasks.DeliveryTask
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Singleton scope gives each injecting component one shared instance and one remote data source.
 */
@Singleton
class DeliveriesRepository @Inject constructor(private val remoteDataSource: DeliveriesRemoteDataSource) {

    suspend fun getDeliveryDetails(deliveryId: String): Result<DeliveryTask> {
        // withContext moves the remote call onto Dispatchers.IO and then resumes the caller on its
        // own dispatcher, so the main thread can call this safely.
        return withContext(Dispatchers.IO) {
            remoteDataSource.getDeliveryDetails(deliveryId)
        }
    }

    /**
     * Map values may be null here, while skipDelivery only accepts a map with non-null values.
     */
    suspend fun updateDeliveryTask(deliveryId: String, params: HashMap<String, Any?>): Result<DeliveryTask> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.updateDeliveryTask(deliveryId, params)
        }
    }

    suspend fun getDeliveryLines(deliveryId: String): Result<List<DeliveryLine>> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getDeliveryLines(deliveryId)
        }
    }

    suspend fun skipDelivery(deliveryId: String, params: HashMap<String, Any>) : Result<DeliveryTask>{
        return withContext(Dispatchers.IO) {
            remoteDataSource.skipDelivery(deliveryId = deliveryId, params = params)
        }
    }

    /**
     * Callers reach the data source's getTotalPrice through this method.
     */
    suspend fun geTotalPrice(deliveryId: String) : Result<TotalPriceResponse> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getTotalPrice(deliveryId = deliveryId)
        }
    }

    suspend fun checkGmv(deliveryId: String) : Result<CheckGmvResponse> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.checkGmv(deliveryId = deliveryId)
        }
    }

    suspend fun getDeliveryGroupDetail(deliveryId: String) : Result<DeliveryGroupTask> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getDeliveryGroupDetail(deliveryId)
        }
    }

    suspend fun getDeliveryGroupDeliveries(deliveryId: String) : Result<DeliveryGroupDeliveries> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.getDeliveryGroupDeliveries(deliveryId = deliveryId)
        }
    }

    /**
     * As in updateDeliveryTask, the map may hold null values and is passed on as given.
     */
    suspend fun updateDeliveryGroupTask(deliveryId: String, params: HashMap<String, Any?>) : Result<DeliveryGroupTask> {
        return withContext(Dispatchers.IO) {
            remoteDataSource.updateDeliveryGroupTask(deliveryId = deliveryId, params = params)
        }
    }
}
