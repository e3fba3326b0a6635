/*
 * Launches MainActivity with and without a stored session and checks where routing from the splash
 * screen lands. A fresh install must reach onboarding with its log-in and register texts, and a
 * session stored by loggedInBefore must reach the task list. Both tests wait on the navigation
 * controller's current destination.
 */
package com.weltanor.driver

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job: the app starts and routes from its splash screen. */
@RunWith(AndroidJUnit4::class)
class AppStartTest : AppTest() {

    @Test
    fun freshInstallStartsAtOnboarding() {
        val activity = launch()
        waitUntil("onboarding") {
            activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.fragment_onboarding
        }
        // The visible texts serve as the failure message, so a wrong screen shows what it
        // displayed.
        assertTrue(activity.texts().toString(), activity.showsText("Log in"))
        assertTrue(activity.showsText("Register"))
    }

    @Test
    fun storedSessionStartsAtTheTaskList() {
        loggedInBefore()
        val activity = launch()
        waitUntil("task list") {
            activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.fragment_last_mile_tasks
        }
        assertEquals(R.id.fragment_last_mile_tasks, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
