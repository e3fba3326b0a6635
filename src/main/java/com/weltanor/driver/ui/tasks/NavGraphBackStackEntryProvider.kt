/*
 * Each call looks up the back stack entry for navGraphId through the fragment's NavController, and
 * the lookup throws if that graph is not on the back stack.
 */
package com.weltanor.driver.ui.tasks

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProvider(private val thisNavGraphViewModels: Fragment, private val navGraphId:  Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return thisNavGraphViewModels.findNavController().getBackStackEntry(navGraphId)
    }
}
