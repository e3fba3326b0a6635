/*
 * A one-argument Boolean callback tied to a delivery-confirm view binding that switches its button
 * layout between gone and visible.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.confirm

import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.databinding.FragmentDeliveryConfirmBinding
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Hides the button layout while true, shows it otherwise
internal class ButtonsVisibilityToggle(
    private val binding: FragmentDeliveryConfirmBinding
) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    /**
     * The arity 1 given to Lambda matches this single Boolean parameter.
     */
    override fun invoke(hideButtons: Boolean) {
        if (hideButtons)
            binding.layoutButtons.goneIfNot()
        else
            binding.layoutButtons.visibleIfNot()
    }
}
