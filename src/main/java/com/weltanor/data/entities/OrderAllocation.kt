/*
 * Holds an id, a nullable rpb_id, a DeliveryAllocation list and a document-revision flag.
 */
package com.weltanor.data.entities

data class OrderAllocation(
        val id: String,
        val rpb_id: String?,
        val deliveries: List<DeliveryAllocation>,
        val has_document_revision: Boolean
)
