/*
 * Stores the delivery-priority dialog timestamp as a Long in SharedPreferences and can wipe that
 * preferences file.
 */
package com.weltanor.data.repositories.last_mile_tasks

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LastMileTasksLocalDataSource @Inject constructor(
    private val prefs: SharedPreferences
) {

    companion object {
        private const val KEY_DELIVERY_PRIORITY_DIALOG_TIMESTAMP =
            "key_delivery_priority_dialog_timestamp"
    }

    /**
     * Reads 0L when nothing has been stored yet, for example before the first write or after
     * clear().
     */
    var deliveryPriorityDialogTimestamp: Long
        get() = prefs.getLong(
            KEY_DELIVERY_PRIORITY_DIALOG_TIMESTAMP,
            0L
        )
        set(value) {
            // The core-ktx edit block applies asynchronously by default, while clear() below
            // commits synchronously.
            prefs.edit {
                putLong(
                    KEY_DELIVERY_PRIORITY_DIALOG_TIMESTAMP,
                    value
                )
            }
        }

    /**
     * Removes every key in this SharedPreferences, not only the timestamp, and returns whether the
     * commit succeeded.
     */
    fun clear(): Boolean = prefs.edit().clear().commit()

}
