package com.weltanor.driver.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.button.MaterialButton

/**
 * A toggle-group button that a second tap does not uncheck: only another button of the group does.
 */
class MaterialButtonDontToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    override fun toggle() {
        if (!isChecked) super.toggle()
    }
}
