/*
 * Exercises the single-delivery flow of the driver app under Robolectric: a full hand-over, a
 * failure with a reason, a skip request, an outlet location correction, the outlet photo grid
 * after a reload, and the confirmation and minimum-order-value rules. Before launch, each test
 * edits the backend's JSON state so the driver is checked in with the pickup done and del-1 in
 * progress, then places the device at a simulated GPS fix. The tests walk the screens through
 * helpers that find fragments by tag across nested fragment managers, scroll rows into view, pick
 * options from pickers and popups, and take photos with the image picker's camera. Assertions read
 * back the backend state, its recorded requests and its uploads.
 */
package com.weltanor.driver

import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonObject
import com.weltanor.common.ui.dialogs.picker.PickerDialog
import com.weltanor.driver.ui.MainActivity
import com.weltanor.driver.ui.common.dialogs.LocationFeedbackDialog
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.LocationFeedbackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job: delivery flow; failed, skipped and cancelled delivery; outlet location feedback. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's preview decodes the JPEG taken
class DeliveryJobTest : AppTest() {

    /** The driver also allowed the app to read the photos it takes. */
    override val grantedPermissions = super.grantedPermissions + "android.permission.READ_MEDIA_IMAGES"

    /**
     * Reads the first driver from the backend state; the setup below edits the objects it returns
     * before launch.
     */
    private fun driver(): JsonObject = backend.state().getAsJsonArray("drivers")[0].asJsonObject

    /**
     * Scans every task's delivery member, skipping tasks without one or with JSON null, and throws
     * NoSuchElementException when no delivery has this id.
     */
    private fun delivery(id: String): JsonObject = driver().getAsJsonArray("tasks").map { it.asJsonObject }
        .mapNotNull { it.get("delivery")?.takeIf { d -> d.isJsonObject }?.asJsonObject }.first { it.get("id").asString == id }

    /** The driver checked in and finished the ride's loading before this start, which opened (started) del-1. */
    private fun loadedAndCheckedIn() {
        loggedInBefore()
        val d = driver()
        d.getAsJsonObject("attendance").addProperty("check_in_status", "succeed")
        // The first task is read as the pickup and marked done, and del-1 is put in progress as
        // the delivery the test opens.
        val pickup = d.getAsJsonArray("tasks")[0].asJsonObject.getAsJsonObject("pickup")
        pickup.addProperty("status", "done")
        delivery("del-1").addProperty("status", "in_progress")
        for (line in pickup.getAsJsonArray("_lines")) {
            val l = line.asJsonObject
            // Each line's checked quantity copies its quantity, so a line of 6 counts 6 checked,
            // and each line gets the first pickup_line tag from the backend's tags.
            l.addProperty("checked_quantity", l.get("quantity").asInt)
            l.add("pickup_line_tag", backend.state().getAsJsonObject("tags").getAsJsonArray("pickup_line")[0])
        }
    }

    /** The driver stands at [lat], [lng]. */
    private fun standAt(lat: Double, lng: Double) {
        // Location and the GPS provider are enabled before the fix is simulated, so the fix comes
        // from an enabled provider with 5 m accuracy and a current timestamp.
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /**
     * Swipes the slider across its whole width at half height: a down at x 0, a move to the right
     * edge after 50 ms, then an up there after 100 ms, so the gesture carries a drag between the
     * two ends.
     */
    private fun MainActivity.slide(id: Int) {
        val button = view<View>(id)
        val now = android.os.SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, button.height / 2f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, button.width.toFloat(), button.height / 2f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, button.width.toFloat(), button.height / 2f, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Opens the delivery in progress (after the attendance and the pickup) from the task list. */
    private fun MainActivity.openStartedDelivery() {
        // More than two adapter items must exist, because the delivery is read from position 2.
        waitUntil("task list") { destination() == R.id.fragment_last_mile_tasks && view<RecyclerView>(R.id.rv_tasks).adapter!!.itemCount > 2 }
        row(R.id.rv_tasks, 2).findViewById<View>(R.id.button_task_detail).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        waitUntil("delivery") { destination() == R.id.fragment_delivery }
    }

    /** The row at [position] of the list [id], scrolled into view. */
    private fun MainActivity.row(id: Int, position: Int): View {
        val list = view<RecyclerView>(id)
        // Scrolls on each poll until a holder is bound for [position];
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        waitUntil("row $position") { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The fragment shown under [tag] anywhere on the screen (dialogs included), or null. */
    private fun MainActivity.fragment(tag: String): androidx.fragment.app.Fragment? {
        // Depth-first search: the tag is looked up in a manager before its fragments' child
        // managers, and the first non-null result wins.
        fun find(fm: androidx.fragment.app.FragmentManager): androidx.fragment.app.Fragment? =
            fm.findFragmentByTag(tag) ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return find(supportFragmentManager)
    }

    /** Taps the option [text] in the picker dialog on the screen. */
    private fun MainActivity.pick(text: String) {
        // Waits first for the picker's view, then for a bound row showing the option, because
        // options can arrive after the dialog opens.
        waitUntil("picker") { fragment(PickerDialog.TAG)?.view != null }
        val list = fragment(PickerDialog.TAG)!!.requireView().findViewById<RecyclerView>(R.id.list_option)
        waitUntil("option $text") { (0 until list.childCount).any { visibleTexts(list.getChildAt(it)).contains(text) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).contains(text) }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Taps the option [text] of the drop-down list (a popup window) on the screen. */
    private fun chooseInDropDown(text: String) {
        // Reads the window manager's private list of root views by reflection, since a popup's
        // list lives in its own window outside the activity's view tree. The last AbsListView
        // found is taken as the open drop-down.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun lists(v: View): List<android.widget.AbsListView> = when (v) {
            is android.widget.AbsListView -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        val list = roots.flatMap { lists(it as View) }.last()
        // Finds the adapter position whose item equals [text]; first throws if there is none.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == text }
        // performItemClick needs a view, so one is built from the adapter for that position.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The customer received the goods: every item ticked, on to the confirmation step. */
    private fun MainActivity.receiveEveryItem() {
        click(R.id.button_delivery_received)
        // Step 2 counts as ready once the list holds more than one item; the loop starts at 1, so
        // adapter position 0 is never ticked.
        waitUntil("check items") { showsText("Step 2 of 3") && view<RecyclerView>(R.id.rv_check_items).adapter!!.itemCount > 1 }
        for (position in 1 until view<RecyclerView>(R.id.rv_check_items).adapter!!.itemCount) {
            row(R.id.rv_check_items, position).findViewById<View>(R.id.checkbox_tick).performClick()
        }
        view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        waitUntil("confirm") { showsText("Step 3 of 3") }
    }

    /** The customer's name and the four photos, then Next; waits for the location question. */
    private fun MainActivity.confirmHandOver() {
        type(R.id.input_name, "Tini Suryani")
        for (container in listOf(R.id.fragment_container_order_photo, R.id.fragment_container_outlet_photo,
                R.id.fragment_container_pod_photo, R.id.fragment_container_money_received_photo)) takePhoto(container)
        view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        // Done once the location feedback dialog has a view, since the hand-over submit opens it.
        waitUntil("location question") { fragment(LocationFeedbackDialog.TAG)?.view != null }
    }

    /** Slides the arrival button at the outlet and waits for the received / not received buttons. */
    private fun MainActivity.arrive(outsideRadius: Boolean = false) {
        // Waits for the popup notification request and the action buttons, so the swipe lands on a
        // loaded page.
        waitUntil("delivery loaded") { backend.requests.contains("GET /mobile/popup-notification/") && view<View>(R.id.layout_buttons).isShown }
        slide(R.id.button_arrived)
        // Outside the radius the received and failed buttons are not waited for, and the caller
        // waits for the radius dialog instead.
        if (!outsideRadius) waitUntil("arrived") { view<View>(R.id.button_delivery_failed).isShown }
    }

    /** The view of the dialog on the screen that shows [text], or null. */
    private fun MainActivity.dialogShowing(text: String): View? {
        // Collects every fragment in every nested manager and keeps the dialog fragments that have
        // a view. It returns the first whose visible texts contain [text] as a substring.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.view }.firstOrNull { view -> visibleTexts(view).any { it.contains(text) } }
    }

    /** Takes a photo with the camera of the image picker in [container]. */
    private fun MainActivity.takePhoto(container: Int) {
        // Finds the picker by its container id, searching from the navigation host down through
        // child fragments; find(host)!! throws when no fragment has that id.
        val picker = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.let { host ->
            fun find(f: androidx.fragment.app.Fragment): androidx.fragment.app.Fragment? =
                if (f.id == container) f else f.childFragmentManager.fragments.firstNotNullOfOrNull(::find)
            find(host)!!
        }
        picker.requireView().findViewById<View>(R.id.button_select_image).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        waitUntil("camera opened") { picker.childFragmentManager.findFragmentByTag(com.weltanor.image_picker.CameraFragment.TAG) != null }
        val camera = picker.childFragmentManager.findFragmentByTag(com.weltanor.image_picker.CameraFragment.TAG)!!
        // Capture is clicked only once its button is enabled, then the preview's save button is
        // awaited.
        waitUntil("camera") { camera.view?.findViewById<View>(R.id.button_capture)?.isEnabled == true }
        camera.requireView().findViewById<View>(R.id.button_capture).performClick()
        waitUntil("photo taken") { camera.requireView().findViewById<View>(R.id.button_save).isShown }
        camera.requireView().findViewById<View>(R.id.button_save).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun lines(id: String) = delivery(id).getAsJsonArray("_lines").map { it.asJsonObject }

    @Test
    fun deliverATaskToTheEnd() {
        loadedAndCheckedIn()
        standAt(-6.1901, 106.7857)
        val activity = launch()
        activity.openStartedDelivery()
        waitUntil("delivery shown") { activity.showsText("Warung Bu Tini") }

        // Arriving records the start time on del-1.
        activity.arrive()
        assertTrue(delivery("del-1").has("actual_time_start"))
        activity.receiveEveryItem()
        // One checked quantity per line after every item was ticked.
        assertEquals(listOf(4, 6, 5), lines("del-1").map { it.get("checked_quantity").asInt })
        waitUntil("grand total") { activity.showsText("Rp 574.500") }
        activity.confirmHandOver()
        assertEquals("done", delivery("del-1").get("status").asString)
        val question = activity.fragment(LocationFeedbackDialog.TAG)!!.requireView()
        // The location question names this delivery's place among the ride's three.
        assertTrue(visibleTexts(question).contains("Delivery 1 of 3"))
        question.findViewById<View>(R.id.button_right).performClick()
        question.findViewById<View>(R.id.button_complete_delivery).performClick()
        waitUntil("next delivery") { activity.showsText("Toko Makmur Jaya") }

        val done = delivery("del-1")
        assertEquals("success", done.get("_tag_status").asString)
        assertEquals("Tini Suryani", done.get("signature_name").asString)
        // The check-out latitude equals the fix from standAt.
        assertEquals(-6.1901, done.get("check_out_lat").asDouble, 1e-6)
        // Four uploads, one for each photo container filled in confirmHandOver.
        assertEquals(4, backend.uploads.size)
        // One upload key starts with pod and is the tail of the recorded POD picture URL.
        assertTrue(backend.uploads.keys.any { it.startsWith("pod") && done.get("pod_picture_url").asString.endsWith(it) })
        assertEquals("the next delivery starts when it opens", "in_progress", delivery("del-2").get("status").asString)
    }

    @Test
    fun failADeliveryWithAReason() {
        loadedAndCheckedIn()
        standAt(-6.1901, 106.7857)
        val activity = launch()
        activity.openStartedDelivery()
        activity.arrive()
        activity.click(R.id.button_delivery_failed)
        waitUntil("failure") { activity.destination() == R.id.fragment_delivery_failure }
        activity.click(R.id.dropdown_failure_options)
        chooseInDropDown("Did not meet the customer")
        waitUntil("reasons") { activity.showsText("Choose a failure reason") }
        activity.click(R.id.dropdown_failure_reason)
        activity.pick("Toko tutup")
        activity.takePhoto(R.id.fragment_container_photos)
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        waitUntil("outlet location") { activity.destination() == R.id.fragment_location_feedback_current_address }
        val failed = delivery("del-1")
        assertEquals("done", failed.get("status").asString)
        assertEquals("failed", failed.get("_tag_status").asString)
        // The single photo comes from the one takePhoto on the failure screen, and the reason tag
        // comes from the picked reason.
        val incident = driver().getAsJsonArray("_incidents")[0].asJsonObject
        assertEquals("dit-closed", incident.getAsJsonArray("reason_tags")[0].asString)
        assertEquals(1, incident.getAsJsonArray("photos").size())
        // The outlet location page still shows the outlet's name.
        assertTrue(activity.showsText("Warung Bu Tini"))

        // the outlet's pin was right: the driver goes on to the next delivery
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("next delivery") { activity.showsText("Toko Makmur Jaya") }
        // No outlet feedback was recorded; the ?: 0 treats a missing array as empty.
        assertEquals(0, driver().getAsJsonArray("_outlet_feedback")?.size() ?: 0)
    }

    @Test
    fun skipADelivery() {
        loadedAndCheckedIn()
        backend.state().getAsJsonObject("ops").addProperty("decision_delay_ms", 0) // the back office answers at once
        standAt(-6.1901, 106.7857)
        val activity = launch()
        activity.openStartedDelivery()
        activity.arrive()
        activity.click(R.id.button_delivery_failed)
        waitUntil("skip delivery") { activity.destination() == R.id.fragment_delivery_failure && activity.showsText("Reason for skipping") }
        activity.click(R.id.dropdown_skip_reasons)
        chooseInDropDown("Toko tutup sementara")
        activity.takePhoto(R.id.fragment_container_delivery_location_photo)
        activity.takePhoto(R.id.fragment_container_customer_contact_photo)
        activity.click(R.id.check_confirm)
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        waitUntil("task list") { activity.destination() == R.id.fragment_last_mile_tasks }
        // One skip request, with the chosen reason's tag and one URL for each of the two photos
        // taken.
        val request = driver().getAsJsonArray("_skip_requests")[0].asJsonObject
        assertEquals("skr-closed", request.get("skip_delivery_reason_tag").asString)
        assertEquals(2, request.getAsJsonArray("photo_urls").size())

        waitUntil("skip answered") { activity.dialogShowing("Skip approved") != null }
        activity.dialogShowing("Skip approved")!!.findViewById<View>(R.id.button_confirm).performClick()
        // Waits for at least three task-list fetches, so the list has been reloaded after the skip
        // was answered.
        waitUntil("list again") { backend.requests.count { it == "GET /mobile/tasks/" } >= 3 }
        // the skipped delivery now comes after the ride's other deliveries; the next one is up
        assertEquals(listOf("del-2", "del-3", "del-4", "del-1"), driver().getAsJsonArray("tasks").map { it.asJsonObject }
            .mapNotNull { it.get("delivery")?.takeIf { d -> d.isJsonObject }?.asJsonObject?.get("id")?.asString })
        // The skip id is JSON null again once the skip was approved.
        assertTrue(delivery("del-1").get("skip_delivery_id").isJsonNull)
        // Position 2 of the task list, the slot read as the current delivery, now shows del-2's
        // outlet.
        waitUntil("next delivery first") { visibleTexts(activity.row(R.id.rv_tasks, 2)).contains("Toko Makmur Jaya") }
    }

    @Test
    fun correctAnOutletsLocation() {
        loadedAndCheckedIn()
        standAt(-6.1955, 106.7857) // the shop is 600 m south of its pin
        val activity = launch()
        activity.openStartedDelivery()
        activity.arrive(outsideRadius = true)
        waitUntil("too far") { activity.dialogShowing("Outside the allowed radius") != null }
        val tooFar = activity.dialogShowing("Outside the allowed radius")!!
        // The dialog's distance text begins with 600, matching the offset of the fix from the pin.
        assertTrue(visibleTexts(tooFar).any { it.contains("You are 600") })
        tooFar.findViewById<View>(R.id.btn_dialog_continue).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        waitUntil("feedback") { activity.fragment(LocationFeedbackFragment.TAG)?.view?.let { visibleTexts(it).contains("Save and continue") } == true }
        val feedback = activity.fragment(LocationFeedbackFragment.TAG)!!.requireView()
        feedback.findViewById<android.widget.EditText>(R.id.input_notes).setText("Pin salah, toko di gang sebelah")
        feedback.findViewById<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        waitUntil("arrived") { activity.view<View>(R.id.button_delivery_received).isShown }
        val report = driver().getAsJsonArray("_location_feedback")[0].asJsonObject
        assertEquals("Pin salah, toko di gang sebelah", report.get("notes").asString)
        // The recorded distance must lie within 5 m of 600.
        assertEquals(600.0, report.get("distance").asDouble, 5.0)
        // The check-in latitude is the driver's fix, not the pin.
        assertEquals(-6.1955, delivery("del-1").get("check_in_lat").asDouble, 1e-6)

        // after the hand-over the driver says the pin is wrong and moves it to where the shop is
        activity.receiveEveryItem()
        activity.confirmHandOver()
        val question = activity.fragment(LocationFeedbackDialog.TAG)!!.requireView()
        // The left button answers the location question so that the outlet location pages open
        // next.
        question.findViewById<View>(R.id.button_left).performClick()
        question.findViewById<View>(R.id.button_complete_delivery).performClick()
        waitUntil("outlet location") { activity.destination() == R.id.fragment_location_feedback_current_address }
        // Counts geocoding requests, so each wait below needs a new lookup: one for the pin's
        // address, then one more after the map moves to the driver.
        fun lookups() = backend.requests.count { it == "GET /maps/api/geocode/json" }
        val before = lookups()
        activity.click(R.id.button_change)
        waitUntil("the pin's address") {
            activity.destination() == R.id.fragment_location_feedback_update_address && lookups() > before && activity.showsText("Save")
        }
        activity.click(R.id.btn_fab) // the map moves to where the driver stands
        waitUntil("the new spot's address") { lookups() > before + 1 && activity.showsText("Save") }
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        waitUntil("back at the outlet") { activity.destination() == R.id.fragment_location_feedback_current_address }
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        waitUntil("location updated") { activity.dialogShowing("Location updated") != null }
        val moved = delivery("del-1").getAsJsonObject("delivery_address")
        // The delivery address now holds the coordinates from standAt.
        assertEquals(-6.1955, moved.get("lat").asDouble, 1e-6)
        assertEquals(106.7857, moved.get("lng").asDouble, 1e-6)
        // The outlet feedback names the delivery's address id.
        assertEquals("addr-butini", driver().getAsJsonArray("_outlet_feedback")[0].asJsonObject.get("delivery_address_id").asString)
        activity.dialogShowing("Location updated")!!.findViewById<View>(R.id.button_continue_task).performClick()
        waitUntil("next delivery") { activity.showsText("Toko Makmur Jaya") }
    }

    @Test
    fun theOutletsLastPhotosFollowTheReloadedTask() {
        loadedAndCheckedIn()
        val photos = delivery("del-1").getAsJsonObject("delivery_address").getAsJsonArray("last_picture_urls")
        // One outlet photo, served by the test backend, is added before launch.
        photos.add("${backend.apiUrl()}outlet-front.jpg")
        standAt(-6.1901, 106.7857)
        val activity = launch()
        activity.openStartedDelivery()
        val grid = activity.view<View>(R.id.images_list).findViewById<RecyclerView>(R.id.rv_images)
        waitUntil("the outlet's photo") { grid.childCount == 1 }
        photos.set(0, com.google.gson.JsonPrimitive("${backend.apiUrl()}outlet-side.jpg")) // a newer photo replaced it
        activity.arrive() // the arrival reloads the task
        grid.getChildAt(0).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The photo dialog is found under its class name used as the tag.
        val opened = activity.fragment(com.weltanor.common.ui.dialogs.PhotoDialog::class.java.name)!!
        // The dialog opens the replacement URL, so the grid's row was rebound from the reloaded
        // task.
        assertEquals("${backend.apiUrl()}outlet-side.jpg", opened.requireArguments().getString("key_image_uri"))
        assertEquals("the spacing between photos is set once", 1, grid.itemDecorationCount)
    }

    @Test
    fun confirmationAndMinimumOrderValueRules() {
        loadedAndCheckedIn()
        standAt(-6.1901, 106.7857)
        val activity = launch()
        activity.openStartedDelivery()
        activity.arrive()
        activity.receiveEveryItem()

        // a cash-on-delivery order shows what to collect; the name and the photos are required
        waitUntil("what to collect") { activity.showsText("Collect the bill from the customer.") && activity.showsText("Money received photo") }
        // Submitting with nothing filled leaves step 3 on screen, the delivery in progress and
        // nothing uploaded.
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.showsText("Step 3 of 3"))
        assertEquals("in_progress", delivery("del-1").get("status").asString)
        assertTrue(backend.uploads.isEmpty())
        // with the name and the other photos, the money received photo is still required
        activity.type(R.id.input_name, "Tini Suryani")
        for (container in listOf(R.id.fragment_container_order_photo, R.id.fragment_container_outlet_photo,
                R.id.fragment_container_pod_photo)) activity.takePhoto(container)
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The money card's stroke turns pink-red to mark the missing money-received photo.
        assertEquals(activity.getColor(R.color.pink_red), activity.view<MaterialCardView>(R.id.card_photo_money).strokeColor)
        assertEquals("in_progress", delivery("del-1").get("status").asString)

        // the customer refuses the rice and the oil: what is left is below the order's minimum value
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("check items again") { activity.showsText("Step 2 of 3") }
        // Rows 1 and 2 map to the first two lines through position - 1.
        for (position in 1..2) {
            activity.row(R.id.rv_check_items, position).findViewById<View>(R.id.checkbox_cross).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            activity.row(R.id.rv_check_items, position).findViewById<View>(R.id.dropdown_delivery_line_tags).performClick()
            activity.pick("Ditolak pembeli")
            assertTrue("the quantity shows", activity.row(R.id.rv_check_items, position).findViewById<View>(R.id.input_quantity).width > 0)
            // a count typed past what a number holds is capped at the most that may stay
            activity.row(R.id.rv_check_items, position).findViewById<android.widget.EditText>(R.id.input_quantity).apply { requestFocus(); setText("99999999999") }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The expected value is the line's allocated quantity minus one; an allocation of 4
            // caps the typed number at 3.
            assertEquals((lines("del-1")[position - 1].get("allocated_quantity").asInt - 1).toString(),
                activity.row(R.id.rv_check_items, position).findViewById<android.widget.EditText>(R.id.input_quantity).text.toString())
            // Minus is pressed until it disables, which brings both refused lines to the 0
            // asserted below.
            while (activity.row(R.id.rv_check_items, position).findViewById<View>(R.id.btn_minus).isEnabled) {
                activity.row(R.id.rv_check_items, position).findViewById<View>(R.id.btn_minus).performClick()
                shadowOf(android.os.Looper.getMainLooper()).idle()
            }
        }
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        waitUntil("cancelled") { activity.dialogShowing("Delivery cancelled") != null }
        // The first two lines dropped to 0 while the third kept 5, and the remaining value fell
        // below the minimum.
        assertEquals(listOf(0, 0, 5), lines("del-1").map { it.get("checked_quantity").asInt })
        activity.dialogShowing("Delivery cancelled")!!.findViewById<View>(R.id.button_confirm).performClick()
        waitUntil("cancelled delivery") { activity.destination() == R.id.fragment_cancelled_delivery && activity.showsText("Nilai pesanan di bawah minimum") }
        activity.takePhoto(R.id.fragment_container_photos)
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        waitUntil("next delivery") { activity.showsText("Toko Makmur Jaya") }
        assertEquals("failed", delivery("del-1").get("_tag_status").asString)
        val incident = driver().getAsJsonArray("_incidents")[0].asJsonObject
        // Two reason tags in order: below minimum first, then partly refused.
        assertEquals(listOf("dit-below-minimum", "dit-partial-refused"), incident.getAsJsonArray("reason_tags").map { it.asString })
    }
}
