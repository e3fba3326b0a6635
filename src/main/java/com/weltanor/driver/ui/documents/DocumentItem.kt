/*
 * Holds one document's type, display name, file URL and optional share URL.
 */
package com.weltanor.driver.ui.documents

data class DocumentItem(val type: String, val name: String, val url: String, val share_url: String?)
