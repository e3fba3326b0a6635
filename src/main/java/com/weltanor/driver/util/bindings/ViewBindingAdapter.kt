/*
 * Data-binding adapters that map a Boolean or a resource id onto a View's visibility, enabled
 * state or background.
 */
package com.weltanor.driver.util.bindings

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.weltanor.common.ui.extensions.disableWithAlphaIfNot
import com.weltanor.common.ui.extensions.enableWithAlphaIfNot

@BindingAdapter("bind:goneUnless")
fun goneUnless(view: View, visible: Boolean) {
    // GONE removes the view from layout, so siblings take its space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("bind:invisibleUnless")
fun invisibleUnless(view: View, visible: Boolean) {
    // INVISIBLE keeps the view's space in the layout.
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("bind:disableWithAlphaUnless")
fun disableWithAlphaUnless(view: View, enable: Boolean) {
    if (enable) view.enableWithAlphaIfNot()
    else view.disableWithAlphaIfNot()
}

@BindingAdapter("bind:backgroundResource")
fun setBackground(view: View, @DrawableRes resource: Int) {
    // The drawable is resolved against the view's context and its theme.
    view.background = ContextCompat.getDrawable(view.context, resource)
}
