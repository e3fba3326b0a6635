/*
 * Supplies the navigation action from the return screen to the extend-return request screen as
 * argument-free NavDirections; the class cannot be instantiated.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weltanor.driver.R

class ReturnFragmentDirections private constructor() {
    companion object {
        fun actionReturnToRequestExtendReturn(): NavDirections =
            ActionOnlyNavDirections(R.id.action_return_to_request_extend_return)
    }
}
