/*
 * Shows the address resolved for the driver's position on a task, takes optional notes and submits
 * a location update. The values given to newInstance are stored as fragment arguments, read back
 * lazily, and passed to an injected factory that builds the view model. The view is built in a
 * fixed order: toolbar and input wiring, a child map fragment with driver and store markers, then
 * observers. The view model's LiveData drive the address text, the submit button's loader, error
 * dialogs and snackbars. A LocationUpdated event calls the optional listener and then dismisses.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.weltanor.base.util.EventObserver
import com.weltanor.common.ui.extensions.onTextChanged
import com.weltanor.common.ui.extensions.setTextIfNot
import com.weltanor.common.ui.widgets.snack_bar.SnackBarHelper
import com.weltanor.common.ui.widgets.snack_bar.SnackBarType
import com.weltanor.common.ui.widgets.snack_bar.SnackBarUiModel
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentUpdatePickupLocationBinding
import com.weltanor.driver.ui.common.dialogs.ApiErrorDialog
import com.weltanor.driver.ui.common.fragments.GoogleMapFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LocationFeedbackFragment : Hilt_LocationFeedbackFragment() {

    companion object {
        private const val KEY_TASK_ID = "key_task_id"
        private const val KEY_DRIVER_LAT = "key_driver_lat"
        private const val KEY_DRIVER_LNG = "key_driver_lng"
        private const val KEY_STORE_LAT = "key_store_lat"
        private const val KEY_STORE_LNG = "key_store_lng"
        private const val KEY_STORE_NAME = "key_store_name"
        private const val KEY_TASK_TYPE = "key_task_type"

        var TAG: String = LocationFeedbackFragment::class.java.name

        /**
         * Packs the task id, both coordinate pairs and the task type into the arguments bundle, so
         * the lazy properties below can read them back after the system recreates the fragment.
         */
        fun newInstance(
            taskId: String,
            driverLatitude: Double,
            driverLongitude: Double,
            storeLatitude: Double,
            storeLongitude: Double,
            taskType: String,
        ): LocationFeedbackFragment {
            val args = Bundle().apply {
                putString(KEY_TASK_ID, taskId)
                putDouble(KEY_DRIVER_LAT, driverLatitude)
                putDouble(KEY_DRIVER_LNG, driverLongitude)
                putDouble(KEY_STORE_LAT, storeLatitude)
                putDouble(KEY_STORE_LNG, storeLongitude)
                putString(KEY_TASK_TYPE, taskType)
            }
            return LocationFeedbackFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: FragmentUpdatePickupLocationBinding

    /**
     * The !! throws if the arguments or the task id are missing, so the fragment has to be created
     * through newInstance.
     */
    private val taskId by lazy { arguments?.getString(KEY_TASK_ID)!! }
    /**
     * The pair holds latitude first and longitude second. getDouble returns 0.0 for an absent key,
     * so the !! only fails when the arguments themselves are null.
     */
    private val driverLatlng by lazy {
        Pair(
            arguments?.getDouble(KEY_DRIVER_LAT)!!,
            arguments?.getDouble(KEY_DRIVER_LNG)!!
        )
    }
    private val storeLatlng by lazy {
        Pair(
            arguments?.getDouble(KEY_STORE_LAT)!!,
            arguments?.getDouble(KEY_STORE_LNG)!!
        )
    }
    private val taskType by lazy { arguments?.getString(KEY_TASK_TYPE)!! }

    @Inject
    lateinit var viewModelFactory: LocationFeedbackViewModel.Factory

    /**
     * The anonymous factory ignores modelClass and always builds through the injected factory with
     * the task id, driver position and task type. ViewModelProvider only calls it when no view
     * model is stored yet for this fragment.
     */
    private val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(
                    taskId = taskId,
                    driverLatlng = driverLatlng,
                    taskType = taskType
                ) as T
            }
        })[LocationFeedbackViewModel::class.java]
    }

    private lateinit var googleMapFragment: GoogleMapFragment
    /**
     * Set through setLocationUpdatedListener. It is not kept in the arguments, so it is null again
     * after the system recreates the fragment.
     */
    private var locationUpdatedListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdatePickupLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupMapFragment has to run before observeViewModel. observeViewModel reads the lateinit
        // googleMapFragment, which throws if it has not been assigned yet.
        init()
        setupMapFragment()
        observeViewModel()
    }

    private fun init() {
        // A task type outside the three known values gives an empty label, so the title is still
        // formatted instead of failing.
        val task = when (taskType) {
            "pickup" -> getString(R.string.all_label_pickup)
            "return" -> getString(R.string.all_label_return)
            "delivery" -> getString(R.string.all_label_delivery)
            else -> ""
        }
        binding.toolbar.title = getString(R.string.location_feedback_screen_title, task)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // Every edit is forwarded, so the view model already holds the current notes when
        // updateLocation runs.
        binding.inputNotes.onTextChanged {
            viewModel.onNotesChanged(it)
        }
        binding.buttonSubmit.bind(
            buttonTitleResId = R.string.location_feedback_button_save_and_continue_task,
            onClickCallback = {
                viewModel.updateLocation()
            }
        )
    }

    private fun setupMapFragment() {
        googleMapFragment = GoogleMapFragment.newInstance()
        // replace removes whatever fragment already sits in the container, so only the instance
        // referenced by googleMapFragment stays attached.
        childFragmentManager.beginTransaction()
            .replace(R.id.map_fragment_container, googleMapFragment)
            .commit()
    }

    private fun observeViewModel() {
        // The emitted map value is not used; an emission only signals that markers can be added.
        // Both positions come from the arguments, not from the view model.
        googleMapFragment.googleMap.observe(viewLifecycleOwner) {
            googleMapFragment.addMarkerAndZoom(
                LatLng(driverLatlng.first, driverLatlng.second),
                LatLng(storeLatlng.first, storeLatlng.second)
            )
        }

        viewModel.address.observe(viewLifecycleOwner) {
            binding.textAddress.setTextIfNot(it)
        }

        // Address lookup and saving share one submit button, and each flag shows the loader with
        // its own label. A false value from either flag hides it.
        viewModel.isGettingAddress.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.buttonSubmit.showLoader(R.string.all_label_updating_location)
            } else {
                binding.buttonSubmit.hideLoader()
            }
        }

        viewModel.isUpdatingLocation.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.buttonSubmit.showLoader(R.string.all_label_saving_location)
            } else {
                binding.buttonSubmit.hideLoader()
            }
        }

        viewModel.navigationCommand.observe(
            viewLifecycleOwner,
            EventObserver { command ->
                when (command) {
                    // The listener runs before dismiss, so the caller is told the location was
                    // updated before the screen closes.
                    NavigationCommand.LocationUpdated -> {
                        locationUpdatedListener?.invoke()
                        dismiss()
                    }
                }
            }
        )

        viewModel.errorCommand.observe(viewLifecycleOwner, EventObserver { errorCommand ->
            when (errorCommand) {
                // isConnectionError is true only for the connection error, and retry repeats the
                // address fetch.
                ErrorCommand.GetAddressConnectionError,
                ErrorCommand.GetAddressSystemError,
                -> {
                    // isConnectionError is true only for the connection error, and retry repeats the
                    // address fetch.
                    ApiErrorDialog.newInstance(
                        isConnectionError = errorCommand == ErrorCommand.GetAddressConnectionError,
                        onRetry = { viewModel.fetchAddress() }
                    ).show(parentFragmentManager, ApiErrorDialog.TAG)
                }

                ErrorCommand.UpdateLocationConnectionError,
                ErrorCommand.UpdateLocationSystemError,
                -> {
                    // Retry sends the update again through updateLocation, using the notes the
                    // view model already holds.
                    ApiErrorDialog.newInstance(
                        isConnectionError = errorCommand == ErrorCommand.UpdateLocationConnectionError,
                        onRetry = { viewModel.updateLocation() }
                    ).show(parentFragmentManager, ApiErrorDialog.TAG)
                }

                is ErrorCommand.DisplayError -> {
                    // Anchored on this fragment's own view, so the error message appears at the
                    // bottom of this screen.
                    SnackBarHelper.render(
                        parentView = requireView(),
                        snackBarUiModel = SnackBarUiModel(
                            type = SnackBarType.ERROR_AT_BOTTOM,
                            message = errorCommand.message
                        )
                    )
                }
            }
        })

        // The fetch starts only after every observer is attached, so its loading state, address
        // and errors all reach the UI.
        viewModel.fetchAddress()
    }

    /**
     * Returns this, so the listener can be chained straight onto newInstance.
     */
    fun setLocationUpdatedListener(listener: () -> Unit): LocationFeedbackFragment {
        locationUpdatedListener = listener
        return this
    }
}
