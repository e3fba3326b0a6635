/*
 * Asks the driver whether the shown location is correct through a yes/no toggle and reports the
 * answer when the complete button is pressed. The delivery counts travel in the arguments Bundle,
 * while the three callbacks are assigned straight onto fields by newInstance. Picking an option
 * records it in selectedLocationOption, relabels the complete button and fires the matching
 * immediate callback. Pressing the button with no option picked shows an error on the toggle. With
 * an option picked, it dismisses and hands the choice to onSubmit. The dialog is never cancelable.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.base.util.Constants
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.driver.R
import com.weltanor.driver.databinding.DialogLocationFeedbackBinding
import com.weltanor.driver.widgets.toggle_options.ToggleButtonType
import com.weltanor.driver.widgets.toggle_options.ToggleOptionSelectListener
import com.weltanor.driver.widgets.toggle_options.ToggleOptionsListenerType

class LocationFeedbackDialog : GadaDialog() {

    companion object {
        val TAG: String = LocationFeedbackDialog::class.java.name

        const val KEY_CURRENT_DELIVERY = "key_current_delivery"
        const val KEY_TOTAL_DELIVERIES = "key_total_deliveries"

        @JvmStatic
        fun newInstance(
            currentDelivery: Int = -1,
            totalDeliveries: Int = -1,
            locationCorrectCallback: () -> Unit = Constants.EMPTY_CLICK_ACTION,
            locationIncorrectCallback: () -> Unit = Constants.EMPTY_CLICK_ACTION,
            onSubmit: (ToggleButtonType) -> Unit = { },
        ): LocationFeedbackDialog {
            val fragment = LocationFeedbackDialog()
            fragment.locationCorrectCallback = locationCorrectCallback
            fragment.locationIncorrectCallback = locationIncorrectCallback
            fragment.onSubmit = onSubmit

            val bundle = Bundle()
            bundle.putInt(KEY_CURRENT_DELIVERY, currentDelivery)
            bundle.putInt(KEY_TOTAL_DELIVERIES, totalDeliveries)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: DialogLocationFeedbackBinding
    /**
     * Stays null until the toggle reports a choice; the complete button uses this null to decide
     * between showing an error and submitting.
     */
    internal var selectedLocationOption: ToggleButtonType? = null
    /**
     * Fires at the moment "yes" is picked, separately from and before onSubmit.
     */
    internal var locationCorrectCallback: () -> Unit = Constants.EMPTY_CLICK_ACTION
    /**
     * Fires at the moment "no" is picked, before any submit.
     */
    internal var locationIncorrectCallback: () -> Unit = Constants.EMPTY_CLICK_ACTION
    /**
     * Receives the final choice only after the complete button is pressed with an option chosen.
     */
    private var onSubmit: (ToggleButtonType) -> Unit = { }

    /**
     * Reads lazily from the Bundle; the !! throws only if arguments is null, and a missing key
     * yields 0 rather than failing.
     */
    private val currentDelivery: Int by lazy {
        arguments?.getInt(KEY_CURRENT_DELIVERY)!!
    }
    private val totalDeliveries: Int by lazy {
        arguments?.getInt(KEY_TOTAL_DELIVERIES)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base result is discarded; the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogLocationFeedbackBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() {
        setCancelable(false)
        binding.run {
            when {
                // Either count being negative, as with both -1 defaults, shows the task-completed
                // text; 2 and 5 would instead format the count string with 2 and 5, and 0 still
                // counts as valid.
                currentDelivery < 0 || totalDeliveries < 0 ->
                    textDeliveriesCount.text =
                        getString(R.string.delivery_finish_task_has_been_completed_text)
                else ->
                    textDeliveriesCount.setText(
                        getString(
                            R.string.delivery_finish_deliveries_count_text,
                            currentDelivery,
                            totalDeliveries,
                        ),
                    )
            }

            // Binds the question and the yes and no labels, plus a listener that runs on every
            // option report.
            toggleLocationAccuracy.bind(getString(R.string.delivery_finish_location_correct_question),
                getString(R.string.all_label_yes),
                getString(R.string.all_label_no),
                object : ToggleOptionSelectListener {
                    override fun onOptionSelected(option: ToggleOptionsListenerType) {
                        // Clears an error left by an earlier press of the complete button with
                        // nothing chosen.
                        toggleLocationAccuracy.resetError()

                        when (option) {
                            is ToggleOptionsListenerType.PositiveButtonListener -> {
                                selectedLocationOption = ToggleButtonType.POSITIVE
                                binding.buttonCompleteDelivery.text =
                                    getString(R.string.delivery_finish_button_title)
                                // Runs each time a positive option is reported, so choosing yes
                                // again fires it again.
                                locationCorrectCallback.invoke()
                            }

                            is ToggleOptionsListenerType.NegativeButtonListener -> {
                                // Replaces any earlier positive choice; the last choice reported
                                // is the one submitted.
                                selectedLocationOption = ToggleButtonType.NEGATIVE
                                binding.buttonCompleteDelivery.text =
                                    getString(R.string.all_label_change_location_information)
                                locationIncorrectCallback.invoke()
                            }

                            else -> {}
                        }
                    }
                })

            buttonCompleteDelivery.setOnClickListener {
                when (selectedLocationOption) {
                    // Nothing chosen yet: the dialog stays open and the toggle shows its error.
                    null -> toggleLocationAccuracy.showError()
                    else -> {
                        // Dismisses first, then reports the choice; the !! is needed because the
                        // mutable field cannot be smart-cast, and this branch runs only when it is
                        // non-null.
                        dismiss()
                        onSubmit.invoke(selectedLocationOption!!)
                    }
                }
            }
        }
    }
}
