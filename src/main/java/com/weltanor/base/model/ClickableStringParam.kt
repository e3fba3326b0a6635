package com.weltanor.base.model

/**
 * Ties one word of a sentence to the action invoked when it is clicked.
 */
data class ClickableStringParam(
    // word in the sentence that is actionable
    val word: String,
    val onClick: () -> Unit
)
