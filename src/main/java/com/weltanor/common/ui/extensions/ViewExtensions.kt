/*
 * Extension helpers for Android views: they inflate layouts and bindings, toggle enabled state
 * with dimmed alpha, show and hide the keyboard, and set visibility. They also read and write
 * compound drawables by side and attach text, focus, search-query and menu expand callbacks. Many
 * setters compare the current value first, so repeating a call with an unchanged value leaves the
 * view alone. Each drawable property setter re-reads the other three sides and passes all four
 * back, so only one side changes.
 */
package com.weltanor.common.ui.extensions

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.weltanor.base.model.ClickableStringParam
import com.weltanor.base.util.DebounceTextWatcher
import com.weltanor.base.util.spannable.getClickableString
import com.weltanor.common.ui.R

/**
 * Alpha set by disableWithAlpha; enableWithAlpha restores full opacity with 1f.
 */
private const val DISABLE_ALPHA = 0.5F

fun ViewGroup.inflateView(layout: Int): View {
    // attachToRoot is false: the parent supplies layout params, but the caller must still add the
    // returned view.
    return LayoutInflater.from(context).inflate(layout, this, false)
}

inline fun <T : ViewBinding> ViewGroup.viewBinding(
    crossinline bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
): T {
    // The binding is inflated against this parent without being attached, as in inflateView.
    return bindingInflater.invoke(LayoutInflater.from(context), this, false)
}

inline fun View.onClick(crossinline onClickHandler: () -> Unit) {
    setOnClickListener { onClickHandler() }
}

fun View.disableWithAlpha() {
    isEnabled = false
    alpha = DISABLE_ALPHA
}

fun View.enableWithAlpha() {
    isEnabled = true
    alpha = 1f
}

/**
 * Acts only when enabled, so an already disabled view keeps whatever alpha it has.
 */
fun View.disableWithAlphaIfNot() {
    if (isEnabled) {
        disableWithAlpha()
    }
}

fun View.enableWithAlphaIfNot() {
    if (!isEnabled) {
        enableWithAlpha()
    }
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested before showSoftInput so the input method targets this view.
    requestFocus()
    imm.showSoftInput(this, 0)
}

fun View.hideKeyboard(): Boolean {
    // Returns the result of hideSoftInputFromWindow; any RuntimeException thrown here is swallowed
    // and reported as false.
    return try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (ignored: RuntimeException) {
        false
    }
}

fun View.visibleIfNot(): View = apply {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/**
 * Indices follow the left, top, right, bottom order of compoundDrawables; for example, setting
 * drawableTop keeps slots 0, 2 and 3 and replaces slot 1.
 */
var TextView.drawableStart: Drawable?
    get() = compoundDrawables[0]
    set(value) = setCompoundDrawablesWithIntrinsicBounds(
        value,
        drawableTop,
        drawableEnd,
        drawableBottom
    )

var TextView.drawableTop: Drawable?
    get() = compoundDrawables[1]
    set(value) = setCompoundDrawablesWithIntrinsicBounds(
        drawableStart,
        value,
        drawableEnd,
        drawableBottom
    )

var TextView.drawableEnd: Drawable?
    get() = compoundDrawables[2]
    set(value) = setCompoundDrawablesWithIntrinsicBounds(
        drawableStart,
        drawableTop,
        value,
        drawableBottom
    )

var TextView.drawableBottom: Drawable?
    get() = compoundDrawables[3]
    set(value) = setCompoundDrawablesWithIntrinsicBounds(
        drawableStart,
        drawableTop,
        drawableEnd,
        value
    )

fun View.goneIfNot(): View = apply {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.invisibleIfNot(): View = apply {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isInvisible(): Boolean = visibility == View.INVISIBLE

fun View.isGone(): Boolean = visibility == View.GONE

fun EditText.asString(): String = text.toString()

/**
 * A null error is written as an empty string; any other value is written only when it differs from
 * the current error.
 */
fun TextInputLayout.setErrorIfNot(newError: String?) {
    when {
        newError == null -> error = ""
        newError != error -> error = newError
    }
}

fun EditText.onTextChanged(onTextChangedHandler: (String) -> Unit) {
    addTextChangedListener(SimpleTextWatcher(onTextChangedHandler))
}

fun EditText.onTextChanged(
    debouncePeriod: Long,
    lifecycle: Lifecycle,
    onDebounceTextChange: (CharSequence) -> Unit
) {
    // Debouncing is handled by DebounceTextWatcher, which is given the period and lifecycle.
    addTextChangedListener(DebounceTextWatcher(debouncePeriod, lifecycle, onDebounceTextChange))
}

fun EditText.onFocusRemoved(onFocusRemoved: () -> Unit) {
    // Assigning onFocusChangeListener replaces any earlier listener, including one set by
    // onFocusChange.
    onFocusChangeListener =
        (View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) onFocusRemoved() })
}

fun EditText.onFocusChange(hasFocus: (Boolean) -> Unit) {
    onFocusChangeListener = (View.OnFocusChangeListener { _, focused -> hasFocus(focused) })
}

fun TextView.underLine() {
    // OR keeps the existing paint flags and adds underline.
    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}

fun TextView.setTextIfNot(newText: String) {
    if (newText != text.toString()) {
        text = newText
    }
}

fun TextView.setTextIfNot(newText: Spannable) {
    // Only characters are compared, so a Spannable with the same text but different spans is not
    // applied.
    if (newText.toString() != text.toString()) {
        text = newText
    }
}

fun TextView.setClickableString(text: String, vararg clickableStringsParams: ClickableStringParam) {
    setText(
        getClickableString(
            text = text,
            color = context.getColorCompat(R.color.teal_primary),
            clickableStringsParams = *clickableStringsParams
        )
    )
    // Without LinkMovementMethod the clickable spans would not receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Each of these helpers installs a new listener, so calling doOnQueryTextSubmit after this one
 * replaces the change callback.
 */
fun SearchView.doOnQueryTextChange(
    block: (String) -> Boolean
): SearchView.OnQueryTextListener = setOnQueryTextListener(onQueryTextChange = block)

fun SearchView.doOnQueryTextSubmit(
    block: (String) -> Boolean
): SearchView.OnQueryTextListener = setOnQueryTextListener(onQueryTextSubmit = block)

fun SearchView.setOnQueryTextListener(
    onQueryTextChange: ((String) -> Boolean)? = null,
    onQueryTextSubmit: ((String) -> Boolean)? = null
): SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
    // A missing callback returns false, reporting the event as not handled.
    override fun onQueryTextChange(newText: String) = onQueryTextChange?.invoke(newText) ?: false
    override fun onQueryTextSubmit(query: String) = onQueryTextSubmit?.invoke(query) ?: false
}.also { setOnQueryTextListener(it) }

/**
 * The callback gets true on expand and false on collapse, and its result is returned to the menu
 * item.
 */
inline fun MenuItem.setOnActionExpandListener(
    crossinline onExpand: (Boolean) -> Boolean
): MenuItem = setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem) = onExpand(true)
    override fun onMenuItemActionCollapse(item: MenuItem) = onExpand(false)
})

/**
 * Flags are inverted here: true means collapse.
 */
inline fun MenuItem.setOnActionCollapseListener(
    crossinline onCollapse: (Boolean) -> Boolean
): MenuItem = setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem) = onCollapse(false)
    override fun onMenuItemActionCollapse(item: MenuItem) = onCollapse(true)
})

/**
 * 0 leaves a side without a drawable; ids are given in left, top, right, bottom order.
 */
fun MaterialTextView.setCompoundDrawables(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0,
) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
