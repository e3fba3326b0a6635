/*
 * Downloads a file as a PDF into the public Downloads folder once storage or media permission is
 * granted, and shows a snackbar for each permission outcome. `execute` picks the permission by SDK
 * level and hands the outcome callbacks to `askPermissions`; only the granted path calls
 * `download`. `download` writes the system download manager and the new download id into the
 * top-level `downloadManager` and `referenceID` in FileDownloader.kt. It then registers the shared
 * `receiver`, which reads those two values when a completion broadcast arrives, so they must be
 * set before registering it.
 */
package com.weltanor.driver.util

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.weltanor.base.util.permissions.askPermissions
import com.weltanor.common.ui.extensions.navigateToSettings
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R

class DownloadFile(val context: Context, val uri: Uri, val fileName: String) {

    /**
     * Always returns "Executed", whether or not a download was queued; `execute` ignores the
     * value.
     */
    internal fun download() : String{
        // This is a safe cast, so the value can be null; then `enqueue` is skipped and
        // `referenceID` becomes null, but the receiver is still registered.
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        val request = DownloadManager.Request(uri)
            .setMimeType("application/pdf")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setTitle(fileName)
            .setDescription("Mengunduh $fileName")
        // Overwrites any earlier id, so the receiver's fallback only knows about the most recent
        // download.
        referenceID = downloadManager?.enqueue(request)
        // Registers the same top-level receiver object on every call.
        context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        return "Executed"
    }

    fun execute(fragment: Fragment) {
        val permissions = mutableListOf<String>()

        // S_V2 is API 32, so devices up to 12L ask for WRITE_EXTERNAL_STORAGE and API 33 and later
        // ask for READ_MEDIA_IMAGES instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        }

        askPermissions(fragment, *permissions.toTypedArray()) {
            onGranted {
                // The download is queued before the info snackbar appears, so the snackbar does
                // not wait for completion.
                download()
                fragment.snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.INFO_AT_BOTTOM,
                        message = context.getString(R.string.download_file_downloading_information),
                        Snackbar.LENGTH_SHORT
                    )
                )
            }
            // An indefinite snackbar whose action opens this app's settings, where the user can
            // grant the permission by hand.
            onDenied {
                fragment.snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.INFO_AT_BOTTOM,
                        message = context.getString(R.string.download_file_error_storage_permission_denied),
                        Snackbar.LENGTH_INDEFINITE,
                        actionText = context.getString(R.string.all_label_setting),
                        onClick = {
                            fragment.navigateToSettings(context.packageName)
                        }
                    )
                )
            }
            // The action calls `retry` on the pending request, which asks for the permission again
            // in place.
            onShowRationale {request ->
                fragment.snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.INFO_AT_BOTTOM,
                        message = context.getString(R.string.download_file_error_storage_permission_required),
                        Snackbar.LENGTH_INDEFINITE,
                        actionText = context.getString(R.string.all_label_ask),
                        onClick = {
                            request.retry()
                        }
                    )
                )
            }
            // Sends the user to settings, because the system no longer shows the permission dialog
            // after "never ask again".
            onNeverAskAgain {
                fragment.snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.INFO_AT_BOTTOM,
                        message = context.getString(R.string.download_file_error_storage_never_ask_permission),
                        Snackbar.LENGTH_INDEFINITE,
                        actionText = context.getString(R.string.all_label_setting),
                        onClick = {
                            fragment.navigateToSettings(context.packageName)
                        }
                    )
                )
            }
        }
    }
}
