package com.weltanor.common.ui.widgets.snack_bar

import com.weltanor.base.util.Constants

/**
 * A duration of 0 equals Snackbar.LENGTH_LONG. onClick only runs through the action button.
 */
data class SnackBarUiModel(
    val type: SnackBarType,
    val message: String,
    val duration: Int = 0,
    val actionText: CharSequence = "", //an action is only shown when this is not empty
    val onClick: () -> Unit = Constants.EMPTY_CLICK_ACTION
)
