/*
 * Holds an extend-return request; other_reason may be null, while reason_id and photo_url must be
 * given.
 */
package com.weltanor.data.entities

data class RequestExtendReturn(val reason_id: String, val other_reason: String?, val photo_url: String)
