/*
 * Shows a confirmation dialog that tells the driver how far away a task of a given type is, then
 * lets them go back or continue. The distance, unit code and task-type code are put into the
 * fragment arguments by newInstance and read lazily when the view is built. The continue action is
 * kept outside the bundle, so it must be attached through setContinueListener on the instance that
 * is shown. Without a listener, continue only dismisses the dialog.
 */
package com.weltanor.driver.ui.common.dialogs

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.common.ui.extensions.format
import com.weltanor.driver.R
import com.weltanor.driver.databinding.DialogRadiusRestrictionBinding
import java.util.Locale

class RadiusRestrictionDialog : GadaDialog() {

    companion object {
        private const val KEY_DISTANCE = "key_distance"
        private const val KEY_UNIT = "key_unit"
        private const val KEY_TASK_TYPE = "key_task_type"

        val TAG = RadiusRestrictionDialog::class.java.name

        /**
         * Stores the raw codes rather than localized text, so that init can map them to string
         * resources.
         */
        fun newInstance(
            distance: Float,
            unit: String,
            taskType: String
        ) = RadiusRestrictionDialog().apply {
            arguments = Bundle().apply {
                putFloat(KEY_DISTANCE, distance)
                putString(KEY_UNIT, unit)
                putString(KEY_TASK_TYPE, taskType)
            }
        }
    }

    private var continueListener: (() -> Unit)? = null

    private val distance: Float by lazy {
        // If the key is missing, getFloat returns 0f. The elvis operator covers the case where no
        // arguments were set at all.
        arguments?.getFloat(KEY_DISTANCE) ?: 0f
    }

    private val unit: String by lazy {
        arguments?.getString(KEY_UNIT) ?: ""
    }

    private val taskType: String by lazy {
        arguments?.getString(KEY_TASK_TYPE) ?: ""
    }

    private lateinit var binding: DialogRadiusRestrictionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates from the fragment's context without the container passed in, so the layout is
        // not attached to a parent here.
        binding = DialogRadiusRestrictionBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Any code other than the three known ones gives an empty label, and the message is still
        // built with that slot left blank.
        val taskTypeText = when (taskType) {
            "pickup" -> getString(R.string.all_label_pickup)
            "return" -> getString(R.string.all_label_return)
            "delivery" -> getString(R.string.all_label_delivery)
            else -> ""
        }

        // Unknown units map to an empty string, so only the formatted number appears before the
        // space.
        val unitText = when (unit) {
            "km" -> getString(R.string.all_label_distance_unit_km)
            "m" -> getString(R.string.all_label_distance_unit_m)
            else -> ""
        }

        // The distance and unit label are joined with one space; for example, 1.5 with "km"
        // becomes the formatted 1.5 followed by the km label. The task label is lowercased in the
        // device locale. The resulting string resource is parsed as HTML, so any markup in it is
        // rendered as styling.
        binding.textMessage.text = Html.fromHtml(
            getString(
                R.string.radius_restriction_message,
                "${distance.format(2)} $unitText",
                taskTypeText.lowercase(Locale.getDefault())
            )
        )

        // The listener runs before dismiss. If no listener was set, the tap only closes the
        // dialog.
        binding.btnDialogContinue.setOnClickListener {
            continueListener?.invoke()
            dismiss()
        }

        binding.btnDialogBack.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns this dialog via apply, so the call can be chained straight after newInstance.
     */
    fun setContinueListener(listener: () -> Unit) = apply {
        continueListener = listener
    }
}
