/*
 * Supplies the ViewModelStore of the lazily resolved back stack entry, so ViewModels share that
 * entry's lifetime.
 */
package com.weltanor.driver.ui.tasks

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProvider(private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
