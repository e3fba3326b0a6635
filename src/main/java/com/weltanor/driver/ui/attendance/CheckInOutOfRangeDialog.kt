/*
 * Shows a dialog with a refresh-location button and a request-check-in button, each of which
 * dismisses the dialog and then runs an optional callback. Callers build it with newInstance,
 * attach callbacks through the chainable setListener, and then show it. The callbacks live only in
 * instance fields, not in the arguments bundle.
 */
package com.weltanor.driver.ui.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.driver.databinding.DialogCheckInOutOfRangeBinding

class CheckInOutOfRangeDialog : GadaDialog() {

    companion object {
        /**
         * Holds the class name, usable as the fragment tag when the dialog is shown.
         */
        var TAG: String = CheckInOutOfRangeDialog::class.java.name

        @JvmStatic
        fun newInstance(): CheckInOutOfRangeDialog {
            val bundle = Bundle()
            val dialog = CheckInOutOfRangeDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var binding: DialogCheckInOutOfRangeBinding

    private var refreshLocationListener: (() -> Unit)? = null
    private var requestCheckInListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from the fragment's context without a parent, so the root takes no layout
        // params from container.
        binding = DialogCheckInOutOfRangeBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonRefreshLocation.setOnClickListener {
            // Dismiss runs before the callback; when the callback is null, the button only closes
            // the dialog.
            dismiss()
            refreshLocationListener?.invoke()
        }
        binding.buttonRequestCheckIn.setOnClickListener {
            dismiss()
            requestCheckInListener?.invoke()
        }
    }

    /**
     * Both parameters default to null, so passing only one clears any callback set earlier for the
     * other; returns this so the call can chain after newInstance.
     */
    fun setListener(
        refreshLocationListener: (() -> Unit)? = null,
        requestCheckInListener: (() -> Unit)? = null
    ): CheckInOutOfRangeDialog {
        this.refreshLocationListener = refreshLocationListener
        this.requestCheckInListener = requestCheckInListener
        return this
    }
}
