/*
 * Shows a cancellation status as a colored text label: render maps a status string to a color and
 * a title and applies both to this same text view. Statuses it does not recognize leave the
 * current text and color unchanged.
 */
package com.weltanor.driver.widgets.task_type_label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.textview.MaterialTextView
import com.weltanor.common.ui.extensions.getColorCompat
import com.weltanor.driver.R

class StatusLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    private val paddingVertical = resources.getDimension(R.dimen.all_spacing_4).toInt()
    private val paddingHorizontal = resources.getDimension(R.dimen.all_spacing_8).toInt()
    private lateinit var taskLabel: MaterialTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_status_label, null)
        // taskLabel refers to this view itself, so render restyles the label directly.
        taskLabel = this
    }

    /**
     * Only the exact lowercase strings "pending" and "cancelled" are matched; any other value
     * keeps both resource ids null.
     */
    fun render(status : String) {
        var colorRes : Int? = null
        var titleRes : Int? = null

        when(status){
            "pending" -> {
                colorRes = R.color.warning
                titleRes = R.string.cancellation_status_label_pending
            }
            "cancelled" -> {
                colorRes = R.color.error
                titleRes = R.string.cancellation_status_label_cancelled
            }
        }

        // Color and title are applied independently, and each null id simply skips its setter.
        colorRes?.let {
            taskLabel.setTextColor(context.getColorCompat(it))
        }
        titleRes?.let {
            taskLabel.text = context.getString(it)
        }
    }


}
