/*
 * Orders the delivery steps, and each ordinal serves as the pager position and the header step
 * number minus one.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery

enum class DeliverySteps {
    DETAILS,
    CHECK_ITEMS,
    CONFIRM
}
