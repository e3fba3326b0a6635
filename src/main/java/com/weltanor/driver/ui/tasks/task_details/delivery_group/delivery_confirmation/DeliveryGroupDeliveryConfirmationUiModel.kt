/*
 * Immutable state of one delivery confirmation form; changes are made with copy.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation

import com.weltanor.driver.util.validation.error.RequiredError

/**
 * Id, type, status, both pictures and sellerName have no defaults and must be passed. The name
 * error is a nullable RequiredError, and the picture errors are plain flags.
 */
data class DeliveryGroupDeliveryConfirmationUiModel(
    val id: String,
    val type: String,
    val status: String,
    val totalPrice: Double = 0.0,
    val deliveryFee: Double = 0.0,
    val grandTotal: Double = 0.0,
    val paymentType: String = "",
    val paymentTypeEnum: String = "",
    val customerName: String = "",
    val customerNameRequiredError: RequiredError? = null,
    val orderPicture: String,
    val orderPictureRequiredError: Boolean = false,
    val podPicture: String,
    val podPictureRequiredError: Boolean = false,
    val receivedSkus: Int = 0,
    val sellerName: String
)
