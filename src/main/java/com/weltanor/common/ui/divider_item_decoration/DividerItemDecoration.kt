/*
 * Paints a drawable as row dividers over a RecyclerView. onDrawOver runs after the children draw,
 * so each line sits on top of the items rather than in space reserved by offsets.
 */
package com.weltanor.common.ui.divider_item_decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [image] as a divider below every item but the last, across the list's padded width.
 */
class DividerItemDecoration(context: Context, @DrawableRes image: Int) : RecyclerView.ItemDecoration() {
    private val divider: Drawable = requireNotNull(ContextCompat.getDrawable(context, image))

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // With zero or one attached child the range is empty and nothing is drawn.
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            // A drawable reporting zero or negative intrinsic height is still drawn one pixel
            // tall.
            divider.setBounds(left, top, right, top + divider.intrinsicHeight.coerceAtLeast(1))
            divider.draw(canvas)
        }
    }
}
