/*
 * A compound slide button that can switch to a loading state. Its layout holds a SlideToActButton,
 * a loading text and a spinner, and the view shows either the button alone or the text and spinner
 * together. Callers call bind to set the label and the callback, and then move between showLoader
 * and hideLoader around their work; enable and disable only change whether the button accepts
 * input.
 */
package com.weltanor.driver.ui.common.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import com.google.android.material.textview.MaterialTextView
import com.weltanor.common.ui.extensions.invisibleIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.R
import com.weltanor.driver.widgets.SlideToActButton

class SlideButtonLoading : RelativeLayout {

    private val button: SlideToActButton
    private val textLoading: MaterialTextView
    private val loader: ProgressBar

    /**
     * The init block runs after whichever constructor's super call, so context is ready for
     * inflating. The three views can therefore be non-null vals, and each new instance starts in
     * the non-loading state.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_slide_button_loading, this, true)
        button = findViewById(R.id.button)
        textLoading = findViewById(R.id.text_loading)
        loader = findViewById(R.id.loader)
        hideLoader()
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Each call re-enables the button and replaces the unlock listener, so binding again drops the
     * previous callback.
     */
    fun bind(
        @StringRes buttonTextResId: Int,
        onClickCallback: () -> Unit
    ) {
        button.apply {
            isEnabled = true
            setButtonText(buttonTextResId)
            onUnlockedListener = object : SlideToActButton.OnUnlockedListener {
                override fun onUnlocked() {
                    onClickCallback()
                }
            }
        }
    }

    fun disable() {
        button.isEnabled = false
    }

    fun enable() {
        button.isEnabled = true
    }

    /**
     * This is the opposite of showLoader: the button comes back and the loading text and spinner
     * go.
     */
    fun hideLoader() {
        textLoading.invisibleIfNot()
        loader.invisibleIfNot()
        button.visibleIfNot()
    }

    /**
     * The button is hidden before the text is set, so the old label is never shown next to the
     * loading message.
     */
    fun showLoader(@StringRes loadingTextResId: Int) {
        button.invisibleIfNot()
        textLoading.text = context.getString(loadingTextResId)
        textLoading.visibleIfNot()
        loader.visibleIfNot()
    }
}
