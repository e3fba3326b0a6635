/*
 * Supplies the ViewPager2 pages of the delivery group flow. Each page position maps to the step
 * with the same ordinal in DeliveryGroupSteps, and a new fragment is created for that step.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation.DeliveryGroupConfirmationFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries.DeliveryGroupDeliveriesFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items.DeliveryGroupDeliveryCheckItemsFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation.DeliveryGroupDeliveryConfirmationFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.detail.DeliveryGroupDetailFragment

/**
 * totalSteps sets the page count. DeliveryGroupSteps has five values, so a count above five makes
 * createFragment throw for positions 5 and up.
 */
class DeliveryGroupPagerAdapter(val totalSteps: Int, fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = totalSteps

    override fun createFragment(position: Int): Fragment {
        return when {
            // Pages follow the enum's declaration order, e.g. position 2 is DELIVERY_CHECK_ITEMS,
            // so reordering the enum reorders the pages.
            position == DeliveryGroupSteps.DETAIL.ordinal -> DeliveryGroupDetailFragment.newInstance()
            position == DeliveryGroupSteps.DELIVERIES.ordinal -> DeliveryGroupDeliveriesFragment.newInstance()
            position == DeliveryGroupSteps.DELIVERY_CHECK_ITEMS.ordinal -> DeliveryGroupDeliveryCheckItemsFragment.newInstance()
            position == DeliveryGroupSteps.DELIVERY_CONFIRMATION.ordinal -> DeliveryGroupDeliveryConfirmationFragment.newInstance()
            position == DeliveryGroupSteps.CONFIRMATION.ordinal -> DeliveryGroupConfirmationFragment.newInstance()
            else -> throw Exception("Position not exist")
        }
    }
}
