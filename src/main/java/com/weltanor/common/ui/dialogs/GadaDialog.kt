/*
 * Base full-screen dialog with a transparent window, extended by the content dialogs here.
 * onCreateDialog removes the title bar, onResume stretches the window to match its parent and
 * clears the title divider and window background, and show/onDismiss toggle a shown flag so one
 * instance is added at most once until dismissed.
 */
package com.weltanor.common.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class GadaDialog : DialogFragment() {

    private var shown = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, once the dialog window exists, so the sizing and transparency are
        // reapplied each time the fragment returns to the foreground.
        init()
    }

    private fun init() {
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // Looks up the platform's titleDivider id at runtime; if no such view is found, the
        // null-safe call below does nothing.
        val titleDividerId = resources.getIdentifier("titleDivider", "id", "android")
        val titleDivider = dialog?.findViewById<View>(titleDividerId)

        titleDivider?.setBackgroundColor(Color.TRANSPARENT)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (shown) return
        try {
            manager.beginTransaction().apply {
                add(this@GadaDialog, tag)
                commitAllowingStateLoss()
                shown = true
            }
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

}
