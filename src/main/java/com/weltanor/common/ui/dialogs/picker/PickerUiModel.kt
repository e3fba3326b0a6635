/*
 * Pairs an option's id, which is passed back on selection, with the description shown in its row.
 */
package com.weltanor.common.ui.dialogs.picker

data class PickerUiModel(
    val id: String,
    val description: String,
)
