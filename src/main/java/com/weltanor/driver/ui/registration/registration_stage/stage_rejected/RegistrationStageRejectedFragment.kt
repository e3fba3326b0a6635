/*
 * Shows why a registration was rejected and from when the user may try again. newInstance packs a
 * nullable reason, a nullable description and a timestamp into the argument bundle. Lazy
 * properties read these values back on first use. onViewCreated fills the text views, hiding the
 * text for any absent argument, and inserts the formatted timestamp into an HTML string resource.
 */
package com.weltanor.driver.ui.registration.registration_stage.stage_rejected

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weltanor.base.extensions.toFormattedDate
import com.weltanor.common.ui.GadaFragmentWithBinding
import com.weltanor.common.ui.extensions.goneIfNot
import com.weltanor.common.ui.extensions.visibleIfNot
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentRegistrationStageRejectedBinding

class RegistrationStageRejectedFragment :
    GadaFragmentWithBinding<FragmentRegistrationStageRejectedBinding>() {

    /**
     * requireArguments throws IllegalStateException if the fragment was created without an
     * argument bundle, so use newInstance rather than the bare constructor.
     */
    private val rejectionReason by lazy { requireArguments().getString(KEY_REJECTION_REASON) }

    private val rejectionDescription by lazy {
        requireArguments().getString(KEY_REJECTION_DESCRIPTION)
    }

    /**
     * getLong returns 0 when the key is missing, so a bundle without a timestamp still yields a
     * date rather than failing.
     */
    private val timestamp by lazy { requireArguments().getLong(KEY_TIMESTAMP) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRegistrationStageRejectedBinding {
        return FragmentRegistrationStageRejectedBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        binding: FragmentRegistrationStageRejectedBinding,
        savedInstanceState: Bundle?
    ) {
        val b = requireBinding()

        // A non-null reason is shown with visibleIfNot; a null one sends the view to goneIfNot, so
        // no empty label is left on screen.
        rejectionReason?.let {
            b.textRejectionReason.text = rejectionReason
            b.textRejectionReason.visibleIfNot()
        } ?: b.textRejectionReason.goneIfNot()

        rejectionDescription?.let {
            b.textRejectionDescription.text = rejectionDescription
            b.textRejectionDescription.visibleIfNot()
        } ?: b.textRejectionDescription.goneIfNot()

        // toFormattedDate receives the timestamp as it was stored; its unit must match whatever
        // that extension expects.
        val date = timestamp.toFormattedDate("dd/MM/yyyy")
        // The date is substituted into the string resource, and the result is then parsed as HTML,
        // so markup in that resource is rendered.
        b.textDate.text = Html.fromHtml(
            getString(R.string.registration_stage_rejected_try_again_date, date)
        )
    }

    companion object {
        /**
         * These keys are shared by newInstance and the lazy readers, so a renamed key must change
         * on both sides.
         */
        const val KEY_REJECTION_REASON = "rejection_reason"
        const val KEY_REJECTION_DESCRIPTION = "rejection_description"
        const val KEY_TIMESTAMP = "timestamp"

        fun newInstance(
            rejectionReason: String?,
            rejectionDescription: String?,
            tryAgainTimestamp: Long
        ) = RegistrationStageRejectedFragment().apply {
            val args = Bundle().apply {
                putString(KEY_REJECTION_REASON, rejectionReason)
                putString(KEY_REJECTION_DESCRIPTION, rejectionDescription)
                putLong(KEY_TIMESTAMP, tryAgainTimestamp)
            }
            // Setting the arguments on the instance keeps the values with the fragment when the
            // framework recreates it.
            arguments = args
        }
    }
}
