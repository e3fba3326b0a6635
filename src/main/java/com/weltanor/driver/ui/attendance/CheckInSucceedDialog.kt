/*
 * Shows a confirmation dialog after a check-in, filled from string arguments that newInstance
 * packs into the fragment's Bundle. When the view is created, it reads those arguments back,
 * reports the check-in location to the injected analytics and fills the text views. An optional
 * callback, attached through the chainable setListener, runs when the start-pickup button is
 * tapped, just before the dialog dismisses itself.
 */
package com.weltanor.driver.ui.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weltanor.driver.app_analytics.AttendanceAnalytics
import com.weltanor.driver.databinding.DialogCheckInSucceedBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckInSucceedDialog : Hilt_CheckInSucceedDialog() {

    @Inject
    lateinit var attendanceAnalytics: AttendanceAnalytics

    private lateinit var binding: DialogCheckInSucceedBinding
    private var listener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCheckInSucceedBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the dialog was built without newInstance; the address is read
        // only for analytics and is never shown.
        val checkInLocationName = requireArguments().getString(KEY_CHECK_IN_LOCATION_NAME)
        val checkInLocationAddress = requireArguments().getString(KEY_CHECK_IN_LOCATION_ADDRESS)
        // Runs each time the view is created, so a recreated view reports the check-in again.
        attendanceAnalytics.trackCheckInSuccessful(checkInLocationName, checkInLocationAddress)
        binding.textDriverName.text = requireArguments().getString(KEY_DRIVER_NAME)
        binding.textCheckInLocation.text = checkInLocationName
        binding.textDate.text = requireArguments().getString(KEY_DATE)
        binding.textTime.text = requireArguments().getString(KEY_TIME)

        // The callback runs before dismiss; with no listener set, the tap only dismisses.
        binding.buttonStartPickup.setOnClickListener {
            listener?.invoke()
            dismiss()
        }
    }

    /**
     * Returns this so it can be chained onto newInstance, and calling it with nothing clears the
     * callback. The callback is kept only in this field, not in the arguments.
     */
    fun setListener(listener: (() -> Unit)? = null): CheckInSucceedDialog {
        this.listener = listener
        return this
    }

    companion object {
        var TAG = CheckInSucceedDialog::class.java.name
        private const val KEY_DRIVER_NAME = "key_driver_name"
        private const val KEY_CHECK_IN_LOCATION_NAME = "key_check_in_location_name"
        private const val KEY_CHECK_IN_LOCATION_ADDRESS = "key_check_in_location_address"
        private const val KEY_DATE = "key_date"
        private const val KEY_TIME = "key_time"

        @JvmStatic
        fun newInstance(
                driverName: String,
                checkInLocationName: String,
                checkInLocationAddress: String?,
                date: String,
                time: String
        ) = CheckInSucceedDialog()
            .apply {
                arguments = Bundle().apply {
                    putString(KEY_DRIVER_NAME, driverName)
                    putString(KEY_CHECK_IN_LOCATION_NAME, checkInLocationName)
                    putString(KEY_CHECK_IN_LOCATION_ADDRESS, checkInLocationAddress)
                    putString(KEY_DATE, date)
                    putString(KEY_TIME, time)
                }
            }
    }
}
