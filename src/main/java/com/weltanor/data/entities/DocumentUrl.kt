/*
 * Tracks a named document's status and progress; the file URL may be null.
 */
package com.weltanor.data.entities

data class DocumentUrl(
    val file_url: String?,
    val file_name: String,
    val status: String,
    val progress: Float
)
