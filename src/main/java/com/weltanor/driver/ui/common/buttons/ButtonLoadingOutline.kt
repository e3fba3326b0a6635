/*
 * An outlined loading button that inflates layout_button_loading_outline and switches between
 * showing the button and showing a loading label with a spinner in its place. Both constructors
 * inflate the layout, find the three children and start in the non-loading state. It extends
 * RelativeLayout rather than ButtonLoading, so the ButtonLoading binding adapters do not target
 * it. It offers only the resource-id bind.
 */
package com.weltanor.driver.ui.common.buttons

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import com.weltanor.common.ui.extensions.disableWithAlphaIfNot
import com.weltanor.common.ui.extensions.enableWithAlphaIfNot
import com.weltanor.common.ui.extensions.invisibleIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.R

class ButtonLoadingOutline : RelativeLayout {

    private val button: Button
    private val textLoading: TextView
    private val loader: ProgressBar

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.layout_button_loading_outline, this, true)
        button = findViewById(R.id.button)
        textLoading = findViewById(R.id.text_loading)
        loader = findViewById(R.id.loader)
        // Called so every instance starts with the button visible and the label and spinner
        // hidden.
        hideLoader()
    }

    /**
     * Available only from API 21, and repeats the same inflate and lookup steps.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.layout_button_loading_outline, this, true)
        button = findViewById(R.id.button)
        textLoading = findViewById(R.id.text_loading)
        loader = findViewById(R.id.loader)
        hideLoader()
    }

    fun bind(
        @StringRes buttonTitleResId: Int,
        onClickCallback: () -> Unit,
    ) {
        button.text = context.getString(buttonTitleResId)
        // A new bind replaces the earlier click listener on the inner button.
        button.setOnClickListener { onClickCallback() }
    }

    fun hideLoader() {
        textLoading.invisibleIfNot()
        loader.invisibleIfNot()
        button.visibleIfNot()
    }

    fun showLoader(@StringRes loadingTextResId: Int) {
        button.invisibleIfNot()
        // The text is looked up on every call, so different loading states can show different
        // labels.
        textLoading.text = context.getString(loadingTextResId)
        textLoading.visibleIfNot()
        loader.visibleIfNot()
    }

    /**
     * Only the inner button changes state. The loading label and spinner are left as they are.
     */
    fun disableButton() { button.disableWithAlphaIfNot() }

    fun enableButton() { button.enableWithAlphaIfNot() }

}
