/*
 * Asks the user about a phone number in one of three modes from PhoneNumberConfirmationTypes, each
 * with its own title, two messages, button labels and number color. Unlike the argument-based
 * dialogs, its number, callbacks and mode live in plain fields set by setData, which returns the
 * dialog for chaining. updateViews reads those fields once, from onViewCreated, so setData has to
 * be called before the view is created; later calls change the fields but not the shown text. Each
 * button runs its callback, if any, then dismisses.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.driver.R
import com.weltanor.driver.databinding.DialogPhoneNumberConfirmationBinding
import com.weltanor.driver.ui.common.dialogs.PhoneNumberConfirmationTypes.CONFIRMATION

class PhoneNumberConfirmationDialog : GadaDialog() {

    private lateinit var binding: DialogPhoneNumberConfirmationBinding

    private var phoneNumber: String = ""
    private var positiveListener: (() -> Unit)? = null
    private var negativeListener: (() -> Unit)? = null
    /**
     * Defaults to CONFIRMATION, so a dialog shown without setData uses the confirmation texts with
     * an empty number.
     */
    private var type: PhoneNumberConfirmationTypes = CONFIRMATION

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPhoneNumberConfirmationBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() = binding.run {
        // Only CONFIRMATION colors the number blue_secondary; REGISTERED and UNREGISTERED use
        // red_primary. A new enum constant without a branch here would leave these views unset by
        // this method.
        when (type) {
            PhoneNumberConfirmationTypes.CONFIRMATION -> {
                textTitle.text = getString(R.string.phone_number_confirmation_title)
                textMessage1.text = getString(R.string.phone_number_confirmation_send_otp)
                textMessage2.text = getString(R.string.phone_number_confirmation_desc)
                buttonNegative.text = getString(R.string.all_label_no)
                buttonPositive.text = getString(R.string.all_label_yes_right)
                textPhoneNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_secondary))
            }
            PhoneNumberConfirmationTypes.REGISTERED -> {
                textTitle.text = getString(R.string.registration_phone_number_registered_number_title)
                textMessage1.text = getString(R.string.registration_phone_number_registered_number_desc)
                textMessage2.text = getString(R.string.registration_phone_number_registered_number_ask_login)
                buttonNegative.text = getString(R.string.all_title_cancel)
                buttonPositive.text = getString(R.string.all_label_login)
                textPhoneNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_primary))
            }
            PhoneNumberConfirmationTypes.UNREGISTERED -> {
                textTitle.text = getString(R.string.phone_number_unregistered_number_title)
                textMessage1.text = getString(R.string.phone_number_unregistered_number_desc)
                textMessage2.text = getString(R.string.phone_number_unregistered_number_ask_register)
                buttonNegative.text = getString(R.string.all_title_cancel)
                buttonPositive.text = getString(R.string.all_label_register)
                textPhoneNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_primary))
            }
        }

        textPhoneNumber.text = phoneNumber

        // Clicks
        buttonPositive.setOnClickListener {
            positiveListener?.invoke()
            dismiss()
        }

        buttonNegative.setOnClickListener {
            negativeListener?.invoke()
            dismiss()
        }
    }

    /**
     * Every parameter except phoneNumber has a default, so a call such as setData(number) also
     * resets both callbacks to null and the mode to CONFIRMATION.
     */
    fun setData(
        phoneNumber: String,
        positiveListener: (() -> Unit)? = null,
        negativeListener: (() -> Unit)? = null,
        type: PhoneNumberConfirmationTypes = CONFIRMATION
    ) = run {
        this.phoneNumber = phoneNumber
        this.negativeListener = negativeListener
        this.positiveListener = positiveListener
        this.type = type
        this
    }

    companion object {
        val TAG: String = PhoneNumberConfirmationDialog::class.java.name
    }

}
