/*
 * Lets the driver move a map to pick a new delivery location. Each camera target change goes to
 * UpdateLocationViewModel. Its address updates the text field and is forwarded to a
 * CurrentLocationViewModel held by the parent fragment, so the current-location screen sees it.
 * Submitting records a tracking event and pops back to that screen. The steps in onViewCreated
 * must keep their order, because googleMapFragment is lateinit and is only assigned in
 * setupStoqoMapFragment.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.snackBar
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.data.entities.EditableDeliveryAddress
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentUpdateLocationBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.fragments.GoogleMapFragment
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location.CurrentLocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class UpdateLocationFragment : Hilt_UpdateLocationFragment() {

    companion object {
        const val KEY_DELIVERY_ID = "key_delivery_id"
        const val KEY_DELIVERY_ADDRESS = "key_delivery_address"

        /**
         * Builds the arguments that deliveryId and deliveryAddress read lazily. Both keys must be
         * present, since those readers use !! and throw otherwise.
         */
        fun createBundle(deliveryId: String, deliveryAddress: EditableDeliveryAddress): Bundle {
            return Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
                putParcelable(KEY_DELIVERY_ADDRESS, deliveryAddress)
            }
        }
    }

    /**
     * Read on first use only, after arguments are attached. A missing id fails here with a
     * NullPointerException.
     */
    private val deliveryId by lazy { requireArguments().getString(KEY_DELIVERY_ID)!! }
    private val deliveryAddress by lazy {
        requireArguments().getParcelable<EditableDeliveryAddress>(
            KEY_DELIVERY_ADDRESS
        )!!
    }

    @Inject
    lateinit var viewModelFactory: UpdateLocationViewModel.Factory
    /**
     * Lazy, so the injected factory is only touched on first use, after injection has set it.
     */
    internal val viewModel: UpdateLocationViewModel by lazy {
        viewModelFactory.create(deliveryAddress)
    }

    @Inject
    lateinit var currentLocationViewModelFactory: CurrentLocationViewModel.Factory

    // Scoped to the parent fragment so the current-location screen sees the updates
    private val currentLocationViewModel: CurrentLocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The anonymous factory runs only if the parent's store has no CurrentLocationViewModel
        // yet. Otherwise the existing instance is returned, and this screen's deliveryId and
        // deliveryAddress are not used.
        ViewModelProvider(
            requireParentFragment(),
            object : ViewModelProvider.Factory {
                // The cast is unchecked because create ignores modelClass and always builds a
                // CurrentLocationViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return currentLocationViewModelFactory.create(
                        deliveryId,
                        deliveryAddress
                    ) as T
                }
            })[CurrentLocationViewModel::class.java]
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentUpdateLocationBinding {
        // The parent is not attached here, because the fragment adds the returned root view
        // itself.
        return FragmentUpdateLocationBinding.inflate(inflater, container, false)
    }

    private lateinit var googleMapFragment: GoogleMapFragment

    override fun onViewCreated(
        binding: FragmentUpdateLocationBinding,
        savedInstanceState: Bundle?
    ) {
        // init fills the text field and submit button. The map must be set up before
        // observeGoogleMap reads googleMapFragment.
        init()
        setupStoqoMapFragment()
        observeGoogleMap()
        observeViewModel()
    }

    private fun setupStoqoMapFragment() {
        // Each camera target change calls onUpdateAddress, so moving the map feeds new coordinates
        // to the view model.
        googleMapFragment =
            GoogleMapFragment.newInstance(onCameraTargetChanged = ::onUpdateAddress)
        // Replace rather than add, so a recreated view does not stack a second map in the
        // container.
        childFragmentManager.beginTransaction()
            .replace(R.id.map_fragment_container, googleMapFragment)
            .commit()
    }

    private fun init() {
        // Shows the address passed in until the view model emits a different one.
        requireBinding().inputAddress.setText(deliveryAddress.line1)
        requireBinding().buttonSubmit.bind(R.string.all_label_save, ::onSubmit)
    }

    private fun observeGoogleMap() {
        // The emitted map is ignored. Every emission recentres on the original delivery
        // coordinates, not on the last point picked.
        googleMapFragment.googleMap.observe(viewLifecycleOwner) { _ ->
            val location = LatLng(deliveryAddress.lat, deliveryAddress.lng)
            googleMapFragment.zoomToLocation(location)
            googleMapFragment.showImgLocationMarker()
            googleMapFragment.showMyLocationButton()
        }
    }

    private fun observeViewModel() {
        viewModel.isGettingLocation.observe(viewLifecycleOwner) { isGettingAddress ->
            if (isGettingAddress) {
                // While a location is being fetched, the submit button shows a loader in place of
                // its label.
                requireBinding().buttonSubmit.showLoader(R.string.all_label_getting_location)
            } else {
                requireBinding().buttonSubmit.hideLoader()
            }
        }
        viewModel.address.observe(viewLifecycleOwner) { address ->
            onAddressUpdated(address)
        }
        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                // Both lookup failures share one dialog. The boolean tells it whether this was a
                // connection error, and its retry callback calls onGetAddress again.
                ErrorCommand.GetAddressConnectionError, ErrorCommand.GetAddressSystemError -> {
                    ApiErrorDialog.newInstance(
                        (it == ErrorCommand.GetAddressConnectionError),
                        {
                            viewModel.onGetAddress()
                        }).show(parentFragmentManager, ApiErrorDialog.TAG)
                }

                is ErrorCommand.DisplayError ->
                    snackBar(SnackBarUiModel(SnackBarType.ERROR_AT_BOTTOM, it.message))
            }
        })
    }

    internal fun onUpdateAddress(latlng: LatLng) {
        // Splits the LatLng into plain doubles for the view model.
        viewModel.onUpdateLatLng(latlng.latitude, latlng.longitude)
    }

    /**
     * Also pushes the address into the parent-scoped view model, so the current-location screen
     * already holds it when this screen is popped.
     */
    private fun onAddressUpdated(address: EditableDeliveryAddress) {
        requireBinding().inputAddress.setText(address.line1)
        currentLocationViewModel.onUpdateDeliveryAddress(
            lat = address.lat,
            lng = address.lng,
            address = address.line1,
        )
    }

    /**
     * The picked address reached currentLocationViewModel in onAddressUpdated, so submitting only
     * records the tracking event and returns. With inclusive false, the current-address
     * destination stays on the back stack.
     */
    internal fun onSubmit() {
        currentLocationViewModel.trackPointUpdatedEvent()
        findNavController().popBackStack(R.id.fragment_location_feedback_current_address, false)
    }
}
