/*
 * Pairs a stage and its previous stage with a retry timestamp and optional rejection text.
 */
package com.weltanor.data.entities

data class RegistrationStage(
    val stage: String,
    val previous_stage: String,
    val try_again_timestamp: Long,
    val rejection_reason: String?,
    val rejection_description: String?
)
