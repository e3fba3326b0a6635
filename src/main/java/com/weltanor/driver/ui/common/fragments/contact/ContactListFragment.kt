/*
 * Shows a searchable contact list that opens only once the read-contacts permission is granted,
 * and returns the chosen phone number to the caller. The flow is: show() stores the callback,
 * onViewCreated() asks for permission, and a grant runs init(), which wires the list, the search
 * box and the view model. Denied, rationale and never-ask outcomes each render a bottom snackbar
 * with a single action instead.
 */
package com.weltanor.driver.ui.common.fragments.contact

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanor.base.extensions.formatPhoneNumber
import com.weltanor.base.util.permissions.askPermissions
import com.weltanor.common.ui.SimpleSearchBehavior
import com.weltanor.common.ui.extensions.navigateToSettings
import com.weltanor.common.ui.widgets.snack_bar.SnackBarHelper
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.base.util.permissions.PermissionRequest
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentContactListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactListFragment : Hilt_ContactListFragment() {

    companion object {
        private var TAG = ContactListFragment::class.java.name

        /**
         * Creates a new instance and displays it under the class-name tag; the callback is
         * attached before showing so it is set by the time a contact is picked.
         */
        fun show(fragmentManager: FragmentManager, onContactSelected: (String) -> Unit) {
            val fragment = ContactListFragment()
            fragment.onContactSelected = onContactSelected

            fragment.show(fragmentManager, TAG)
        }
    }

    private val viewModel: ContactListViewModel by viewModels()

    private lateinit var binding: FragmentContactListBinding
    /**
     * Defaults to a no-op, so selection does nothing unless show() supplied a handler.
     */
    internal var onContactSelected: (String) -> Unit = {}
    private lateinit var adapter: ContactAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All list setup waits on the permission result, so without a grant the adapter and
        // binding list are never wired.
        checkPermission()
    }

    /**
     * Needs the view and its lifecycle owner to exist, so it must run only after onCreateView.
     */
    fun init() {
        adapter = ContactAdapter(arrayListOf()) { selectContactAndDismiss(it) }

        binding.listContacts.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.listContacts.adapter = adapter

        // Each search input reloads contacts with that text as the filter.
        SimpleSearchBehavior(binding.inputSearch) { viewModel.getContactList(it) }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.contacts.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Called without a filter for the initial load, after the observer is attached.
        viewModel.getContactList()
    }

    private fun selectContactAndDismiss(phone: String) {
        // The number is formatted before the callback receives it, then the picker closes.
        onContactSelected(phone.formatPhoneNumber())

        dismiss()
    }

    private fun checkPermission() {
        askPermissions(Manifest.permission.READ_CONTACTS) {
            onGranted { init() }
            // Denial offers a shortcut to the app's system settings rather than a retry.
            onDenied {
                SnackBarHelper.render(
                    requireView(),
                    SnackBarUiModel(
                        SnackBarType.INFO_AT_BOTTOM,
                        getString(R.string.contact_picker_error_contact_permission_denied),
                        -1,
                        getString(R.string.all_label_setting),
                        { navigateToSettings(requireContext().packageName) }
                    )
                )
            }
            // Here the action retries the same permission request in place.
            onShowRationale { request: PermissionRequest ->
                SnackBarHelper.render(
                    requireView(),
                    SnackBarUiModel(
                        SnackBarType.INFO_AT_BOTTOM,
                        getString(R.string.contact_picker_error_contact_permission_required),
                        -1,
                        getString(R.string.all_label_ask),
                        { request.retry() }
                    )
                )
            }
            // Like denial, this only offers the settings shortcut, since asking again is not
            // possible.
            onNeverAskAgain {
                SnackBarHelper.render(
                    requireView(),
                    SnackBarUiModel(
                        SnackBarType.INFO_AT_BOTTOM,
                        getString(R.string.contact_picker_error_contact_never_ask_permission),
                        -1,
                        getString(R.string.all_label_setting),
                        { navigateToSettings(requireContext().packageName) }
                    )
                )
            }
        }
    }

}
