/*
 * Wraps PhonePickerAdapter in a dialog with a close button. Callers chain setItems and setListener
 * before the view is created, because updateViews reads them once from onViewCreated. A later
 * setItems call does not change the list already shown. Picking a row calls the listener, if one
 * is set, and then dismisses the dialog.
 */
package com.weltanor.common.ui.dialogs.phone_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.databinding.DialogPhonePickerBinding
import com.weltanor.common.ui.dialogs.GadaDialog

class PhonePickerDialog : GadaDialog() {
    companion object {
        var TAG = PhonePickerDialog::class.java.name
    }

    private lateinit var binding: DialogPhonePickerBinding
    private lateinit var adapter: PhonePickerAdapter

    private var items: List<PhonePickerUiModel> = listOf()
    /**
     * Null until setListener is called. It is read when a row is tapped, so it can still be set
     * after the view exists.
     */
    private var listener: ((PhonePickerUiModel) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the fragment's context, not the passed inflater, and attaches to no parent.
        binding = DialogPhonePickerBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        updateViews()
    }

    private fun updateViews() {
        binding.buttonClose.setOnClickListener { dismiss() }

        adapter =
            PhonePickerAdapter(items) {
                listener?.invoke(it)

                // Dismisses after the listener returns, and also when no listener is set.
                dismiss()
            }

        binding.listOption.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.listOption.adapter = adapter
    }

    fun setItems(items: List<PhonePickerUiModel>): PhonePickerDialog {
        this.items = items

        return this
    }

    fun setListener(listener: (PhonePickerUiModel) -> Unit): PhonePickerDialog {
        this.listener = listener

        return this
    }
}
