/*
 * Gives fragments the same store-listing shortcut, passing the market URI and the web page for
 * this package.
 */
package com.weltanor.driver.extensions

import androidx.fragment.app.Fragment
import com.weltanor.common.ui.extensions.openPlayStore

fun Fragment.openPlayStore() {
    openPlayStore(
        "market://details?id=com.weltanor.driver",
        "https://play.google.com/store/apps/details?id=com.weltanor.driver"
    )
}
