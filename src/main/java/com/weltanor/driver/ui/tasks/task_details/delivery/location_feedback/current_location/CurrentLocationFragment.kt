/*
 * Shows a delivery's outlet location on a map with editable notes, and lets the driver save it,
 * change it or go on to the next task. The arguments from createBundle feed a view model held by
 * the parent fragment. This fragment forwards input to that view model and reacts to its
 * navigation, address, error and loading streams. The map fragment must exist before observing
 * starts, because the address observer reads the map's LiveData. A back press and the NextTask
 * command both call findNextTaskAndNavigate with the optional next task id.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.weltanor.base.util.CombinedLiveData
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.onTextChanged
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.EditableDeliveryAddress
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentCurrentLocationBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.dialogs.LocationUpdatedDialog
import com.weltanor.driver.ui.common.fragments.GoogleMapFragment
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location.UpdateLocationFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CurrentLocationFragment : Hilt_CurrentLocationFragment() {

    companion object {
        const val KEY_NEXT_TASK_ID = "key_next_task_id"
        const val KEY_DELIVERY_ADDRESS = "key_delivery_address"
        const val KEY_DELIVERY_ID = "key_delivery_id"

        /**
         * Delivery id and address are needed to build the view model, while nextTaskId may be null
         * and is then read back as null.
         */
        fun createBundle(
            deliveryId: String,
            deliveryAddress: EditableDeliveryAddress,
            nextTaskId: String?
        ): Bundle =
            Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
                putParcelable(KEY_DELIVERY_ADDRESS, deliveryAddress)
                putString(KEY_NEXT_TASK_ID, nextTaskId)
            }
    }

    @Inject
    lateinit var viewModelFactory: CurrentLocationViewModel.Factory

    private val nextTaskId by lazy {
        // This is read on first use, and requireArguments throws if the fragment was created
        // without a bundle.
        requireArguments().getString(KEY_NEXT_TASK_ID)
    }

    // Shared with the parent fragment, created from this fragment's arguments
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory runs only when the parent holds no CurrentLocationViewModel yet, and then
        // both arguments must be present or the !! throws. Later instances under the same parent
        // get the existing view model whatever their own arguments hold.
        ViewModelProvider(
            requireParentFragment(),
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    viewModelFactory.create(
                        arguments?.getString(KEY_DELIVERY_ID)!!,
                        arguments?.getParcelable<EditableDeliveryAddress>(KEY_DELIVERY_ADDRESS)!!
                    ) as T
            }
        ).get(CurrentLocationViewModel::class.java)
    }

    private val screenEventName by lazy {
        getString(R.string.all_label_change_location_information)
    }

    /**
     * This is set in onCreateView, so using it before that point throws.
     */
    private lateinit var binding: FragmentCurrentLocationBinding
    /**
     * This is set in setupStoqoMapFragment, which must run before observeViewModel reads googleMap
     * from it.
     */
    private lateinit var googleMapFragment: GoogleMapFragment

    override fun onBackPressed() {
        findNextTaskAndNavigate(nextTaskId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentCurrentLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // The map is set up before observing because the combined observer uses googleMapFragment.
        setupStoqoMapFragment()
        observeViewModel()
    }

    private fun setupStoqoMapFragment() {
        googleMapFragment = GoogleMapFragment.newInstance {
            onDirectionClicked()
        }
        // Using replace keeps one map in the container when the view is created again.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.map_fragment_container, googleMapFragment)
            .commit()
    }

    private fun onDirectionClicked() {
    }

    private fun init() {
        // Every edit is sent to the view model, and losing focus is reported on its own so the
        // view model can act once editing ends.
        binding.inputComments.onTextChanged(viewModel::onNotesChanged)
        binding.inputComments.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.onNotesFocusRemoved()
        }
        binding.buttonChange.setText(getString(R.string.all_label_change))
        binding.buttonChange.setOnClickListener {
            viewModel.onChangeAddressButtonClicked()
        }
        // Save starts the update, and its loader is driven by isUpdatingLocation further down.
        binding.buttonSubmit.bind(R.string.all_label_save) {
            viewModel.updateOutletLocation()
        }
    }

    private fun observeViewModel() {
        // The three NavigationCommand cases are handled here, and the UpdateLocation case passes
        // the command's own delivery id and address on to the next screen.
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is NavigationCommand.NextTask -> {
                    findNextTaskAndNavigate(nextTaskId)
                }
                is NavigationCommand.UpdateLocation -> {
                    findNavController().navigate(
                        R.id.action_current_address_to_update_address,
                        UpdateLocationFragment.createBundle(it.deliveryId, it.deliveryAddress)
                    )
                }
                is NavigationCommand.LocationUpdated -> {
                    // After a successful update the dialog's callback asks the view model for the
                    // next task rather than navigating directly.
                    LocationUpdatedDialog.newInstance {
                        viewModel.gotoNextTask()
                    }.show(parentFragmentManager, LocationUpdatedDialog.TAG)
                }
            }
        })

        // The map is paired with the address, but only the address fields are read when rendering.
        CombinedLiveData.combine(
            googleMapFragment.googleMap,
            viewModel.updatedDeliveryAddress
        ) { googleMap, state ->
            googleMap to state
        }.observe(viewLifecycleOwner) {
            // Null notes are shown as an empty field.
            binding.inputComments.setTextIfNot(it.second.notes ?: "")
            binding.textOutletName.setText(it.second.outletName)
            binding.textOutletAddress.setText(it.second.line1)
            googleMapFragment.addMarkerAndZoom(LatLng(it.second.lat, it.second.lng))
        }

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            renderErrorCommand(it)
        })

        // True switches the submit button to a loader with the updating label, and false restores
        // it.
        viewModel.isUpdatingLocation.observe(viewLifecycleOwner) {
            if (it) {
                binding.buttonSubmit.showLoader(R.string.all_label_updating_location)
            } else {
                binding.buttonSubmit.hideLoader()
            }
        }
    }

    /**
     * DisplayError shows its message in a bottom error snack bar, while the two update failures
     * open a retry dialog.
     */
    internal fun renderErrorCommand(errorCommand: ErrorCommand) {
        when (errorCommand) {
            is ErrorCommand.DisplayError -> {
                snackBar(
                    SnackBarUiModel(
                        type = SnackBarType.ERROR_AT_BOTTOM,
                        message = errorCommand.message
                    )
                )
            }

            // Both failures show the same dialog; the flag picks its connection or system variant.
            // The retry repeats the same update call.
            ErrorCommand.UpdateOutletLocationConnectionError, ErrorCommand.UpdateOutletLocationSystemError -> {
                ApiErrorDialog.newInstance(
                    isConnectionError =
                    errorCommand == ErrorCommand.UpdateOutletLocationConnectionError
                ) {
                    viewModel.updateOutletLocation()
                }.show(
                    parentFragmentManager,
                    ApiErrorDialog.TAG
                )
            }
        }
    }
}
