/*
 * Lists the two navigation outcomes: a finished request with a possibly null response, or
 * informing sales with optional phone and message.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.extend_return

import com.weltanor.data.entities.RequestExtendReturnResponse

sealed class NavigationCommand {
    class OnRequestSucceed(val response: RequestExtendReturnResponse?) : NavigationCommand()
    class InformSales(val phoneNumber: String?, val encodedMessage: String?) : NavigationCommand()
}
