/*
 * Converts a domain object into Segment Properties, picking a converter by the object's runtime
 * type. Each converter writes snake_case string literals, not PropNames constants. Some keys are
 * written only when a timestamp is present.
 */
package com.weltanor.driver.app_analytics

import com.weltanor.data.entities.Notification
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.data.entities.tasks.ReturnTask
import com.segment.analytics.Properties
import javax.inject.Inject

class SegmentPropertyMapper @Inject constructor() {

    fun objectToProperties(modelObject: Any?): Properties {
        // Branches are checked in order, so an object matching several types uses the first. Null
        // and any other type yield empty Properties.
        return when (modelObject) {
            is Notification -> notificationToProperties(modelObject)
            is PickupTask -> pickupToProperties(modelObject)
            is DeliveryTask -> deliveryToProperties(modelObject)
            is ReturnTask -> returnTaskToProperties(modelObject)
            else -> Properties()
        }
    }

    private fun returnTaskToProperties(returnTask: ReturnTask): Properties {
        return Properties().apply {
            put("return_task_id", returnTask.id)
            // The start timestamp is always put. The completion key is added only when
            // actual_time_end is non-null, so an unfinished return omits it.
            put("return_start_timestamp", returnTask.actual_time_start)
            if (returnTask.actual_time_end != null) {
                put("return_completed_timestamp", returnTask.actual_time_end)
            }
        }
    }

    private fun notificationToProperties(notification: Notification): Properties {
        return Properties().apply {
            put("message_title", notification.message_title)
            put("message_body", notification.message_body)
            put("action_url", notification.action_url)
        }
    }

    private fun pickupToProperties(pickupTask: PickupTask): Properties {
        return Properties().apply {
            put("pickup_id", pickupTask.id)
            put(
                "pickup_start_timestamp",
                pickupTask.actual_time_start
            )
            // These use the same key strings as PropNames.latitude and longitude, filled from the
            // check-in coordinates.
            put("latitude", pickupTask.check_in_lat)
            put("longitude", pickupTask.check_in_lng)
            // This key reuses actual_time_start, so when present it equals pickup_start_timestamp.
            if (pickupTask.actual_time_start != null) {
                put("driver_arived_timestamp", pickupTask.actual_time_start)
            }
        }
    }

    private fun deliveryToProperties(deliveryTask: DeliveryTask): Properties {
        return Properties().apply {
            put("delivery_id", deliveryTask.id)
            // There is no separate start key here; actual_time_start is sent as the arrived
            // timestamp.
            put(
                "delivery_arrived_timestamp",
                deliveryTask.actual_time_start
            )
            put("store_name", deliveryTask.store_name)
            put("seller_name", deliveryTask.seller_name)
            put("latitude", deliveryTask.check_in_lat)
            put("longitude", deliveryTask.check_in_lng)
        }
    }
}
