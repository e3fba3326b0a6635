/*
 * Holds the display data for one task row, with defaults on most optional fields so callers set
 * only what a given task needs. A secondary constructor builds a placeholder row from just a task
 * type and a check-in status.
 */
package com.weltanor.driver.ui.common

import com.weltanor.driver.widgets.task_type_label.TaskType
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelUiModel

data class TaskItemModel(
    val type: TaskType,
    val id: String,
    val status: String,
    val headerTaskWrt: String?,
    val headerTaskEta: String,
    val bodyTaskTitle: String,
    val bodyTaskSubtitle: String,
    val contactName: String?,
    val contactPhoneNumber: String,
    val taskLabelUiModel: TaskTypeLabelUiModel,
    val totalSteps: Int = 2,
    val orderType: String? = null,
    val customerType: String? = null,
    val colorHex: String,
    val information: String? = null,
    val deliveryServiceType: String = "regular",
    val skipDeliveryId: String? = null,
    val isPickupCancelled: Boolean,
    val checkInStatus: String?,
    val numberOfDeliveries: Int? = null,
    val needSubmitPhotos: Boolean? = null,
    val continuousDeliveryRequestStatus: String? = null,
    val extendedReturnTaskModel: ExtendedReturnTaskModel? = null,
    val extendReturnRequestStatus: String? = null,
    val returnTaskOverdueInDays: Int = 0,
    val extendReturnRequestEligibilityStatus: String? = null,
) {
    /**
     * Fills every required string with empty text, gives the label -1 for both numeric arguments
     * and sets zero steps. Only type and checkInStatus carry meaning, so any two such rows share
     * the same empty id.
     */
    constructor(type: TaskType, checkInStatus: String?) : this(
        type,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        TaskTypeLabelUiModel(type, "", -1, -1),
        totalSteps = 0,
        colorHex = "",
        isPickupCancelled = false,
        checkInStatus = checkInStatus,
    )
}
