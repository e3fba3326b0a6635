/*
 * Base bottom sheet that removes the dialog title bar and guards against being added twice. show
 * sets the shown flag once the add transaction is committed, and onDismiss clears it, so the same
 * instance can be shown again only after a dismissal.
 */
package com.weltanor.common.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BottomSheetDialog : BottomSheetDialogFragment() {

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

    override fun show(manager: FragmentManager, tag: String?) {
        if (shown) return
        try {
            manager.beginTransaction().apply {
                add(this@BottomSheetDialog, tag)
                // State loss is allowed so adding after the host saved its state does not throw;
                // any IllegalStateException that still escapes is swallowed and leaves shown
                // false.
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
