/*
 * Immutable state for the delivery confirmation screen, holding order amounts, payment type,
 * customer name, picture references and a validation error field for each required input. Customer
 * name pairs with a nullable RequiredError, while each picture pairs with a Boolean flag.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import com.weltanor.driver.util.validation.error.RequiredError

/**
 * Only id, type, status, orderPicture, outletPicture, podPicture and sellerName have no default
 * and must always be supplied.
 */
data class DeliveryConfirmUiModel(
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
    val outletPicture: String,
    val outletPictureRequiredError: Boolean = false,
    val podPicture: String,
    val podPictureRequiredError: Boolean = false,
    val moneyReceivedPicture: String? = null,
    val moneyPictureRequiredError: Boolean = false,
    val receivedSkus: Int = 0,
    val sellerName: String
)
