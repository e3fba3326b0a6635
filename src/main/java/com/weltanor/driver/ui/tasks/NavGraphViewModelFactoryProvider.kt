/*
 * Chooses the ViewModel factory for a navigation-graph-scoped ViewModel: the producer's factory
 * when a producer was passed, else the back stack entry's default factory.
 */
package com.weltanor.driver.ui.tasks

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelFactoryProvider(private val factoryProducer: (() -> ViewModelProvider.Factory)?, private val backStackEntry: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy entry is only resolved when the producer is null.
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
