/*
 * Tells the delivery screen whether to show or hide its all-items-unavailable warning banner.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery

sealed class BannerCommand {
    class AllItemsUnavailable(val show: Boolean) : BannerCommand()
}
