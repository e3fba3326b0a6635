/*
 * Creates the return flow's pages for ViewPager2, mapping each position to the fragment for the
 * ReturnSteps value with that ordinal.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.CheckReturnItemFragment
import com.weltanor.driver.ui.tasks.task_details.return_task.return_end.ReturnEndFragment
import com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation.ReturnItemConfirmationFragment
import com.weltanor.driver.ui.tasks.task_details.return_task.return_start.ReturnStartFragment

class ReturnPagerAdapter(val totalSteps: Int, fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    /**
     * The count comes from the constructor, not from ReturnSteps, so it sets how many pages the
     * pager can reach.
     */
    override fun getItemCount(): Int = totalSteps

    /**
     * Positions match ReturnSteps ordinals (0 START, 1 CHECK_ITEM, 2 CONFIRMATION, 3 END); any
     * other position throws when its page is created.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            ReturnSteps.START.ordinal -> ReturnStartFragment.newInstance()
            ReturnSteps.CHECK_ITEM.ordinal -> CheckReturnItemFragment.newInstance()
            ReturnSteps.CONFIRMATION.ordinal -> ReturnItemConfirmationFragment.newInstance()
            ReturnSteps.END.ordinal -> ReturnEndFragment.newInstance()
            else -> throw Exception("Position not exist")
        }
    }
}
