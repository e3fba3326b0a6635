/*
 * Wraps a single action string, with no check on its value.
 */
package com.weltanor.data.entities

data class IncidentAction(val action: String)
