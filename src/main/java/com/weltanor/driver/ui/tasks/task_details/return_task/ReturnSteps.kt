/*
 * Ordered return steps; each step's ordinal is also its pager page index.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task

enum class ReturnSteps {
    START,
    CHECK_ITEM,
    CONFIRMATION,
    END,
}
