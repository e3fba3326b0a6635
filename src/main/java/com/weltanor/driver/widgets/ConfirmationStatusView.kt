/*
 * Compound view that shows a driver's confirmation status and the buttons to answer or change it.
 * Both constructors inflate the same layout into this LinearLayout, cache the child views and fill
 * two maps from status strings to message and icon resources. renderDriverConfirmationStatus reads
 * those maps and the config's start and end times to set the text, the icon and the button state.
 * onConfirmButtonClick and onChangeButtonClick attach the caller's handlers. Rendering can be
 * repeated, and each call overwrites only what its branches touch.
 */
package com.weltanor.driver.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.weltanor.base.extensions.isInBetween
import com.weltanor.common.ui.extensions.getDrawableCompat
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.setDrawableStart
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.data.entities.DriverConfirmation
import com.weltanor.data.entities.DriverConfirmationConfig
import com.weltanor.driver.R

import java.util.Date

class ConfirmationStatusView : LinearLayout {

    /**
     * Keyed by the raw status string. "available" has a message but no icon, so rendering it
     * clears the start drawable.
     */
    private val confirmationStatusMessages = hashMapOf<String, Int>()
    private val confirmationStatusIcons = hashMapOf<String, Int>()

    private lateinit var textNextDayDate: MaterialTextView
    private lateinit var textStatus: MaterialTextView
    private lateinit var buttonConfirm: MaterialButton
    private lateinit var buttonChange: MaterialButton

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // attachToRoot true adds the layout's children directly to this view, which lets the
        // findViewById calls below resolve them.
        LayoutInflater.from(context).inflate(R.layout.layout_confirmation_status, this, true)
        textNextDayDate = findViewById(R.id.text_next_day_date)
        textStatus = findViewById(R.id.text_status)
        buttonConfirm = findViewById(R.id.button_confirm)
        buttonConfirm.text = context.getString(R.string.confirmation_status_label_answer)
        buttonChange = findViewById(R.id.button_change)
        buttonChange.text = context.getString(R.string.all_label_change)

        confirmationStatusMessages["available"] = R.string.confirmation_status_label_not_answered
        confirmationStatusMessages["not_available"] = R.string.confirmation_status_label_not_coming_to_job
        confirmationStatusIcons["not_available"] = R.drawable.ic_red_cross_outlined
        confirmationStatusMessages["confirmed"] = R.string.confirmation_status_label_coming_to_job
        confirmationStatusIcons["confirmed"] = R.drawable.ic_green_check_outlined
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_confirmation_status, this, true)
        textNextDayDate = findViewById(R.id.text_next_day_date)
        textStatus = findViewById(R.id.text_status)
        buttonConfirm = findViewById(R.id.button_confirm)
        buttonConfirm.text = context.getString(R.string.confirmation_status_label_answer)
        buttonChange = findViewById(R.id.button_change)
        buttonChange.text = context.getString(R.string.all_label_change)

        confirmationStatusMessages["available"] = R.string.confirmation_status_label_not_answered
        confirmationStatusMessages["not_available"] = R.string.confirmation_status_label_not_coming_to_job
        confirmationStatusIcons["not_available"] = R.drawable.ic_red_cross_outlined
        confirmationStatusMessages["confirmed"] = R.string.confirmation_status_label_coming_to_job
        confirmationStatusIcons["confirmed"] = R.drawable.ic_green_check_outlined
    }

    fun renderDriverConfirmationStatus(
        driverConfirmationConfig: DriverConfirmationConfig,
        driverConfirmation: DriverConfirmation?
    ) {
        // A null confirmation returns early and leaves whatever the previous call rendered.
        if (driverConfirmation == null) return
        val isInBetween = Date().isInBetween(
            driverConfirmationConfig.confirmation_start_time,
            driverConfirmationConfig.confirmation_end_time
        )
        val message = confirmationStatusMessages[driverConfirmation.status]
        val icon = confirmationStatusIcons[driverConfirmation.status]
        // An unknown status clears the icon. A missing message, however, leaves the previous text
        // in place.
        if (icon != null) {
            textStatus.setDrawableStart(context.getDrawableCompat(icon))
        } else {
            textStatus.setDrawableStart(null)
        }
        if (message != null) {
            // This message takes one format argument: the leave event type's display name, or an
            // empty string when there is none.
            if ("not_available" == driverConfirmation.status) {
                val leaveEventTypeName = driverConfirmation.leave_event_type?.display_name.orEmpty()
                textStatus.text = context.getString(message, leaveEventTypeName)
            } else {
                textStatus.text = context.getString(message)
            }
        }
        if (isInBetween) {
            buttonConfirm.text = context.getString(R.string.confirmation_status_label_answer)
            buttonConfirm.isEnabled = true
            // Inside the window, "available" shows only the answer button, and every other status
            // shows only the change button.
            if ("available" == driverConfirmation.status) {
                buttonConfirm.visibleIfNot()
                buttonChange.goneIfNot()
            } else {
                buttonConfirm.goneIfNot()
                buttonChange.visibleIfNot()
            }
        } else {
            // Outside the window the answer button is disabled and relabelled. Neither button's
            // visibility changes here, so each keeps the state left by the previous render or by
            // the layout.
            buttonConfirm.text = context.getString(R.string.confirmation_status_label_cannot_change)
            buttonConfirm.isEnabled = false
        }
    }

    /**
     * Each call replaces the button's previous listener, so only the latest callback runs.
     */
    fun onConfirmButtonClick(callback: () -> Unit) {
        buttonConfirm.setOnClickListener {
            callback()
        }
    }

    fun onChangeButtonClick(callback: () -> Unit) {
        buttonChange.setOnClickListener {
            callback()
        }
    }
}
