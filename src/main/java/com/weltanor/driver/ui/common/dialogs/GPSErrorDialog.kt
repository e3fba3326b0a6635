/*
 * A dialog for location errors whose message depends on a mock-GPS flag. The flag and the
 * back-button callback are set through chained setters, such as
 * newInstance().isMockGps(true).setListener { }, rather than through arguments. Both are read only
 * when the view is created.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.driver.R
import com.weltanor.driver.databinding.DialogGpsErrorBinding

class GPSErrorDialog : GadaDialog() {

    companion object {

        val TAG = GPSErrorDialog::class.java.name

        @JvmStatic
        fun newInstance(): GPSErrorDialog {
            return GPSErrorDialog()
        }
    }

    private lateinit var binding: DialogGpsErrorBinding
    private var listener: (() -> Unit)? = null
    /**
     * This is read in init during onViewCreated, so it must be set before the dialog is shown to
     * change the message.
     */
    private var isMockGps = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGpsErrorBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        if (isMockGps)
            binding.textMessage.text = getString(R.string.location_permission_mock_gps_error)
        else
            binding.textMessage.text = getString(R.string.location_permission_gps_error)

        // The back button runs the callback, if one was set, and then dismisses.
        binding.btnDialogBack.setOnClickListener {
            listener?.invoke()
            dismiss()
        }
    }

    /**
     * The method returns this so it can be chained with setListener.
     */
    fun isMockGps(isMockGps: Boolean): GPSErrorDialog {
        this.isMockGps = isMockGps
        return this
    }

    fun setListener(listener: () -> Unit): GPSErrorDialog {
        this.listener = listener
        return this
    }
}
