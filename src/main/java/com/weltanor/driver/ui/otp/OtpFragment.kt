/*
 * Hosts the two-step OTP flow as a dialog whose ViewPager2 pages follow OtpViewModel's currentStep
 * instead of swipes. Each shown page is reported back through onStepSelected and sets the toolbar
 * title. Toolbar and dialog back presses both go to the view model, which steps back a page or
 * emits GoBack. An OtpVerified command passes its token to the listener before the dialog closes.
 * newInstance stores the type argument that the title logic and the view model factory both read.
 */
package com.weltanor.driver.ui.otp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.weltanor.base.util.EventObserver
import com.weltanor.driver.R
import com.weltanor.driver.databinding.FragmentOtpBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment() {
    private lateinit var binding: FragmentOtpBinding
    /**
     * Receives the verification token; set through setOtpVerifiedListener and invoked only on
     * OtpVerified, just before dismiss.
     */
    private var verifiedListener: ((String) -> Unit)? = null

    @Inject
    internal lateinit var viewModelFactory: OtpViewModel.Factory
    /**
     * ViewModelProvider caches the model for this fragment, so the anonymous factory runs only
     * when none is stored yet, passing the type argument into the assisted factory.
     */
    private val viewModel: OtpViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create(type) as T
                }
            }
        ).get(OtpViewModel::class.java)
    }

    private val type by lazy {
        // Throws if arguments lack KEY_TYPE; newInstance always sets it.
        arguments?.getString(KEY_TYPE)!!
    }

    /**
     * Page count equals the number of OtpSteps, so pager positions line up with enum ordinals.
     */
    val totalSteps = OtpSteps.values().size

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observeViewModel()
    }

    private fun init() {
        val adapter = OtpPagerAdapter(totalSteps, this)
        binding.viewPager.apply {
            // Swipes are off so the page changes only through setCurrentItem, keeping the pager in
            // step with the view model.
            isUserInputEnabled = false
            this.adapter = adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    setupTitle(position)
                    // Reports the shown page to currentStepSelected, a separate LiveData from
                    // currentStep, so this does not re-trigger the currentStep observer.
                    viewModel.onStepSelected(OtpSteps.values()[position])
                }
            })
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun setupTitle(position: Int) {
        val title = when (position) {
            OtpSteps.GENERATE.ordinal -> {
                // Only the change_password type gets a title on the first step; any other type
                // leaves it blank.
                when (type) {
                    "change_password" -> getString(R.string.forgot_password_screen_title)
                    else -> {
                        ""
                    }
                }
            }
            OtpSteps.VERIFY.ordinal -> {
                getString(R.string.verify_otp_screen_title)
            }
            else -> ""
        }
        binding.toolbar.title = title
    }

    private fun observeViewModel() {
        viewModel.currentStep.observe(viewLifecycleOwner) {
            // Skips the call when the pager already shows that step.
            if(it.ordinal != binding.viewPager.currentItem) {
                binding.viewPager.setCurrentItem(it.ordinal)
            }
        }
        viewModel.otpNavigationCommand.observe(viewLifecycleOwner, EventObserver {
            when(it) {
                is OtpNavigationCommand.GoBack -> {
                    dismiss()
                }
                is OtpNavigationCommand.OtpVerified -> {
                    verifiedListener?.invoke(it.token)
                    dismiss()
                }
            }
        })
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setOtpVerifiedListener(listener: (String) -> Unit): OtpFragment {
        this.verifiedListener = listener
        return this
    }

    // Route the back button through the view model instead of dismissing directly
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                viewModel.onBackPressed()
            }
        }
    }

    companion object {
        var TAG = OtpFragment::class.java.name
        private const val KEY_TYPE = "key_type"

        fun newInstance(type: String): OtpFragment {
            val fragment = OtpFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
