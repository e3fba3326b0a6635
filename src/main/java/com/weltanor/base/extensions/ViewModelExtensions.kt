/*
 * Wraps a lambda in a ViewModelProvider.Factory so ViewModels with constructor arguments can be
 * created by the provider.
 */
package com.weltanor.base.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <VM : ViewModel> viewModelProviderFactoryOf(crossinline f: () -> VM) =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = f() as T
    }
