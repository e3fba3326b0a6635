/*
 * Carries a message title, body and action URL, each of which may be null.
 */
package com.weltanor.data.entities

data class Notification(
        val message_title: String?,
        val message_body: String?,
        val action_url: String?
)
