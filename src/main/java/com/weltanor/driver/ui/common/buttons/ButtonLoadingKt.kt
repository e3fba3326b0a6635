/*
 * Data binding adapters that let layouts drive a ButtonLoading through bind: attributes, each one
 * forwarding to the matching ButtonLoading method.
 */
@file:JvmName("ButtonLoadingKt")

package com.weltanor.driver.ui.common.buttons

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("bind:buttonText", "bind:onClick")
fun bindButton(
    view: ButtonLoading,
    text: String,
    onClick: () -> Unit,
) {
    view.bind(text, onClick)
}

/**
 * This variant takes the title as a string resource id. As with the others, both attributes must
 * be set for it to apply.
 */
@BindingAdapter("bind:buttonTextRestId", "bind:onClick")
fun bindButton(
    view: ButtonLoading,
    @StringRes textResId: Int,
    onClick: () -> Unit,
) {
    view.bind(textResId, onClick)
}

@BindingAdapter("bind:enableLoader", "bind:loadingTextRestId")
fun showLoader(
    view: ButtonLoading,
    enableLoader: Boolean,
    @StringRes loadingTextRestId: Int,
) {
    // When false, the loader is hidden, but loadingTextRestId must still be given because the
    // adapter requires both attributes.
    if (enableLoader) {
        view.showLoader(loadingTextRestId)
    } else {
        view.hideLoader()
    }
}

@BindingAdapter("bind:disableUnless")
fun disableUnless(
    view: ButtonLoading,
    enable: Boolean
) {
    if (enable) {
        view.enableButton()
    } else {
        view.disableButton()
    }
}
