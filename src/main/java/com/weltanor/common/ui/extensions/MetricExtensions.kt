/*
 * Converts between dp, sp and pixels using one shared DisplayMetrics, which starts from the system
 * resources and can be replaced by assignment.
 */
package com.weltanor.common.ui.extensions

import android.content.res.Resources
import android.util.DisplayMetrics

var displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

val Int.dpToPx: Int
    get() = (this * displayMetrics.density).toInt()

val Int.pxToDp: Int
    get() = (this / displayMetrics.density).toInt()

val Int.spToPx: Int
    get() = (this * displayMetrics.scaledDensity).toInt()

val Float.dpToPx: Float
    get() = (this * displayMetrics.density)

val Float.pxToDp: Float
    get() = (this / displayMetrics.density)

val Float.spToPx: Float
    get() = (this * displayMetrics.scaledDensity)
