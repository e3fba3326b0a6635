/*
 * Shows a dialog where the user picks one leave event type from a drop-down and hands that pick to
 * a callback on confirm. The subtitle travels in the arguments bundle set by newInstance. The list
 * of options comes from updateLeavesList and must be given before the drop-down is opened. On view
 * creation, updateViews clears the selection and wires the clicks. showLeaveOptions writes the
 * chosen entry into selectedLeaveType, and observe enables the confirm button once that value is
 * non-null.
 */
package com.weltanor.driver.ui.duty_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.common.ui.extensions.showDropDown
import com.weltanor.data.entities.LeaveEventType
import com.weltanor.driver.R
import com.weltanor.driver.databinding.DialogLeaveTypesBinding

/**
 * The default no-op listener lets the class be built with no arguments; a dialog built that way
 * does nothing on confirm.
 */
class LeaveEventsDialog(private val confirmClickListener: (LeaveEventType) -> Unit = {}): GadaDialog() {

    private lateinit var binding: DialogLeaveTypesBinding
    // Stays empty until updateLeavesList is called, so opening the drop-down earlier offers no
    // options.
    private var leaveEvents: List<LeaveEventType> = emptyList()
    // Null means nothing is chosen yet, which keeps the confirm button disabled.
    private val selectedLeaveType = MutableLiveData<LeaveEventType?>()

    companion object {
        private const val KEY_SUBTITLE = "key_subtitle"
        var TAG: String = LeaveEventsDialog::class.java.name
        @JvmStatic
        fun newInstance(subtitle: String, confirmClickListener: (LeaveEventType) -> Unit) = LeaveEventsDialog(confirmClickListener).apply {
            arguments = Bundle().apply {
                putString(KEY_SUBTITLE, subtitle)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLeaveTypesBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
        observe()
    }

    private fun updateViews() {
        binding.textDialogLeavesTitle.setText(getString(R.string.leave_dialog_title))
        // requireArguments throws if the dialog was not built through newInstance, since arguments
        // are then absent.
        binding.textDialogLeavesSubtitle.setText(requireArguments().getString(KEY_SUBTITLE))
        binding.dropdownLeaveSelection.setText(getString(R.string.drop_down_placeholder))
        binding.btnDialogConfirm.isEnabled = false

        // Reset on every view creation, so a recreated view starts with no selection and a
        // disabled confirm button.
        selectedLeaveType.value = null
        binding.dropdownLeaveSelection.setOnClickListener {
            showLeaveOptions()
        }
        binding.btnDialogConfirm.setOnClickListener {
            // Confirm only forwards a non-null selection and does not dismiss the dialog itself.
            selectedLeaveType.value?.let { confirmClickListener(it) }
        }
        binding.btnDialogCancel.setOnClickListener {
            dismiss()
        }
        binding.dialogLeavesClose.setOnClickListener {
            dismiss()
        }
    }

    fun updateLeavesList(leavesList: List<LeaveEventType>) {
        leaveEvents = leavesList
    }

    private fun showLeaveOptions() {
        // Labels are the non-null display names; the picked index is used to read the entry back
        // out of leaveEvents.
        showDropDown(binding.dropdownLeaveSelection, leaveEvents.mapNotNull { it.display_name }) { index ->
            selectedLeaveType.value = leaveEvents[index]
            binding.dropdownLeaveSelection.setText(selectedLeaveType.value?.display_name)
        }
    }

    private fun observe() {
        selectedLeaveType.observe(viewLifecycleOwner) {
            // Enabling is one-way here: the button is switched on once a type is chosen and is
            // never switched off again.
            if (it != null) {
                binding.btnDialogConfirm.isEnabled = true
            }
        }
    }
}
