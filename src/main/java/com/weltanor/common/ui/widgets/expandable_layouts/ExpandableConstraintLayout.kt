package com.weltanor.common.ui.widgets.expandable_layouts

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that opens (shows) and closes (hides) itself; without animation the change
 * is immediate, with it the layout fades in or out.
 */
class ExpandableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun expand(animate: Boolean = true) {
        animate().cancel()
        if (visibility == VISIBLE) {
            if (animate) animate().alpha(1f).start() else alpha = 1f
            return
        }
        visibility = VISIBLE
        if (animate) {
            alpha = 0f
            animate().alpha(1f).start()
        }
    }

    fun collapse(animate: Boolean = true) {
        if (visibility == GONE) return
        if (animate) {
            animate().alpha(0f).withEndAction { visibility = GONE; alpha = 1f }.start()
        } else {
            visibility = GONE
        }
    }
}
