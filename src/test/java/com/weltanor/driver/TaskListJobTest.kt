/*
 * Checks the task list after login against the backend's JSON state. Each test sets up the first
 * driver, puts the GPS fix at the hub, launches MainActivity and waits for the list before
 * asserting on rows, navigation and the backend's log of requests. The duty test answers the
 * confirmation through the leave dialog and reads the stored answer back. The last test swaps the
 * task array, stops and restarts the backend on the same port, and pulls to refresh by calling the
 * layout's listener directly.
 */
package com.weltanor.driver

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStandIn
import com.google.gson.JsonObject
import com.weltanor.driver.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow

/** Jobs: the task list after login; duty / availability confirmation. */
@RunWith(AndroidJUnit4::class)
class TaskListJobTest : AppTest() {

    private fun driver(): JsonObject = backend.state().getAsJsonArray("drivers")[0].asJsonObject

    /** The driver stands at the hub. */
    private fun atTheHub() {
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.1927; longitude = 106.7738; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    private fun MainActivity.startAtTheTaskList(): MainActivity {
        // Returns the activity so the call can be chained after launch().
        waitUntil("task list") { view<RecyclerView>(R.id.rv_tasks).adapter!!.itemCount > 0 }
        return this
    }

    /** The texts of the list's row at [position], scrolled into view. */
    private fun MainActivity.row(position: Int): List<String> {
        val list = view<RecyclerView>(R.id.rv_tasks)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled to and the looper idled first.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return visibleTexts(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun theTaskListShowsTheSeededTasksAndOpensOne() {
        driver().getAsJsonObject("attendance").addProperty("check_in_status", "succeed")
        atTheHub()
        loggedInBefore()
        val activity = launch().startAtTheTaskList()

        // attendance, the pickup, two deliveries, the delivery group of two, the return to the hub
        assertEquals(6, activity.view<RecyclerView>(R.id.rv_tasks).adapter!!.itemCount)
        assertTrue(activity.row(0).toString(), activity.row(0).contains("Attendance"))
        assertTrue(activity.row(1).toString(), activity.row(1).containsAll(listOf("Pickup", "Gudang Toko Grosir Sumber Rejeki")))
        assertTrue(activity.row(2).toString(), activity.row(2).contains("Warung Bu Tini"))
        assertTrue(activity.row(3).toString(), activity.row(3).containsAll(listOf("Same day", "Toko Makmur Jaya")))
        assertTrue(activity.row(4).toString(), activity.row(4).containsAll(listOf("Toko Sinar Abadi", "2 tasks")))
        assertTrue(activity.row(5).toString(), activity.row(5).contains("Gudang Toko Grosir Sumber Rejeki"))
        assertTrue(backend.requests.containsAll(listOf("GET /mobile/attendance/", "GET /mobile/tasks/")))

        // the first task is the one to open
        activity.row(1)
        val pickupRow = activity.view<RecyclerView>(R.id.rv_tasks).findViewHolderForAdapterPosition(1)!!.itemView
        pickupRow.findViewById<View>(R.id.button_task_detail).performClick()
        waitUntil("pickup") { activity.destination() == R.id.fragment_pickup }
        // The detail fetch comes after navigation, so it is awaited on its own.
        waitUntil("pickup detail requested") { backend.requests.contains("GET /mobile/pickups/pk-1/") }
    }

    @Test
    fun answeringTheDutyConfirmationIsStoredAndShown() {
        atTheHub()
        loggedInBefore()
        val activity = launch().startAtTheTaskList()
        waitUntil("confirmation reminder") { activity.showsText("Confirm tomorrow's work before") }

        activity.view<View>(R.id.layout_confirmation_banner).findViewById<View>(R.id.button_action).performClick()
        waitUntil("duty confirmation") { activity.destination() == R.id.fragment_duty_confirmation }
        waitUntil("leave types") { backend.requests.contains("GET /mobile/leave-event-types/") }
        activity.click(R.id.button_reject)
        // The leave dialog is looked up by its tag in the nav host's child manager, where the duty
        // screen shows it.
        val dialog = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .findFragmentByTag(com.weltanor.driver.ui.duty_confirmation.LeaveEventsDialog.TAG) as androidx.fragment.app.DialogFragment
        waitUntil("leave dialog") { dialog.dialog?.isShowing == true }
        val dialogView = dialog.requireView()
        dialogView.findViewById<View>(R.id.dropdown_leave_selection).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dropdown's options are taken from the latest ListPopupWindow Robolectric recorded;
        // the first one is picked.
        val options = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        assertEquals("Sakit", options.adapter.getItem(0))
        options.performItemClick(options, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        dialogView.findViewById<View>(R.id.btn_dialog_confirm).performClick()

        waitUntil("back at the task list") { activity.destination() == R.id.fragment_last_mile_tasks }
        waitUntil("not coming banner") { activity.showsText("You will not work tomorrow: Sakit") }
        val confirmation = driver().getAsJsonObject("driver_confirmation")
        assertEquals("not_available", confirmation["status"].asString)
        // The chosen leave type is stored by its id, not by its label.
        assertEquals("let-sick", confirmation.getAsJsonObject("leave_event_type")["id"].asString)
    }

    /** The driver pulls the list down. */
    private fun MainActivity.pullToRefresh() {
        val layout = view<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh)
        // Reads SwipeRefreshLayout's private mListener by reflection so a refresh can be started
        // without a drag gesture; setting isRefreshing first shows the spinner as during a pull,
        // and the lookup fails if the library renames the field.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        layout.isRefreshing = true
        listener.onRefresh()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theTaskListShowsWhenThereIsNothingToDoAndWhenTheBackendCannotBeReached() {
        // a driver with no tasks and no attendance today sees the empty state
        val seededTasks = driver()["tasks"]
        driver().add("tasks", com.google.gson.JsonArray())
        driver().add("attendance", null)
        atTheHub()
        loggedInBefore()
        val activity = launch()
        waitUntil("empty state") { activity.view<View>(R.id.layout_empty).isShown && (activity.view<RecyclerView>(R.id.rv_tasks).adapter?.itemCount ?: 0) == 0 }

        // tasks assigned meanwhile show on a pull to refresh
        driver().add("tasks", seededTasks)
        activity.pullToRefresh()
        // Five rows, because attendance is now null.
        waitUntil("the list") {
            activity.view<View>(R.id.rv_tasks).isShown && activity.view<RecyclerView>(R.id.rv_tasks).adapter!!.itemCount == 5 &&
                !activity.view<View>(R.id.layout_empty).isShown
        }

        // with the backend out of reach, the connection error; its retry loads the list again
        val port = backend.port()
        backend.stop()
        activity.pullToRefresh()
        waitUntil("connection error") { activity.showsText("No internet connection") }
        backend = BackendStandIn.start(port, backend.state())
        activity.click(R.id.button_retry_layout)
        waitUntil("the list again") { activity.view<View>(R.id.rv_tasks).isShown && !activity.view<View>(R.id.layout_error).isShown }
        // The last tasks request must be the list fetch, which shows the retry fetched the list
        // again.
        assertEquals("GET /mobile/tasks/", backend.requests.last { it.contains("tasks") })

        // nothing listed for a moment, then the day's tasks come back all done: the list, without the empty state
        driver().add("tasks", com.google.gson.JsonArray())
        activity.pullToRefresh()
        waitUntil("empty again") { activity.view<View>(R.id.layout_empty).isShown }
        // Marks every pickup, delivery and return in the same JSON objects as done before putting
        // them back, so the list must still show rows for tasks that are all finished.
        for (task in seededTasks.asJsonArray) for (kind in listOf("pickup", "delivery", "return_task"))
            task.asJsonObject[kind]?.takeIf { it.isJsonObject }?.asJsonObject?.addProperty("status", "done")
        driver().add("tasks", seededTasks)
        activity.pullToRefresh()
        waitUntil("the finished list") { activity.view<View>(R.id.rv_tasks).isShown && !activity.view<View>(R.id.layout_empty).isShown }
    }
}
