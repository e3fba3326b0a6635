/*
 * Supplies the pages of a ViewPager2 for the pickup flow, building a new fragment for each page
 * position. Positions are matched against PickupSteps ordinals, so the enum's declaration order
 * fixes which screen each page shows, while the page count is whatever the caller passes in.
 */
package com.weltanor.driver.ui.tasks.task_details.loading

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary.PicklistSummaryFragment
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived.PickupArrivedFragment
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items.PickupCheckItemsFragment
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading.PickupLoadingFragment
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation.PickupOrderAllocationFragment
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items.PickupUnloadItemsFragment

class PickupPagerAdapter(
    val totalSteps: Int,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    /**
     * With totalSteps above six, paging to position six or beyond reaches the throwing branch;
     * below six, the later steps are never created.
     */
    override fun getItemCount(): Int = totalSteps
    override fun createFragment(position: Int): Fragment {
        // Reordering PickupSteps changes which fragment each position builds; with the shown
        // order, position 3 yields the picklist summary page.
        return when (position) {
            PickupSteps.ARRIVED.ordinal -> PickupArrivedFragment.newInstance()
            PickupSteps.CHECK_ITEMS.ordinal -> PickupCheckItemsFragment.newInstance()
            PickupSteps.UNLOAD_ITEMS.ordinal -> PickupUnloadItemsFragment.newInstance()
            PickupSteps.PICKLIST_SUMMARY.ordinal -> PicklistSummaryFragment.newInstance()
            PickupSteps.ORDER_ALLOCATION.ordinal -> PickupOrderAllocationFragment.newInstance()
            PickupSteps.LOADING.ordinal -> PickupLoadingFragment.newInstance()
            else -> throw Exception("Position not exist")
        }
    }
}
