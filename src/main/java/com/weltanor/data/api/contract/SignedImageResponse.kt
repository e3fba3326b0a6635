/*
 * Signed-image reply: nullable authorization, plus required date, method, url and file target
 * strings.
 */
package com.weltanor.data.api.contract

data class SignedImageResponse(
    val authorization: String?,
    val date: String,
    val method: String,
    val url: String,
    val file_target: String
)
