/*
 * Pickup steps in page order; ordinals serve as pager positions and back-navigation arithmetic.
 */
package com.weltanor.driver.ui.tasks.task_details.loading

enum class PickupSteps {
    ARRIVED,
    CHECK_ITEMS,
    UNLOAD_ITEMS,
    PICKLIST_SUMMARY,
    ORDER_ALLOCATION,
    LOADING;
}
