/*
 * Sends the two extend-return events through the injected AppAnalytics, each with a property map
 * built in a lambda given to track. Both maps carry a Date taken when the lambda runs. The start
 * event adds the eligibility status, and the submit event adds the reason and photo.
 */
package com.weltanor.driver.app_analytics

import java.util.Date
import javax.inject.Inject

class ExtendReturnAnalytics @Inject constructor(private val appAnalytics: AppAnalytics) {
    /**
     * A null status goes into the map as a null value; it is not dropped.
     */
    fun trackStartRequestExtend(requestEligibilityStatus: String?) {
        appAnalytics.track(name = Events.ExtendReturn.startRequest) {
            return@track mapOf(
                PropNames.timestamp to Date(),
                PropNames.ExtendReturn.requestEligibilityStatus to requestEligibilityStatus
            )
        }
    }

    fun trackSubmitRequestExtend(reason: String, photo: String) {
        appAnalytics.track(name = Events.ExtendReturn.submitRequest) {
            return@track mapOf(
                PropNames.timestamp to Date(),
                PropNames.reason to reason,
                PropNames.photo_url to photo
            )
        }
    }
    
}
