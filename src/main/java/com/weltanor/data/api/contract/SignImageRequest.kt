/*
 * Holds nullable task and driver ids with required image format and type strings.
 */
package com.weltanor.data.api.contract

data class SignImageRequest(
    val task_id: String?,
    val driver_id: String?,
    val image_format: String,
    val image_type: String
)
