/*
 * Holds the download state shared with `DownloadFile.download` and the receiver that reports when
 * a download finishes. `download` fills the two top-level vars and registers `receiver`. When the
 * completion broadcast arrives, the receiver queries the stored manager for that download's row.
 * `DownloadStatus` then turns the row's status and reason columns into the text of a short toast.
 */
package com.weltanor.driver.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.widget.Toast

/**
 * Null until `download` runs; while it is null the receiver skips the query and shows nothing.
 */
var downloadManager: DownloadManager? = null
/**
 * Used by the receiver only when the broadcast carries no download id.
 */
var referenceID: Long? = null

// Builds a status text followed by the reason text, if any.
private fun DownloadStatus(cursor: Cursor) : String {

    // Remains unset for STATUS_RUNNING and any other status that no branch matches.
    var message : String = ""

    // Reads the cursor's current row, which the receiver has already moved to the first result.
    val downloadState: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
    val reason: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))

    when (downloadState){
        DownloadManager.STATUS_PENDING -> {
            message = "STATUS_PENDING"
        }
        DownloadManager.STATUS_PAUSED -> {
            message = "STATUS_PAUSED"
            // The reason is appended with no separator; for example, waiting for network gives
            // "STATUS_PAUSEDPAUSED_WAITING_FOR_NETWORK".
            when (reason) {
                DownloadManager.PAUSED_QUEUED_FOR_WIFI -> {
                    message += "PAUSED_QUEUED_FOR_WIFI"
                }
                DownloadManager.PAUSED_UNKNOWN -> {
                    message += "PAUSED_UNKNOWN"
                }
                DownloadManager.PAUSED_WAITING_FOR_NETWORK -> {
                    message += "PAUSED_WAITING_FOR_NETWORK"
                }
                DownloadManager.PAUSED_WAITING_TO_RETRY -> {
                    message += "PAUSED_WAITING_TO_RETRY"
                }
            }
        }
        // This is the only readable sentence; every other outcome yields constant names.
        DownloadManager.STATUS_SUCCESSFUL -> {
            message = "Dokumen berhasil diunduh"
        }
        DownloadManager.STATUS_FAILED -> {
            message = "STATUS_FAILED"
            // For HTTP failures the reason column can hold the HTTP status code itself, so a 404
            // matches no branch and leaves just "STATUS_FAILED".
            when (reason) {
                DownloadManager.ERROR_CANNOT_RESUME -> {
                    message += "ERROR_CANNOT_RESUME"
                }
                DownloadManager.ERROR_DEVICE_NOT_FOUND -> {
                    message += "ERROR_DEVICE_NOT_FOUND"
                }
                DownloadManager.ERROR_FILE_ALREADY_EXISTS -> {
                    message += "ERROR_FILE_ALREADY_EXISTS"
                }
                DownloadManager.ERROR_FILE_ERROR -> {
                    message += "ERROR_FILE_ERROR"
                }
                DownloadManager.ERROR_HTTP_DATA_ERROR -> {
                    message += "ERROR_HTTP_DATA_ERROR"
                }
                DownloadManager.ERROR_INSUFFICIENT_SPACE -> {
                    message += "ERROR_INSUFFICIENT_SPACE"
                }
                DownloadManager.ERROR_TOO_MANY_REDIRECTS -> {
                    message += "ERROR_TOO_MANY_REDIRECTS"
                }
                DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> {
                    message += "ERROR_UNHANDLED_HTTP_CODE"
                }
                DownloadManager.ERROR_UNKNOWN -> {
                    message += "ERROR_UNKNOWN"
                }
            }
        }
    }


    return message
}

/**
 * DownloadFile.download registers this receiver. It shows the completed download's status as a short
 * toast.
 */
internal val receiver: BroadcastReceiver = object : BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            val query = DownloadManager.Query()
            // -1 marks a missing extra, in which case the id falls back to `referenceID`. If that
            // is also null, no filter is set and the first row of all this app's downloads is
            // reported.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            (if (downloadId != -1L) downloadId else referenceID)?.let { query.setFilterById(it) }
            val manager = downloadManager
            if (manager != null) {
                val cursor = manager.query(query)
                // `moveToFirst` is false on an empty result, so no toast is shown for an id the
                // manager no longer knows.
                if (cursor != null && cursor.moveToFirst()) {
                    Toast.makeText(context,
                        DownloadStatus(cursor),
                        Toast.LENGTH_SHORT).show()
                }
                // Closed whether or not a row was found.
                cursor?.close()
            }
        }
    }
}
