package com.weltanor.common.ui.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.weltanor.common.ui.widgets.snack_bar.SnackBarHelper
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel

/** Shows the snack bar over the activity's content view. */
fun Activity.snackBar(snackBarUiModel: SnackBarUiModel) =
    SnackBarHelper.render(findViewById(android.R.id.content), snackBarUiModel)

/**
 * Opens [marketUrl] in the store app; without a store app installed, opens [webUrl] instead.
 */
fun Activity.openPlayStore(marketUrl: String, webUrl: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
    }
}

/**
 * Views [uri] in the app with [packageName]; does nothing when that app is not installed.
 */
fun Activity.startImplicitActivity(uri: String, packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName))
    } catch (e: ActivityNotFoundException) {
        // No app with that package handles the uri.
    }
}
