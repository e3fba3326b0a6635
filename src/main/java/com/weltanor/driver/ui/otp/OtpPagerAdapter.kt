/*
 * Maps each pager position to the step fragment with the same OtpSteps ordinal, created as
 * children of the given fragment.
 */
package com.weltanor.driver.ui.otp

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weltanor.driver.ui.otp.generate_otp.GenerateOtpFragment
import com.weltanor.driver.ui.otp.verify_otp.VerifyOtpFragment

class OtpPagerAdapter(val totalSteps: Int, fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount() = totalSteps

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            OtpSteps.GENERATE.ordinal -> {
                GenerateOtpFragment.newInstance()
            }
            OtpSteps.VERIFY.ordinal -> {
                VerifyOtpFragment.newInstance()
            }
            else -> {
                // Reached only if the item count exceeds the mapped steps, such as a new OtpSteps
                // constant without a case here.
                throw Exception("Position not exist")
            }
        }
    }
}
