/*
 * Runs with no arguments and calls the fragment's getUserLocation directly.
 */
package com.weltanor.driver.ui.tasks

internal class Observe6GetUserLocation2(private val fragment: TasksFragment) : () -> Unit {
    override fun invoke(): Unit {
        return fragment.getUserLocation()
    }

}
