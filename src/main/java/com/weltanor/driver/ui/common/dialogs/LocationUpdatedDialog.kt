/*
 * Shows a non-cancelable dialog with a single continue button. newInstance stores the caller's
 * callback in a field, and pressing the button dismisses the dialog before running that callback.
 * If the callback was never set, the button only dismisses.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.driver.databinding.DialogLocationUpdatedBinding

class LocationUpdatedDialog : GadaDialog() {

    companion object {
        @JvmStatic
        fun newInstance(onSubmit: () -> Unit): LocationUpdatedDialog {
            val fragment = LocationUpdatedDialog()
            fragment.onSubmit = onSubmit

            // An empty Bundle is attached, since nothing beyond the callback is passed.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

        var TAG: String = LocationUpdatedDialog::class.java.name
    }

    private lateinit var binding: DialogLocationUpdatedBinding
    /**
     * Only newInstance assigns this, so an instance built any other way leaves it uninitialized.
     */
    private lateinit var onSubmit: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogLocationUpdatedBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() {
        setCancelable(false)
        binding.run {
            buttonContinueTask.setOnClickListener {
                // Dismissal comes before the callback, and the isInitialized check below skips the
                // call rather than throwing when no callback was set.
                dismiss()
                if (::onSubmit.isInitialized) onSubmit.invoke()
            }
        }
    }
}
