/*
 * Holds a single integer navigation argument, position, which defaults to 0. It converts the
 * argument to and from a Bundle or a SavedStateHandle, using the same key "position" for both.
 * When that key is absent, both from- functions fall back to 0.
 */
package com.weltanor.driver.ui.registration.registration_form

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegistrationFormFragmentArgs(
        val position: Int = 0
) : NavArgs {
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("position", this.position)
        return __result
    }

    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("position", this.position)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationFormFragmentArgs {
            // Sets the bundle's class loader to this class's loader before anything is read from
            // it.
            bundle.classLoader = RegistrationFormFragmentArgs::class.java.classLoader
            val __position : Int
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                // A missing key gives 0, the same value as the constructor default, so
                // fromBundle(Bundle()) equals RegistrationFormFragmentArgs().
                __position = 0
            }
            return RegistrationFormFragmentArgs(__position)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegistrationFormFragmentArgs {
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                __position = savedStateHandle["position"]
                // A SavedStateHandle can hold the key with a null value. That case throws instead
                // of falling back to 0 as an absent key does.
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                __position = 0
            }
            return RegistrationFormFragmentArgs(__position)
        }
    }
}
