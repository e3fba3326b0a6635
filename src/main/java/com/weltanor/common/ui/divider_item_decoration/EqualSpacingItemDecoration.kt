package com.weltanor.common.ui.divider_item_decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [equalSpace] pixels between the items of a vertical list, none before the first.
 */
class EqualSpacingItemDecoration(private val equalSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = equalSpace
    }
}
