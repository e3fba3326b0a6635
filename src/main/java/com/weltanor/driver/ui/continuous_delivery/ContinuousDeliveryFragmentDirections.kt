/*
 * Supplies the navigation action from the continuous delivery screen to the request screen, which
 * takes no arguments. The private constructor leaves only the companion function.
 */
package com.weltanor.driver.ui.continuous_delivery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class ContinuousDeliveryFragmentDirections private constructor() {
    companion object {
        fun actionContinuousDeliveryToRequestContinuousDelivery(): NavDirections =
            ActionOnlyNavDirections(R.id.action_continuous_delivery_to_request_continuous_delivery)
    }
}
