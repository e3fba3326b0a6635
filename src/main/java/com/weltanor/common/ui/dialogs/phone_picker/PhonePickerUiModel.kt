/*
 * Holds one phone picker row: the name and phone strings the adapter shows as text.
 */
package com.weltanor.common.ui.dialogs.phone_picker

data class PhonePickerUiModel(
    val name: String,
    val phone: String,
)
