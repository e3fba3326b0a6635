/*
 * Lists six listener events, one constant matching each callback of ExpandableLayoutListener.
 */
package com.weltanor.common.ui.widgets.expandable_layouts

enum class ExpandableLayoutListenerStatus {
    PreOpen, PreClose, Opened, Closed, AnimationStart, AnimationEnd
}
