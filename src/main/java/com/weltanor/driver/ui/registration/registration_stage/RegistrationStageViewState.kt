/*
 * Holds the UI state for the registration stage screen, including loader, refresh, continue button
 * and contact note flags. It maps each step position to a colour or circle resource by comparing
 * the index with currentIndex and lastIndex.
 */
package com.weltanor.driver.ui.registration.registration_stage

import com.weltanor.driver.R

data class RegistrationStageViewState(
    val loaderEnabled: Boolean = false,
    val isRefreshing: Boolean = false,
    val continueLoaderEnabled: Boolean = false,
    val continueLoadingTextResId: Int = R.string.all_label_loading,
    val continueButtonTextResId: Int = R.string.registration_stage_rejected_button_title,
    val showContinueButton: Boolean = false,
    val showContactNote: Boolean = false,
    val currentIndex: Int = -1,
    val lastIndex: Int = -1
) {
    fun getStepColor(index: Int): Int {
        return if(index != currentIndex && index > lastIndex) R.color.neutral_4 else R.color.teal_primary
    }

    fun getLineColor(index: Int): Int {
        // For the current step, the line is grey when steps lie between it and lastIndex. For
        // example, currentIndex 3 and lastIndex 1 give 3 - 1 = 2 > 1, so it is grey. For any other
        // step, the line is grey only past lastIndex.
        return if(if (index == currentIndex) currentIndex - lastIndex > 1 else index > lastIndex) R.color.neutral_4 else R.color.teal_primary
    }

    fun getStepDrawable(index: Int): Int {
        return if(index != currentIndex && index > lastIndex) R.drawable.ic_circle_neutral_4 else R.drawable.ic_circle_teal_primary
    }

    /**
     * Hired and rejected share the final position 4. Unknown stages give -1, which matches the
     * defaults.
     */
    fun getStageSequence(stage: String): Int = when(stage) {
        "new" -> 0
        "review" -> 1
        "interview" -> 2
        "survey" -> 3
        "hired",
        "rejected" -> 4
        else -> -1
    }
}
