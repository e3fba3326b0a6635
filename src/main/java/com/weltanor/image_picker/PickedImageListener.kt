/*
 * Single-method callback, so callers can pass a lambda for taps.
 */
package com.weltanor.image_picker

fun interface PickedImageListener {
    fun onItemClick(clicked: PickedImageListenerType)
}
