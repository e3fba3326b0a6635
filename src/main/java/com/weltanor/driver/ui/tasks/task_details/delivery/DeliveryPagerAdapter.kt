/*
 * Supplies the ViewPager2 in DeliveryFragment with one fragment per delivery step, chosen by the
 * step's enum ordinal.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.DeliveryCheckItemsFragment
import com.weltanor.driver.ui.tasks.task_details.delivery.confirm.DeliveryConfirmFragment
import com.weltanor.driver.ui.tasks.task_details.delivery.detail.DeliveryDetailFragment

class DeliveryPagerAdapter(
    val totalSteps: Int,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * The page count comes from the caller rather than from DeliverySteps, so a value above 3
     * leads to positions that createFragment rejects.
     */
    override fun getItemCount() = totalSteps

    /**
     * Positions 0, 1 and 2 match DETAILS, CHECK_ITEMS and CONFIRM. Any other position throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            DeliverySteps.DETAILS.ordinal -> DeliveryDetailFragment.newInstance()
            DeliverySteps.CHECK_ITEMS.ordinal -> DeliveryCheckItemsFragment.newInstance()
            DeliverySteps.CONFIRM.ordinal -> DeliveryConfirmFragment.newInstance()
            else -> throw Exception("Position not exist")
        }
    }
}
