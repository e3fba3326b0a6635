/*
 * A horizontal linear layout manager that fixes each item's width whenever its layout params are
 * created, splitting the padded width among the items meant to be visible.
 */
package com.weltanor.driver.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SpannedHorizontalLayoutManager(
    context: Context?,
    private val maxSpanItems: Int = 3,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * All three param factories pass through spanLayoutSize, so items get the span width however
     * their params are built.
     */
    override fun generateDefaultLayoutParams() = spanLayoutSize(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?) =
        spanLayoutSize(super.generateLayoutParams(c, attrs))

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams) =
        spanLayoutSize(super.generateLayoutParams(lp))

    // Sizes each item so that the visible span fits the available horizontal space.
    private fun spanLayoutSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        layoutParams.width = (horizontalSpace / spanItemCount).roundToInt()
        return layoutParams
    }

    /**
     * With fewer than 3 items they split the space; e.g. width 900 with 2 items gives 450 each,
     * while 5 items with maxSpanItems 3 give 300.
     */
    private val spanItemCount: Double get() = if (itemCount < 3) itemCount.toDouble() else maxSpanItems.toDouble()

    /**
     * Scrolls only when items outnumber the visible span.
     */
    override fun canScrollHorizontally() = itemCount > maxSpanItems

    private val horizontalSpace: Int get() = width - paddingRight - paddingLeft
    private val verticalSpace: Int get() = height - paddingBottom - paddingTop
}
