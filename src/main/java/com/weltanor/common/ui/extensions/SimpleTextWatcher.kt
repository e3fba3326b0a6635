/*
 * Turns TextWatcher into a single callback that receives the edited text.
 */
package com.weltanor.common.ui.extensions

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(
    private val onTextChangedHandler: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Runs after each edit and passes the whole current text; a null Editable is skipped.
        s?.let { onTextChangedHandler(it.toString()) }
    }
}
