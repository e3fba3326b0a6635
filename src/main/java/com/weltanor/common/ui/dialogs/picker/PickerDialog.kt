/*
 * Shows a titled list of PickerUiModel options in a dialog and passes the chosen id to a listener.
 * The title resource, items and listener are set through chained setters and must be in place
 * before onViewCreated, because updateViews reads them once to fill the title and build the
 * adapter. A row tap calls the listener, if one is set, and then dismisses; the close button only
 * dismisses.
 */
package com.weltanor.common.ui.dialogs.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.R
import com.weltanor.common.ui.databinding.DialogPickerBinding
import com.weltanor.common.ui.dialogs.GadaDialog

class PickerDialog : GadaDialog() {
    companion object {
        var TAG = PickerDialog::class.java.name
    }

    private lateinit var binding: DialogPickerBinding
    private lateinit var adapter: PickerAdapter

    /**
     * Default title, used when setTitleRes is not called.
     */
    private var titleRes = R.string.all_label_select_reason
    private var items: List<PickerUiModel> = listOf()
    private var listener: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPickerBinding.inflate(LayoutInflater.from(context))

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
        // getString needs the fragment to be attached, and titleRes must be a string resource id.
        binding.textTitle.text = getString(titleRes)

        binding.buttonClose.setOnClickListener { dismiss() }

        adapter =
            PickerAdapter(items) {
                // With a null listener the choice is dropped, but the dialog still closes.
                listener?.invoke(it)

                dismiss()
            }

        binding.listOption.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.listOption.adapter = adapter
    }

    fun setTitleRes(titleRes: Int): PickerDialog {
        this.titleRes = titleRes

        return this
    }

    fun setItems(items: List<PickerUiModel>): PickerDialog {
        this.items = items

        return this
    }

    fun setListener(listener: (String) -> Unit): PickerDialog {
        this.listener = listener

        return this
    }
}
