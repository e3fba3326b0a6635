/*
 * Orders the delivery group steps; their ordinals serve as pager positions and as offsets when
 * stepping back.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group

enum class DeliveryGroupSteps {
    DETAIL,
    DELIVERIES,
    DELIVERY_CHECK_ITEMS,
    DELIVERY_CONFIRMATION,
    CONFIRMATION
}
