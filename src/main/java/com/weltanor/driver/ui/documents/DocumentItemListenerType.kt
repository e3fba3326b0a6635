/*
 * Names the print, download or share action a document row requested, with the URLs and type it
 * needs.
 */
package com.weltanor.driver.ui.documents

sealed class DocumentItemListenerType {
    class PrintListener(val url: String, val type: String) : DocumentItemListenerType()
    class DownloadListener(
        val url: String,
        val type: String
    ) : DocumentItemListenerType()

    class ShareListener(val shareUrl: String, val url: String, val type: String) : DocumentItemListenerType()
}
