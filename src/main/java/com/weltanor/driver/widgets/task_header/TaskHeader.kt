/*
 * Header that shows a task's type label and its current and total step numbers. Both constructors
 * inflate the same layout and find the two child views. render fills them from a TaskHeaderUiModel
 * and then shows the header, and hide only changes its visibility.
 */
package com.weltanor.driver.widgets.task_header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.R
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelView

class TaskHeader : LinearLayout {

    private lateinit var taskTypeLabel: TaskTypeLabelView
    private lateinit var taskStepCountLabel: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_task_header, this, true)
        taskTypeLabel = findViewById(R.id.task_type_label)
        taskStepCountLabel = findViewById(R.id.text_task_step_count)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_task_header, this, true)
        taskTypeLabel = findViewById(R.id.task_type_label)
        taskStepCountLabel = findViewById(R.id.text_task_step_count)
    }

    fun render(taskHeaderUiModel: TaskHeaderUiModel) {
        taskTypeLabel.render(taskHeaderUiModel.taskTypeLabelUiModel)

        // currentStep and totalSteps fill the string's two format arguments in that order, for
        // example 2 then 5.
        taskStepCountLabel.text = context.getString(
            R.string.task_label_steps_count,
            taskHeaderUiModel.currentStep,
            taskHeaderUiModel.totalSteps
        )
        // This runs after the labels are filled, and it acts on this header itself, not on a
        // child.
        visibleIfNot()
    }

    fun hide() {
        // The labels keep the last rendered text.
        goneIfNot()
    }
}
