/*
 * Callbacks for an expandable layout's open and close steps and its animation start and end.
 */
package com.weltanor.common.ui.widgets.expandable_layouts

interface ExpandableLayoutListener {
    fun onPreOpen()
    fun onPreClose()
    fun onOpened()
    fun onClosed()

    fun onAnimationStart(status: ExpandableLayoutStatus)
    fun onAnimationEnd(status: ExpandableLayoutStatus)
}
