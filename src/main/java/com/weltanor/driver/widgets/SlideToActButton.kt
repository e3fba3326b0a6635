package com.weltanor.driver.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.StringRes
import com.google.android.material.textview.MaterialTextView

/**
 * A button that acts when slid: a drag from its start over at least [UNLOCK_FRACTION] of its
 * width unlocks it; a tap does nothing.
 */
class SlideToActButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    interface OnUnlockedListener {
        fun onUnlocked()
    }

    var onUnlockedListener: OnUnlockedListener? = null

    private var downX = 0f

    fun setButtonText(@StringRes textResId: Int) = setText(textResId)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP -> if (width > 0 && event.x - downX >= width * UNLOCK_FRACTION) {
                onUnlockedListener?.onUnlocked()
            }
        }
        return true
    }

    companion object {
        const val UNLOCK_FRACTION = 0.8f
    }
}
