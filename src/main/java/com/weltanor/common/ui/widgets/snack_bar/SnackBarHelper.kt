/*
 * Shows a Material snackbar from a SnackBarUiModel. render builds it on the parent view and clears
 * its padding. Each SnackBarType then decides whether the snackbar moves to the top and whether
 * the message gets a green check or a red cross, while INFO types get no icon. The action is added
 * and show is called only after all styling is done.
 */
package com.weltanor.common.ui.widgets.snack_bar

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.weltanor.common.ui.extensions.setDrawableStart

object SnackBarHelper {
    
    fun render(parentView: View, snackBarUiModel: SnackBarUiModel) {
        val context = parentView.context
        // The model's default duration of 0 matches Snackbar.LENGTH_LONG.
        val snackbar = Snackbar.make(parentView, snackBarUiModel.message, snackBarUiModel.duration)
        // R here is the Material library's R, so this finds the snackbar's own message view, which
        // receives the icon.
        val snackBarTextView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        snackbar.view.setPadding(0, 0, 0, 0)
    
        when (snackBarUiModel.type) {
            SnackBarType.SUCCESS_AT_TOP -> {
                setGravityToTop(snackbar)
                setSnackBarIcon(
                    snackBarTextView,
                    context,
                    com.weltanor.common.ui.R.drawable.ic_green_check
                )
            }
            SnackBarType.SUCCESS_AT_BOTTOM -> {
                setSnackBarIcon(
                    snackBarTextView,
                    context,
                    com.weltanor.common.ui.R.drawable.ic_green_check
                )
            }
            SnackBarType.ERROR_AT_TOP -> {
                setGravityToTop(snackbar)
                setSnackBarIcon(
                    snackBarTextView,
                    context,
                    com.weltanor.common.ui.R.drawable.ic_red_cross
                )
            }
            SnackBarType.ERROR_AT_BOTTOM -> {
                setSnackBarIcon(
                    snackBarTextView,
                    context,
                    com.weltanor.common.ui.R.drawable.ic_red_cross
                )
            }
            SnackBarType.INFO_AT_TOP -> {
                setGravityToTop(snackbar)
            }
            SnackBarType.INFO_AT_BOTTOM -> {/* no-op */}
        }
    
        // With the default empty actionText no button is added and onClick is never wired.
        if (snackBarUiModel.actionText.isNotEmpty()) {
            snackbar.setAction(snackBarUiModel.actionText) { snackBarUiModel.onClick() }
        }
    
        snackbar.show()
    }
    
    /**
     * Puts the drawable at the start of the message, spaces it from the text by the
     * all_snackbar_icon_padding dimension, and centers the content.
     */
    private fun setSnackBarIcon(
        textView: TextView,
        context: Context,
        drawableRes: Int,
    ) {
        textView.setDrawableStart(ContextCompat.getDrawable(context, drawableRes))
        textView.compoundDrawablePadding =
            context.resources.getDimensionPixelOffset(com.weltanor.common.ui.R.dimen.all_snackbar_icon_padding)
        textView.gravity = Gravity.CENTER
    }
    
    /**
     * Requires the snackbar view's params to be FrameLayout.LayoutParams, since the cast fails
     * otherwise; reassigning them makes the view lay out again with top gravity.
     */
    private fun setGravityToTop(snackbar: Snackbar) {
        val view = snackbar.view
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
    }
}
