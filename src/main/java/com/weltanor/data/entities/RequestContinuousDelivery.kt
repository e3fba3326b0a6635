/*
 * Holds a continuous-delivery request that takes a list of ids, one reason id and a photo URL,
 * which may be null.
 */
package com.weltanor.data.entities

data class RequestContinuousDelivery(val id: List<String>, val reason_id: String, val photo_url: String?)
