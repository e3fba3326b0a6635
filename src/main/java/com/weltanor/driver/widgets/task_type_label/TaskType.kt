/*
 * Lists the kinds of entries a task type label can represent.
 */
package com.weltanor.driver.widgets.task_type_label

enum class TaskType {
    ATTENDANCE,
    LOADING,
    DELIVERY,
    DELIVERY_GROUP,
    RETURN
}
