package com.weltanor.common.ui.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/** Opens [url] in the browser (there is no custom-tabs library in the build). */
fun Context.customTab(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/**
 * The number with exactly [digits] decimals, e.g. 1.5f.format(2) is "1.50".
 */
fun Float.format(digits: Int): String = "%.${digits}f".format(this)

/** The end (relative) compound drawable, or null. */
fun TextView.getDrawableEnd(): Drawable? = compoundDrawablesRelative[2]

fun TextView.setDrawableStart(drawable: Drawable?) {
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3])
}

fun TextView.setDrawableTop(drawable: Drawable?) {
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(current[0], drawable, current[2], current[3])
}

/**
 * "08:00 - 17:00" from times such as "08:00:00"; "-" when either is missing.
 */
@Suppress("unused")
fun Fragment.getOpeningHour(openingHour: String?, closingHour: String?): String =
    if (openingHour.isNullOrBlank() || closingHour.isNullOrBlank()) "-"
    else "${openingHour.take(5)} - ${closingHour.take(5)}"
