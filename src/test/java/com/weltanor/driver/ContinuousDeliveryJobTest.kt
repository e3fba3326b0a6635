/*
 * Runs the continuous delivery job, where deliveries move to another day. From the task list
 * banner the driver ticks eligible deliveries, fills the reason and photo form and sends it, then
 * sees the pending state back on the task list. A second test covers a locked delivery already
 * asked for, the request button following the selection, and a list with nothing eligible that
 * sends nothing. loadedAndLocated prepares backend state and GPS before launch. Helpers click
 * views by text, take a photo through the image picker's camera and tick rows by store name, and
 * assertions read the backend's stored requests, uploads, task statuses and request log.
 */
package com.weltanor.driver

import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.weltanor.driver.ui.MainActivity
import com.weltanor.image_picker.CameraFragment
import com.weltanor.image_picker.ImagePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job: request continuous delivery (to another day) for deliveries from the task list. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's preview decodes the JPEG taken
class ContinuousDeliveryJobTest : AppTest() {

    /**
     * Adds READ_MEDIA_IMAGES to the base grants for this job's photo step.
     */
    override val grantedPermissions = super.grantedPermissions + "android.permission.READ_MEDIA_IMAGES"

    /**
     * The first seeded driver, read from live backend state, so each call sees the app's updates.
     */
    private fun driver() = backend.state().getAsJsonArray("drivers")[0].asJsonObject

    /**
     * Returns the inner object of the first task whose kind property is an object with this id;
     * tasks lacking that kind are skipped by the isJsonObject check, and no match throws
     * NoSuchElementException.
     */
    private fun task(kind: String, id: String): JsonObject = driver().getAsJsonArray("tasks")
        .map { it.asJsonObject }.first { it.get(kind)?.isJsonObject == true && it.getAsJsonObject(kind)["id"].asString == id }
        .getAsJsonObject(kind)

    /** The driver is at the warehouse with the ride loaded. */
    private fun loadedAndLocated() {
        loggedInBefore()
        // Marking the pickup done matches the loaded ride the helper's name describes.
        task("pickup", "pk-1").addProperty("status", "done")
        // the back office leaves the requests of this run undecided
        backend.state().getAsJsonObject("ops").add("continuous_delivery", com.google.gson.JsonNull.INSTANCE)
        // One GPS fix with 5 m accuracy is simulated on the shadowed manager before launch.
        val locations = shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.2; longitude = 106.8; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /**
     * lastOrNull gives the most recently listed match among all nested fragments, or null if none
     * is attached.
     */
    private inline fun <reified T : Fragment> MainActivity.fragment(): T? = fragments().filterIsInstance<T>().lastOrNull()

    /**
     * A dialog fragment draws in its own window, so its views are searched from that window's
     * decor view, not the activity's.
     */
    private inline fun <reified T : DialogFragment> MainActivity.dialogRoot(): View? =
        fragment<T>()?.dialog?.window?.decorView

    /** Clicks the first shown view (or its clickable parent) whose text is [text]. */
    private fun clickText(root: View, text: String) {
        // Depth-first search for the first shown TextView whose text equals this exactly; a hidden
        // view skips its whole subtree.
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View = requireNotNull(find(root)) { "no '$text' in ${visibleTexts(root)}" }
        // Climbs parents until one is clickable, so a label inside a clickable row clicks the row;
        // reaching the root without one fails the cast.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    private fun MainActivity.takePhoto(picker: ImagePickerFragment) {
        // the picker ignores a tap within a second of the device's start
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        picker.requireView().findViewById<View>(R.id.button_select_image).performClick()
        waitUntil("camera") { picker.childFragmentManager.findFragmentByTag(CameraFragment.TAG)?.view != null }
        val camera = picker.childFragmentManager.findFragmentByTag(CameraFragment.TAG)!!.requireView()
        // Capture is clicked only once its listener is set, since clicking sooner would have no
        // effect.
        waitUntil("camera ready") { camera.findViewById<View>(R.id.button_capture).hasOnClickListeners() }
        camera.findViewById<View>(R.id.button_capture).performClick()
        waitUntil("photo preview") { camera.findViewById<View>(R.id.button_save).isShown }
        camera.findViewById<View>(R.id.button_save).performClick()
        // Unlike a wait for the camera to close, this only idles the main looper after save.
        idle()
    }

    /**
     * Scans only the rows currently laid out in the list, so a store outside them is reported as
     * missing.
     */
    private fun MainActivity.checkStore(list: RecyclerView, storeName: String) {
        for (i in 0 until list.childCount) {
            val item = list.getChildAt(i)
            if (item.findViewById<TextView>(R.id.text_store_name).text == storeName) {
                item.findViewById<CheckBox>(R.id.checkbox).performClick()
                idle()
                return
            }
        }
        throw AssertionError("no $storeName in the list")
    }

    @Test
    fun requestForTwoDeliveriesShowsPendingOnTheTaskList() {
        loadedAndLocated()
        val activity = launch()
        // The banner counts four eligible stores, matching the seeded deliveries del-1 to del-4.
        waitUntil("task list banner") { activity.showsText("4 stores can get continuous delivery") }
        activity.view<View>(R.id.layout_continuous_delivery_banner).findViewById<View>(R.id.button_action).performClick()

        waitUntil("eligible deliveries") { activity.destination() == R.id.fragment_continuous_delivery && activity.showsText("Warung Bu Tini") }
        val list = activity.view<RecyclerView>(R.id.list_deliveries)
        activity.checkStore(list, "Warung Bu Tini")
        activity.checkStore(list, "Toko Makmur Jaya")
        activity.click(R.id.button_request)

        // The form is ready once its reason dropdown shows.
        waitUntil("request form") { activity.destination() == R.id.fragment_request_continuous_delivery && activity.view<View>(R.id.dropdown_request_reason).isShown }
        // The two ticked deliveries carry over to the form as a store count.
        assertTrue(activity.texts().toString(), activity.showsText("2 stores"))
        activity.click(R.id.dropdown_request_reason)
        // The reasons open in a picker dialog, so the wait searches that dialog's window until the
        // option appears.
        waitUntil("reasons") { activity.dialogRoot<com.weltanor.common.ui.dialogs.picker.PickerDialog>()?.let { visibleTexts(it).contains("Kendaraan bermasalah") } == true }
        clickText(activity.dialogRoot<com.weltanor.common.ui.dialogs.picker.PickerDialog>()!!, "Kendaraan bermasalah")
        activity.takePhoto(activity.fragment<ImagePickerFragment>()!!)
        activity.click(R.id.checkbox)
        // The send is a tap on the inner button of the request widget.
        activity.view<View>(R.id.button_request).findViewById<View>(R.id.button).performClick()

        waitUntil("request sent") { activity.dialogRoot<com.weltanor.driver.ui.common.dialogs.InformationDialog>()?.let { visibleTexts(it).contains("Request sent") } == true }
        // The backend keeps sent requests on the driver; exactly one is expected, listing the
        // ticked deliveries in order.
        val requests = driver().getAsJsonArray("_continuous_requests")
        assertEquals(1, requests.size())
        val request = requests[0].asJsonObject
        assertEquals(listOf("del-1", "del-2"), request.getAsJsonArray("delivery_ids").map { it.asString })
        assertEquals("cdr-vehicle", request["reason_id"].asString)
        assertEquals(1, backend.uploads.size)
        // The photo URL must end with the key of the single upload, tying the request to that
        // photo.
        assertTrue(request["photo_url"].asString.endsWith(backend.uploads.keys.first()))
        // The backend also marks the chosen delivery as waiting, which the task list reports after
        // returning.
        assertEquals("waiting_for_approval", task("delivery", "del-2")["continuous_delivery_request_status"].asString)

        clickText(activity.dialogRoot<com.weltanor.driver.ui.common.dialogs.InformationDialog>()!!, "Back to task list")
        waitUntil("pending status on the task list") {
            activity.destination() == R.id.fragment_last_mile_tasks && activity.showsText("Your continuous delivery request is waiting for approval.")
        }
        // Returning to the task list must fetch the request status again.
        assertTrue(backend.requests.contains("GET /mobile/continuous-delivery-request/request-status/"))
    }

    @Test
    fun nothingSelectedOrNothingEligibleSendsNoRequest() {
        loadedAndLocated()
        // Seeding del-1 as waiting before launch makes the task list open with the waiting banner
        // and the list open with that row locked.
        task("delivery", "del-1").addProperty("continuous_delivery_request_status", "waiting_for_approval")
        val activity = launch()
        waitUntil("waiting banner") { activity.showsText("Your continuous delivery request is waiting for approval.") }
        activity.view<View>(R.id.layout_continuous_delivery_banner).findViewById<View>(R.id.button_action).performClick()

        // a delivery already asked for stays checked and locked; the others start unselected
        waitUntil("eligible deliveries") { activity.destination() == R.id.fragment_continuous_delivery && activity.showsText("Warung Bu Tini") }
        val list = activity.view<RecyclerView>(R.id.list_deliveries)
        // The row of the delivery already asked for, found by store name among laid-out rows.
        val waiting = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_store_name).text == "Warung Bu Tini" }.findViewById<CheckBox>(R.id.checkbox)
        assertTrue(waiting.isChecked)
        assertFalse(waiting.isEnabled)
        assertFalse(activity.showsText("Unable to request continuous delivery"))
        assertTrue(activity.view<View>(R.id.button_request).isShown)
        // The button shows but stays disabled while no new delivery is ticked: one tick enables
        // it, and ticking the same store again disables it.
        assertFalse("nothing selected", activity.view<View>(R.id.button_request).isEnabled)
        activity.checkStore(list, "Toko Makmur Jaya")
        assertTrue(activity.view<View>(R.id.button_request).isEnabled)
        activity.checkStore(list, "Toko Makmur Jaya")
        assertFalse("selection undone", activity.view<View>(R.id.button_request).isEnabled)

        // every delivery already asked for: nothing to request
        listOf("del-2", "del-3", "del-4").forEach { task("delivery", it).addProperty("continuous_delivery_request_status", "waiting_for_approval") }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("task list") { activity.destination() == R.id.fragment_last_mile_tasks && activity.showsText("waiting for approval") }
        activity.view<View>(R.id.layout_continuous_delivery_banner).findViewById<View>(R.id.button_action).performClick()
        // Waiting for the progress bar to go makes sure the list reflects the new statuses before
        // they are checked.
        waitUntil("nothing eligible") { activity.destination() == R.id.fragment_continuous_delivery && !activity.view<View>(R.id.progress_bar).isShown && activity.showsText("Toko Sinar Abadi") }
        // With nothing left to request, the buttons area is hidden, and no request POST was sent
        // at any point in the test.
        assertFalse(activity.view<View>(R.id.layout_buttons).isShown)
        assertFalse(backend.requests.contains("POST /mobile/continuous-delivery-request/"))
    }
}
