/*
 * Click listener that ignores the clicked view, which may be null, and just runs the handler.
 */
package com.weltanor.driver.ui.tasks

import android.view.View

class ResetErrorLayoutClickListener(private val onClickHandler: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        onClickHandler()
    }
}
