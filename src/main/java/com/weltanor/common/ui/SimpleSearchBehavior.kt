/*
 * Turns a TextView's edits into debounced callbacks. Each text change sets a state flow. A
 * coroutine in the view's lifecycle scope collects that flow after debounceMillis of quiet, so
 * typing "abc" quickly yields one call with "abc".
 */
package com.weltanor.common.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class SimpleSearchBehavior(textView: TextView, debounceMillis: Long = 300, onTextChanged: (String) -> Unit) {
	private val currentText = MutableStateFlow("")

	init {
		// Only wired up when the view already has a lifecycle owner
		textView.findViewTreeLifecycleOwner()?.let { owner ->
			owner.lifecycleScope.launch {
				// The initial empty string also reaches onTextChanged once, after the delay. The
				// state flow drops a value equal to the current one, so repeated identical text
				// gives no new call.
				currentText.debounce(debounceMillis).collect {
					onTextChanged.invoke(it)
				}
			}

			textView.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					currentText.value = s.toString()
				}

				override fun afterTextChanged(s: Editable?) {}
			})
		}
	}

}
