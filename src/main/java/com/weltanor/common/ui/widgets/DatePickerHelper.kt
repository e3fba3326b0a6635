/*
 * Builds and shows a Material date picker dialog whose selectable range is limited by optional
 * start and end bounds. Each bound adds a validator and also sets the edge of the calendar, and
 * all validators must accept a date for it to be selectable. The calendar opens at openAtDate, or
 * at the end bound if that is not given. The chosen date is passed to the optional listener, and
 * every call shows a new dialog.
 */
package com.weltanor.common.ui.widgets

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

object DatePickerHelper {

    fun render(
        fragmentManager: FragmentManager,
        selectionDate: Long? = null,
        startDateConstraint: Long? = null,
        endDateConstraint: Long? = null,
        openAtDate: Long? = null,
        positiveButtonClickListener: ((Long) -> Unit)? = null
    ) {
        val calendarConstraint = CalendarConstraints.Builder()

        calendarConstraint.apply {
            val validators = ArrayList<CalendarConstraints.DateValidator>()
            // One bound limits dates in one direction only, and setStart or setEnd limits the
            // months the calendar can scroll to.
            if (startDateConstraint != null) {
                validators.add(DateValidatorPointForward.from(startDateConstraint))
                setStart(startDateConstraint)
            }
            if (endDateConstraint != null) {
                validators.add(DateValidatorPointBackward.before(endDateConstraint))
                setEnd(endDateConstraint)
            }
            // With neither bound the list is empty, so no date is rejected.
            setValidator(CompositeDateValidator.allOf(validators))

            if (openAtDate != null) {
                setOpenAt(openAtDate)
            } else if (endDateConstraint != null) {
                setOpenAt(endDateConstraint)
            }
        }

        val datePicker = MaterialDatePicker.Builder.datePicker().apply {
            setCalendarConstraints(calendarConstraint.build())
            // A null selection leaves no date preselected.
            setSelection(selectionDate)
        }.build()

        if (positiveButtonClickListener != null) {
            datePicker.addOnPositiveButtonClickListener(
                MaterialPickerOnPositiveButtonClickListener {
                    positiveButtonClickListener(it)
                }
            )
        }

        // The dialog is shown under a fixed tag in the given fragment manager.
        datePicker.show(fragmentManager, "date-picker-dialog")
    }
}
