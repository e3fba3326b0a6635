/*
 * Holds the fixed lowercase string values for each stage a registration can be in, so stages are
 * compared and stored as plain strings.
 */
package com.weltanor.data

object RegistrationStage {
    const val NEW: String = "new"
    const val INCOMPLETE: String = "incomplete"
    const val SURVEY: String = "survey"
    const val REVIEW: String = "review"
    const val INTERVIEW: String = "interview"
    const val HIRED: String = "hired"
    const val REJECTED: String = "rejected"
}
