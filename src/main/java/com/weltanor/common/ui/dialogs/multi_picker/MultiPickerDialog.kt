/*
 * Shows a dialog of checkbox options backed by a MultiPickerViewModel shared with the parent
 * fragment, which supplies the title, the maximum and the items. When the view is created, it
 * first resets the view model's working selection, then wires the buttons and the list, then
 * observes items, error visibility and save-button state. Checkbox clicks go to the view model's
 * updateUi, and the new item list it produces flows back into the adapter. Save publishes the
 * selected ids and dismisses, while Close dismisses without publishing.
 */
package com.weltanor.common.ui.dialogs.multi_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.R
import com.weltanor.common.ui.databinding.DialogMultiPickerBinding
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.common.ui.extensions.disableWithAlphaIfNot
import com.weltanor.common.ui.extensions.enableWithAlphaIfNot

class MultiPickerDialog : GadaDialog() {

    private lateinit var adapter: MultiPickerAdapter

    private lateinit var binding: DialogMultiPickerBinding

    private lateinit var multiPickerViewModel: MultiPickerViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMultiPickerBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the parent fragment so that the caller that set the items and reads
        // selectedItemIds uses the same instance; requireParentFragment throws if the dialog has
        // no parent fragment.
        multiPickerViewModel =
            ViewModelProvider(requireParentFragment()).get(MultiPickerViewModel::class.java)
        updateViews()
        observeViewModel()
    }

    private fun updateViews() = binding.apply {
        // Restores the working selection from the last submitted ids, so choices left unsaved by
        // an earlier Close are discarded.
        multiPickerViewModel.resetItems()
        textTitle.text = getString(multiPickerViewModel.titleRes)
        textErrorMessage.text = getString(
            R.string.all_maximum_error_message, multiPickerViewModel.maximum
        )
        buttonSave.setOnClickListener {
            multiPickerViewModel.submitSelectedItemIds()
            dismiss()
        }
        buttonClose.setOnClickListener { dismiss() }
        this@MultiPickerDialog.adapter = MultiPickerAdapter(arrayListOf(), multiPickerViewModel::updateUi)
        listOption.apply {
            layoutManager = LinearLayoutManager(this@MultiPickerDialog.context, RecyclerView.VERTICAL, false)
            adapter = this@MultiPickerDialog.adapter
        }
    }

    private fun observeViewModel() {
        multiPickerViewModel.apply {
            items.observe(viewLifecycleOwner, adapter::submitList)
            showErrorMessage.observe(viewLifecycleOwner) {
                if (it) binding.layoutErrorMessage.visibility = View.VISIBLE
                else binding.layoutErrorMessage.visibility = View.GONE
            }

            disableButton.observe(viewLifecycleOwner) {
                if (it) binding.buttonSave.disableWithAlphaIfNot() else binding.buttonSave.enableWithAlphaIfNot()
            }
        }
    }

    companion object {
        var TAG: String = MultiPickerDialog::class.java.name
    }
}
