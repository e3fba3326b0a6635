/*
 * Three compile-time string constants for leave slugs, usable in when branches and annotations.
 */
package com.weltanor.data.entities

object LeaveEventSlug {
    const val SICK_LEAVE = "sick_leave"
    const val SUDDEN_LEAVE = "sudden_leave"
    const val PERMISSION_LEAVE = "permission_leave"
}
