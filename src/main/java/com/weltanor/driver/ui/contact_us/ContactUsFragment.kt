/*
 * Shows the contact-us screen, where each of three buttons passes its own phone-number string
 * resource to the shared call extension.
 */
package com.weltanor.driver.ui.contact_us

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weltanor.common.ui.extensions.call
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentContactUsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment() {

    /**
     * attachToParent is false, so the fragment framework adds the root view to the container
     * rather than the inflater.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentContactUsBinding.inflate(inflater, container, false)

    override fun onViewCreated(binding: FragmentContactUsBinding, savedInstanceState: Bundle?) {
        // The click listeners are attached to the binding returned by requireBinding, not to the
        // binding parameter, once the view has been created.
        with(requireBinding()) {
            buttonAppHelpServicePhone1.setOnClickListener {
                call(getString(R.string.contact_us_label_app_help_service_phone_1))
            }
            buttonAppHelpServicePhone2.setOnClickListener {
                call(getString(R.string.contact_us_label_app_help_service_phone_2))
            }
            buttonConsumerComplaintServicePhone.setOnClickListener {
                call(getString(R.string.contact_us_label_consumer_complaint_service_phone))
            }
        }
    }

}
