/*
 * Shrinks the spanned text by 1.5 and raises its baseline by the lost ascent, scaled by one minus
 * the shift fraction. Measuring applies the same change.
 */
package com.weltanor.base.util.span

import android.text.TextPaint
import android.text.style.SuperscriptSpan

/**
 * Custom superscript that shrinks the text and aligns it to the top of the surrounding text.
 */
class TopAlignSuperscriptSpan(
    shiftPercentage: Float
) : SuperscriptSpan() {
    private val fontScale = 1.5
    private var shiftPercentage = 0F

    init {
        // Values outside the open range 0 to 1, including 0, keep the shift at 0, which means full
        // top alignment.
        if (shiftPercentage > 0 && shiftPercentage < 1) {
            this.shiftPercentage = shiftPercentage
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        // Read before resizing, since the lift is the difference between the old and new ascent.
        val ascent = tp.ascent()

        tp.textSize = (tp.textSize / fontScale).toFloat()

        val ascent2 = tp.fontMetrics.ascent

        // Ascents are negative, so the result moves text up; for example, ascent -30 shrinking to
        // -20 with shift 0 adds -10.
        tp.baselineShift += (ascent - ascent * shiftPercentage - (ascent2 - ascent2 * shiftPercentage)).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }
}
