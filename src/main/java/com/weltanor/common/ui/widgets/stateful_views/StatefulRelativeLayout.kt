/*
 * The error flag lives in hasError and only takes effect when the drawable state is rebuilt.
 * setError triggers that rebuild, and onCreateDrawableState then merges state_error into the
 * parent's states.
 */
package com.weltanor.common.ui.widgets.stateful_views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.weltanor.common.ui.R

/**
 * A relative layout that adds the error drawable state while [setError] is set to true.
 */
class StatefulRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    
    private var hasError = false
    private val ERROR_STATE = intArrayOf(R.attr.state_error)
    
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableStates = super.onCreateDrawableState(extraSpace + 1)
        if (hasError) {
            mergeDrawableStates(drawableStates, ERROR_STATE)
        }
        return drawableStates
    }
    
    fun setError(hasError: Boolean) {
        this.hasError = hasError
        // Without this refresh the new flag would not show until something else changes the view's
        // state.
        refreshDrawableState()
    }
}
