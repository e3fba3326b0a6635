/*
 * Renders a TaskTypeLabelUiModel onto this text view. render applies the model's text color,
 * background and padding, then sets the title. When the model describes a delivery split into more
 * than one part, the title gets a sequence suffix.
 */
package com.weltanor.driver.widgets.task_type_label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.textview.MaterialTextView
import com.weltanor.common.ui.extensions.getColorCompat
import com.weltanor.driver.R

class TaskTypeLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    private val paddingVertical = resources.getDimension(R.dimen.all_spacing_4).toInt()
    private val paddingHorizontal = resources.getDimension(R.dimen.all_spacing_8).toInt()
    private lateinit var taskLabel: MaterialTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_task_type_label, null)
        // taskLabel is this view, so all rendering acts on the label itself.
        taskLabel = this
    }

    fun render(taskTypeLabelUiModel: TaskTypeLabelUiModel) {
        taskLabel.setTextColor(context.getColorCompat(taskTypeLabelUiModel.headerTaskTypeTitleColorRes))
        taskLabel.setBackgroundResource(taskTypeLabelUiModel.headerTaskTypeTitleBackgroundRes)
        // Padding is set after setBackgroundResource, because that call can replace the view's
        // padding with the background drawable's own.
        taskLabel.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        // A suffix is added only when splitTotal exceeds 1. For example, title "Delivery" with
        // sequence 2 and total 3 yields "Delivery (2/3)", while a total of 1 or null leaves the
        // title as is.
        val labelText =
            taskTypeLabelUiModel.headerTaskTypeTitle.let { baseText ->
                if (taskTypeLabelUiModel.splitTotal != null && taskTypeLabelUiModel.splitTotal!! > 1) {
                    val splitSeq = taskTypeLabelUiModel.splitSequence
                    "$baseText ($splitSeq/${taskTypeLabelUiModel.splitTotal})"
                } else {
                    baseText
                }
            }
        taskLabel.text = labelText
    }
}
