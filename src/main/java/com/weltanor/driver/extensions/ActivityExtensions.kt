/*
 * Lets an activity open this app's store listing by giving the shared helper a market URI and a
 * web URL.
 */
package com.weltanor.driver.extensions

import androidx.fragment.app.FragmentActivity
import com.weltanor.common.ui.extensions.openPlayStore

fun FragmentActivity.openPlayStore() {
    openPlayStore(
        "market://details?id=com.weltanor.driver",
        "https://play.google.com/store/apps/details?id=com.weltanor.driver"
    )
}
