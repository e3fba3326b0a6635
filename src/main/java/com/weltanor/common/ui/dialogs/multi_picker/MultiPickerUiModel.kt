/*
 * Holds one pickable option: its id, display text and checked state.
 */
package com.weltanor.common.ui.dialogs.multi_picker

data class MultiPickerUiModel(
    val id: String,
    val description: String,
    val isSelected: Boolean
)
