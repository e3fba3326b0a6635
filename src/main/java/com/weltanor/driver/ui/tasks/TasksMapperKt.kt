/*
 * Converts pickup, delivery and return task entities into the TaskItemModel cards of the driver
 * task list, plus editable-address models and a working-hours label. Each toTaskItemModel fills
 * one card with a fixed step count and a type label, and replaces missing values with "-", empty
 * strings or a no-ETA string. The pickup and return mappers share a private helper that picks a
 * collection-notice string resource from the seller's settings. Delivery cards take values from
 * group_data when it is present, so a grouped delivery shows the group's status and flags.
 */
package com.weltanor.driver.ui.tasks

import android.content.Context
import com.weltanor.base.extensions.display24HourTime
import com.weltanor.data.entities.DeliveryAddress
import com.weltanor.data.entities.DeliveryGroupTask
import com.weltanor.data.entities.EditableDeliveryAddress
import com.weltanor.data.entities.tasks.DeliveryTask
import com.weltanor.data.entities.tasks.PickupTask
import com.weltanor.data.entities.tasks.ReturnTask
import com.weltanor.driver.R
import com.weltanor.driver.ui.common.ExtendedReturnTaskModel
import com.weltanor.driver.ui.common.TaskItemModel
import com.weltanor.driver.widgets.task_type_label.toTaskUiModel
import com.weltanor.driver.widgets.task_type_label.TaskType
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelUiModel

fun PickupTask.toTaskItemModel(
    context: Context,
    colorHex: String,
    isPickupCancelled: Boolean,
    sellerCollectionMethod: String?,
    sellerPricingType: String?,
    sellerFeeGroup: String?,
    checkInStatus: String? = null
): TaskItemModel {
    // Both vars are assigned inside the let block, so one pass yields both the info string and the
    // nested model. When extended_return_task is null they stay null and 0, and information is
    // null.
    var extendedReturnTaskModel: ExtendedReturnTaskModel? = null
    var overdueInDays: Int = 0
    val returnCollectInfo = extended_return_task?.let {
        extendedReturnTaskModel = ExtendedReturnTaskModel(
            type = TaskType.RETURN,
            id = it.return_id,
            status = it.status,
            taskLabelUiModel = TaskTypeLabelUiModel(
                type = TaskType.RETURN,
                headerTaskTypeTitle = context.getString(R.string.task_type_title_ke_hub),
                headerTaskTypeTitleColorRes = R.color.white,
                headerTaskTypeTitleBackgroundRes = R.color.accent_5
            ),
            totalSteps = 4
        )
        overdueInDays = it.overdue_in_days
        val collectInfo = context.getString(R.string.return_extended_flow_information)
        // The text always starts with the extended-flow string, and the seller notice is added
        // after a space only when the helper returns a resource. For example, an auto_deduct
        // seller with pricing "rpb" gets both strings joined.
        val infoRes = getReturnCollectionInformationRes(sellerCollectionMethod, sellerFeeGroup, sellerPricingType)
        infoRes?.let { res ->
            "$collectInfo ${context.getString(res)}"
        } ?: collectInfo
    }

    // The outer card is a loading card (5 steps). The nested extended return uses 4 steps and a
    // return label, like ReturnTask cards.
    return TaskItemModel(
        type = TaskType.LOADING,
        id = this.id,
        status = this.status,
        headerTaskWrt = null,
        headerTaskEta = this.estimated_time_end?.display24HourTime() ?: "-",
        bodyTaskTitle = this.pickup_address?.name ?: "",
        bodyTaskSubtitle = "",
        contactName = null,
        contactPhoneNumber = "",
        taskLabelUiModel = this.toTaskUiModel(context),
        totalSteps = 5,
        colorHex = colorHex,
        information = returnCollectInfo,
        isPickupCancelled = isPickupCancelled,
        checkInStatus = checkInStatus,
        extendedReturnTaskModel = extendedReturnTaskModel ?: null,
        returnTaskOverdueInDays = overdueInDays,
    )

}


fun DeliveryTask.toTaskItemModel(
    context: Context,
    colorHex: String,
    isPickupCancelled: Boolean,
    checkInStatus: String? = null
): TaskItemModel {

    // The type becomes DELIVERY_GROUP whenever group_data is non-null. Status, service type, skip
    // id and the pickup-cancelled flag then take the group's value, and fall back to the task's
    // own value only where that group field is null. numberOfDeliveries and needSubmitPhotos stay
    // null for ungrouped tasks.
    return TaskItemModel(
        type = this.group_data?.let { TaskType.DELIVERY_GROUP } ?: TaskType.DELIVERY,
        id = this.id,
        status = this.group_data?.status ?: this.status,
        headerTaskWrt = this.getWRT(),
        headerTaskEta = this.estimated_time_end?.display24HourTime() ?: context.getString(R.string.all_label_no_eta),
        bodyTaskTitle = this.store_name,
        bodyTaskSubtitle = "",
        contactName = this.delivery_contact?.name ?: "-",
        contactPhoneNumber = this.delivery_contact?.phone ?: "-",
        taskLabelUiModel = this.toTaskUiModel(context),
        totalSteps = 3,
        orderType = this.order_type,
        customerType = this.customer_type,
        colorHex = colorHex,
        deliveryServiceType = this.group_data?.delivery_service_type ?: this.delivery_service_type,
        skipDeliveryId = this.group_data?.skip_delivery_id ?: this.skip_delivery_id,
        isPickupCancelled = this.group_data?.is_all_pickup_cancelled ?: isPickupCancelled,
        checkInStatus = checkInStatus,
        numberOfDeliveries = this.group_data?.number_of_deliveries,
        needSubmitPhotos = this.group_data?.need_to_submit_photos,
        continuousDeliveryRequestStatus = this.continuous_delivery_request_status
    )
}

/**
 * Copies the delivery_address fields and uses store_name as the outlet name, with the same shape
 * as DeliveryAddress.toEditableAddressModel below.
 */
fun DeliveryTask.toEditableAddressModel(): EditableDeliveryAddress {
    return EditableDeliveryAddress(
        id = this.delivery_address.id,
        outletName = this.store_name,
        line1 = this.delivery_address.line1,
        lat = this.delivery_address.lat,
        lng = this.delivery_address.lng,
        notes = this.delivery_address.notes
    )
}

fun ReturnTask.toTaskItemModel(
    context: Context,
    colorHex: String,
    sellerCollectionMethod: String?,
    sellerPricingType: String?,
    sellerFeeGroup: String?,
    isPickupCancelled: Boolean,
    checkInStatus: String? = null
): TaskItemModel {
    // Unlike the pickup mapper, information here is only the seller notice, with no extended-flow
    // prefix, and it is null when the helper returns null.
    val returnCollectInfo = getReturnCollectionInformationRes(sellerCollectionMethod, sellerFeeGroup, sellerPricingType)
    return TaskItemModel(
        type = TaskType.RETURN,
        id = id,
        status = status,
        headerTaskWrt = null,
        headerTaskEta = this.estimated_time_end?.display24HourTime() ?: "-",
        bodyTaskTitle = "${this.pickup_address?.name ?: ""}",
        bodyTaskSubtitle = "",
        contactName = null,
        contactPhoneNumber = "",
        taskLabelUiModel = this.toTaskUiModel(context),
        totalSteps = 4,
        colorHex = colorHex,
        information = returnCollectInfo?.let { context.getString(it) },
        isPickupCancelled = isPickupCancelled,
        checkInStatus = checkInStatus,
        extendReturnRequestStatus = extend_return_request_status,
        returnTaskOverdueInDays = overdue_in_days ?: 0,
        extendReturnRequestEligibilityStatus = extend_request_eligibility_status
    )
}

fun DeliveryTask.getWRT(): String {
    // substringBeforeLast(":") drops the last colon-separated part, so "08:00:00" becomes "08:00"
    // and "08:00" becomes "08". A value with no colon is kept whole.
    val openingHour = this.delivery_address.opening_hour?.substringBeforeLast(":") ?: ""
    val closingHour = this.delivery_address.closing_hour?.substringBeforeLast(":") ?: ""
    // "-" is shown only when both hours are missing or empty. If just one is present, the other
    // side stays blank: opening "08:00:00" with a null closing hour gives "08:00 - ".
    return if (openingHour.isEmpty() && closingHour.isEmpty()) "-" else "$openingHour - $closingHour"
}

/**
 * Applies the same trimming and "-" rule as DeliveryTask.getWRT, using a group task's address.
 */
fun DeliveryGroupTask.getWRT(): String {
    val openingHour = this.delivery_address.opening_hour?.substringBeforeLast(":") ?: ""
    val closingHour = this.delivery_address.closing_hour?.substringBeforeLast(":") ?: ""
    return if (openingHour.isEmpty() && closingHour.isEmpty()) "-" else "$openingHour - $closingHour"
}

/**
 * Unlike the DeliveryTask version, the outlet name comes from the caller rather than from a task.
 */
fun DeliveryAddress.toEditableAddressModel(storeName: String): EditableDeliveryAddress {
    return EditableDeliveryAddress(
        id = this.id,
        outletName = storeName,
        line1 = this.line1,
        lat = this.lat,
        lng = this.lng,
        notes = this.notes
    )
}

// Collection notice only for auto-deducted sellers outside the GADA_STORE fee groups.
private fun getReturnCollectionInformationRes(
    sellerCollectionMethod: String?,
    sellerFeeGroup: String?,
    sellerPricingType: String?
): Int? {
    // Both GADA fee groups suppress the notice even for auto_deduct sellers, and a null or
    // different collection method also yields null.
    return if (sellerCollectionMethod == "auto_deduct" && sellerFeeGroup != "GADA_STORE" && sellerFeeGroup != "GADA_STORE_MIRRORING") {
        // Only "rpb" selects the rpb text. Any other pricing type, including null, falls back to
        // the order notice, so the "order" branch and the else branch give the same resource.
        if (sellerPricingType == "order") {
            R.string.return_order_collection_flow_information
        } else if (sellerPricingType == "rpb") {
            R.string.return_rpb_collection_flow_information
        } else {
            R.string.return_order_collection_flow_information
        }
    } else {
        null
    }
}
