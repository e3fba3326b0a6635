/*
 * Shows a contact dialog for a person in charge. The name and number come from the arguments
 * Bundle set by newInstance, while the title and call-button label come from string resources.
 * onCreateView assigns the binding, and onViewCreated fills the views through updateViews. The
 * close control dismisses, and the call button passes the number to the imported call extension
 * without dismissing.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.common.ui.extensions.call
import com.weltanor.driver.R
import com.weltanor.driver.databinding.DialogPhoneBinding

class PhoneDialog : GadaDialog() {

    private lateinit var binding: DialogPhoneBinding

    companion object {
        private const val KEY_PIC_NAME = "key_pic_name"
        private const val KEY_PIC_NUMBER = "key_pic_number"
        var TAG: String = PhoneDialog::class.java.name

        @JvmStatic
        fun newInstance(picName: String, picNumber: String): PhoneDialog {
            val args = Bundle()
            args.putString(KEY_PIC_NAME, picName)
            args.putString(KEY_PIC_NUMBER, picNumber)
            val fragment = PhoneDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogPhoneBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() = binding.run {
        textDialogPhoneTitle.text = getString(R.string.person_in_charge)
        // requireArguments throws unless the dialog was created with newInstance.
        textDialogPhoneName.text = requireArguments().getString(KEY_PIC_NAME)
        // A missing number becomes an empty string, and this same value is both shown and captured
        // by the call click handler.
        val picNumber = requireArguments().getString(KEY_PIC_NUMBER) ?: ""
        textDialogPhoneNumber.text = picNumber

        // CTA
        btnDialogPhone.text = getString(R.string.call_phone_number_label)

        // Clicks
        dialogPhoneClose.setOnClickListener {
            dismiss()
        }

        btnDialogPhone.setOnClickListener {
            call(picNumber)
        }
    }

}
