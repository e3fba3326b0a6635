/*
 * Holds the documents that share one ride sequence, along with that sequence.
 */
package com.weltanor.driver.ui.documents

data class DocumentsGroupItem(
    val sequence: Int,
    val documentItems: List<DocumentItem>
)
