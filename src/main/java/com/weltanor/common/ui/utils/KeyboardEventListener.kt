package com.weltanor.common.ui.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Reports whether the soft keyboard is open (the visible window is more than a quarter shorter
 * than the screen) each time that changes, until the activity is destroyed.
 */
class KeyboardEventListener(
    private val activity: FragmentActivity,
    private val callback: (isKeyboardOpen: Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var lastState: Boolean? = null
    private val rootView = activity.window.decorView.rootView

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onGlobalLayout() {
        val visible = Rect().also { rootView.getWindowVisibleDisplayFrame(it) }
        val screenHeight = rootView.height
        val isOpen = screenHeight > 0 && screenHeight - visible.height() > screenHeight / 4
        if (isOpen != lastState) {
            lastState = isOpen
            callback(isOpen)
        }
    }
}
