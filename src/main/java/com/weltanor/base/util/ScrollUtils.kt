package com.weltanor.base.util

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

class ScrollUtils {
    companion object {
        /**
         * Scroll to a specified view in the hierarchy of another view.
         *
         * @param scrollViewParent Parent ViewGroup that is a ScrollView.
         * @param view View to scroll to.
         */
        fun scrollToView(scrollViewParent: ScrollView, view: View, offsetY: Int = 20) {
            // Get deep child offset.
            val point = Point()
            // The view must lie inside scrollViewParent. The walk casts every ancestor to
            // ViewGroup, so a view outside it or detached throws.
            getDeepChildOffset(
                scrollViewParent as ViewGroup,
                view.parent,
                view,
                point
            )

            // Scroll to child.
            scrollViewParent.smoothScrollTo(0, point.y - offsetY)
        }

        fun scrollToView(scrollViewParent: NestedScrollView, view: View, offsetY: Int = 20) {
            // Get deep child offset.
            val point = Point()
            getDeepChildOffset(
                scrollViewParent as ViewGroup,
                view.parent,
                view,
                point
            )

            // Scroll to child.
            scrollViewParent.smoothScrollTo(0, point.y - offsetY)
        }

        /**
         * Used to get deep child offset.
         *
         *
         * 1. We need to scroll to child in scrollview, but the child may not the direct child to scrollview.
         * 2. So to get correct child position to scroll, we need to iterate through all of its parent views till the main parent.
         *
         * @param mainParent        Main Top parent.
         * @param parent            # Parent.
         * @param child             Child.
         * @param accumulatedOffset Accumulated Offset.
         */
        private fun getDeepChildOffset(
            mainParent: ViewGroup, parent: ViewParent, child: View,
            accumulatedOffset: Point
        ) {
            val parentGroup = parent as ViewGroup
            // left and top are relative to the immediate parent, so summing them up the chain
            // gives the position inside mainParent's content.
            accumulatedOffset.x += child.left
            accumulatedOffset.y += child.top
            // The offset of mainParent itself must not be added, so the walk stops here.
            if (parentGroup == mainParent) {
                return
            }
            getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
        }

    }
}
