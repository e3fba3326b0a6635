/*
 * A dismissible dialog that offers an optional update. newInstance builds it with a callback, and
 * show attaches it under a fixed class-name tag. When the view is created, the layout is inflated
 * and three buttons are wired. Update dismisses the dialog and calls openPlayStore, while close
 * and later both dismiss it and then run onUpdateLater, so the caller learns the update was put
 * off.
 */
package com.weltanor.driver.ui.app_update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.weltanor.base.util.Constants
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.driver.databinding.DialogOptionalUpdateBinding
import com.weltanor.driver.extensions.openPlayStore

class OptionalAppUpdateDialog : GadaDialog() {

    private lateinit var binding: DialogOptionalUpdateBinding
    /**
     * Set only in newInstance; a dialog recreated by the system keeps the empty default action,
     * so create the dialog through newInstance.
     */
    private var onUpdateLater: () -> Unit = Constants.EMPTY_CLICK_ACTION

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogOptionalUpdateBinding.inflate(
            LayoutInflater.from(context)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has assigned the lateinit binding, and reading the binding
        // any earlier would throw.
        updateViews()
    }

    private fun updateViews() {
        with(binding) {
            imgClose.setOnClickListener {
                dismiss()
                // Close and Later share this path, so both report the postponement through the
                // same callback.
                onUpdateLater()
            }
            btnUpdate.setOnClickListener {
                dismiss()
                openPlayStore()
            }
            btnLater.setOnClickListener {
                dismiss()
                onUpdateLater()
            }
        }
    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    companion object {

        /**
         * The fully qualified class name is a stable tag that the FragmentManager can use to find
         * the dialog that is showing.
         */
        private var TAG: String = OptionalAppUpdateDialog::class.java.name

        @JvmStatic
        fun newInstance(
            onUpdateLater: () -> Unit = Constants.EMPTY_CLICK_ACTION,
        ): OptionalAppUpdateDialog {
            val dialog = OptionalAppUpdateDialog()
            dialog.onUpdateLater = onUpdateLater
            dialog.arguments = Bundle()
            return dialog
        }
    }
}
