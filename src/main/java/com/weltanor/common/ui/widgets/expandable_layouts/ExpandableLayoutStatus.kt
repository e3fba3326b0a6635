/*
 * Animation state of an expandable layout: at rest, expanding or collapsing.
 */
package com.weltanor.common.ui.widgets.expandable_layouts

enum class ExpandableLayoutStatus {
    IDLE,
    EXPANDING,
    COLLAPSING
}
