/*
 * Data-binding adapters for text views. One resolves a color resource against the view's context
 * before applying it, and the other turns a BaseError into message text for a TextInputLayout.
 */
package com.weltanor.driver.util.bindings

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.weltanor.common.ui.extensions.setErrorIfNot
import com.weltanor.driver.util.validation.error.BaseError

@BindingAdapter("bind:textColorResource")
fun setTextColor(textView: TextView, @ColorRes resource: Int) {
    textView.setTextColor(ContextCompat.getColor(textView.context, resource))
}

@BindingAdapter("bind:setError")
fun showError(inputLayout: TextInputLayout, error: BaseError?) {
    // A null error passes null on.
    inputLayout.setErrorIfNot(error?.getError(inputLayout.context))
}
