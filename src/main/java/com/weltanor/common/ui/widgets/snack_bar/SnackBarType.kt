/*
 * Lists the kind and screen edge that render uses to style each snackbar.
 */
package com.weltanor.common.ui.widgets.snack_bar

enum class SnackBarType {
    SUCCESS_AT_TOP,
    ERROR_AT_TOP,
    INFO_AT_TOP,
    SUCCESS_AT_BOTTOM,
    ERROR_AT_BOTTOM,
    INFO_AT_BOTTOM,
}
