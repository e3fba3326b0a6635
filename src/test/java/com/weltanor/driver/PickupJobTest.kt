/*
 * Exercises the pickup task under Robolectric with native graphics against the test backend:
 * arriving at the warehouse, checking and unloading item lines, the picklist confirmation with its
 * back-office approval, the allocation document, the loading photos, and the failed-pickup path.
 * The seed marks the first driver checked in and sets the back office's decision delay to zero,
 * and each test calls standAt before launch to place a GPS fix. Views are found on the shown page
 * of the pickup's ViewPager2 through onPage, which press, slide and eachRow build on;
 * dialogShowing searches every nested fragment manager for a showing dialog, and answerDialog,
 * choose and takePhoto wait on it. Each test ends by reading the backend's stored pickup.
 */
package com.weltanor.driver

import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.weltanor.driver.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job: pickup (loading) from arrival to end of loading; failed pickup; print / download documents. */
@RunWith(AndroidJUnit4::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // decodes the photos taken
class PickupJobTest : AppTest() {

    /** The driver also let the app save files (documents). */
    override val grantedPermissions = super.grantedPermissions + "android.permission.READ_MEDIA_IMAGES"

    /** The driver has checked in for the day; the back office answers requests at once. */
    override fun seed(): JsonObject = super.seed().apply {
        // Only the first driver is changed, the same driver whose tasks, incidents and feedback
        // the tests read back through drivers[0].
        getAsJsonArray("drivers")[0].asJsonObject.getAsJsonObject("attendance").addProperty("check_in_status", "succeed")
        getAsJsonObject("ops").addProperty("decision_delay_ms", 0)
    }

    /**
     * Turns location and the GPS provider on, then feeds one fix with 5 m accuracy stamped with
     * the current time.
     */
    private fun standAt(lat: Double, lng: Double) {
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /** The task list row that shows all [texts], scrolled into view, or null. */
    private fun MainActivity.taskRowOrNull(vararg texts: String): View? {
        // Scrolling to each position makes the list bind that row, since
        // findViewHolderForAdapterPosition gives null for rows not laid out; rows still unbound
        // are skipped.
        val list = view<RecyclerView>(R.id.rv_tasks)
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // Every wanted text must be a substring of some visible text in the same row; the
            // first such row is returned.
            if (texts.all { text -> visibleTexts(row).any { it.contains(text) } }) return row
        }
        return null
    }

    private fun MainActivity.taskRow(vararg texts: String): View =
        taskRowOrNull(*texts) ?: throw AssertionError("no task row shows ${texts.toList()}")

    /** The view [id] on the shown page of the pickup's pager (every page has its own buttons). */
    private fun <T : View> MainActivity.onPage(id: Int): T {
        // The primary navigation fragment of the nav host is the shown destination, here the
        // pickup screen holding the pager.
        val pickup = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        val pager = pickup.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        // ViewPager2's fragment adapter tags each page with f plus its item id, which equals the
        // position under the default ids, so this picks the shown page.
        val page = pickup.childFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view
        // Fails with the id and page number when the shown page lacks the view, which callers such
        // as the loading wait rely on.
        return requireNotNull(page?.findViewById(id)) { "no view $id on page ${pager.currentItem}" }
    }

    /** Runs [action] on every row of the list [listId], scrolling each into view. */
    private fun MainActivity.eachRow(listId: Int, action: (View) -> Unit) {
        val list = onPage<RecyclerView>(listId)
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)?.itemView?.let(action)
            // Idling after the action too lets any rebind it causes settle before the next row is
            // scrolled to.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    /** Picks [text] in the open drop-down. */
    private fun pick(text: String) {
        // The drop-down shows in a popup window, and Robolectric keeps the latest one shown.
        val content = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow.contentView
        // Depth-first search for the first ListView inside the popup's content.
        fun listIn(v: View): android.widget.ListView? = v as? android.widget.ListView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
        val list = listIn(content)!!
        // first throws if no item equals the text exactly.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == text }
        // The click goes through the list's item listener at the matching position, with no row
        // view passed.
        list.performItemClick(null, position, position.toLong())
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Presses the button [id] (a ButtonLoading or a plain button) on the shown page. */
    private fun MainActivity.press(id: Int) {
        // A ButtonLoading wraps its clickable view under id button; a plain button has none, so
        // the view itself is used.
        val button = onPage<View>(id).let { it.findViewById<View>(R.id.button) ?: it }
        // Asserting enabled first makes a disabled button fail the test instead of a click that
        // does nothing.
        assertTrue("button $id is enabled", button.isEnabled)
        button.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Slides the slide button [id] on the shown page to its end. */
    private fun MainActivity.slide(id: Int) {
        val button = onPage<View>(id).findViewById<View>(R.id.button)
        // Two synthetic events: a press at the left edge, then a release at the full width 10 ms
        // later, with no moves between.
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, 1f, 0))
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, button.width.toFloat(), 1f, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The window of the shown dialog fragment that shows [text], or null. */
    private fun MainActivity.dialogShowing(text: String): View? {
        // For each fragment, a showing dialog's decor view is used when text is empty or appears
        // in it; otherwise its child fragments are searched, so dialogs opened by dialogs are
        // found too.
        fun find(fm: androidx.fragment.app.FragmentManager): View? = fm.fragments.firstNotNullOfOrNull { f ->
            (f as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView
                ?.takeIf { v -> text.isEmpty() || visibleTexts(v).any { it.contains(text) } } ?: find(f.childFragmentManager)
        }
        return find(supportFragmentManager)
    }

    /** Takes a photo with the picker in [container]: the camera opens, captures and the photo is kept. */
    private fun MainActivity.takePhoto(container: View) {
        container.findViewById<View>(R.id.button_select_image).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // An empty text matches any showing dialog, which here is the camera.
        fun camera(id: Int) = dialogShowing("")?.findViewById<View>(id)?.takeIf { it.isShown }
        // Capture and save are two steps: the save button only shows once a photo has been taken.
        waitUntil("camera") { camera(R.id.button_capture) != null }
        camera(R.id.button_capture)!!.performClick()
        waitUntil("photo taken") { camera(R.id.button_save) != null }
        camera(R.id.button_save)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Chooses the option showing [text] in the shown picker dialog's list. */
    private fun MainActivity.choose(text: String) {
        waitUntil("option $text") { dialogShowing(text) != null }
        // Only rows the list has already laid out are looked at, and first throws if none shows
        // the text.
        val list = dialogShowing(text)!!.findViewById<RecyclerView>(R.id.list_option)
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> visibleTexts(row).any { it.contains(text) } }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Waits for the dialog showing [text] and clicks [buttonId] in it (the MaterialButton of a ButtonLoading). */
    private fun MainActivity.answerDialog(text: String, buttonId: Int) {
        fun button() = dialogShowing(text)?.findViewById<View>(buttonId)?.let { it.findViewById<View>(R.id.button) ?: it }
        // Waits until the button is both shown and enabled, since a dialog can appear before its
        // button becomes usable.
        waitUntil("dialog $text") { button()?.let { it.isShown && it.isEnabled } == true }
        button()!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Opens the pickup from the task list. */
    private fun MainActivity.openPickup() {
        // The task list counts as ready only once the ride's text shows, not merely when
        // navigation has arrived.
        waitUntil("task list") { destination() == R.id.fragment_last_mile_tasks && showsText("Ride 1") }
        // The pickup row is picked by both its task type and the warehouse name.
        taskRow("Pickup", "Gudang Toko Grosir Sumber Rejeki").findViewById<View>(R.id.button_task_detail).performClick()
        waitUntil("pickup") { destination() == R.id.fragment_pickup && showsText("Slide when you have arrived") }
    }

    @Test
    fun pickupFromArrivalToEndOfLoadingShowsItDoneOnTheTaskList() {
        // The fix is set before launch, so it already exists when the app starts.
        standAt(-6.1557, 106.7293)
        loggedInBefore()
        val activity = launch()
        activity.openPickup()

        // arrived at the warehouse (inside the radius), loading starts
        activity.slide(R.id.button_arrived)
        // Arriving reveals the start button on the pager's shown page.
        waitUntil("start pickup") { activity.onPage<View>(R.id.button_start_pickup).isShown }
        activity.press(R.id.button_start_pickup)

        // check items: all complete but one damaged can of milk, which was already loaded and is unloaded
        waitUntil("items") { activity.showsText("Check 9 products") }
        // Every row is ticked except the milk line, which is crossed and then given a reason from
        // its drop-down; rows without a tick box are skipped by the safe call.
        activity.eachRow(R.id.rv_check_items) { row ->
            if (visibleTexts(row).any { it.contains("Susu Kental") }) {
                row.findViewById<View>(R.id.checkbox_cross).performClick()
                shadowOf(android.os.Looper.getMainLooper()).idle()
                row.findViewById<View>(R.id.dropdown_delivery_line_tags).performClick()
                pick("Barang rusak")
            } else row.findViewById<View>(R.id.checkbox_tick)?.performClick()
        }
        activity.press(R.id.button_submit)
        // Submitting asks for confirmation before the unload list appears.
        activity.answerDialog(activity.getString(R.string.pickup_unload_items_information_title), R.id.button_confirm)
        waitUntil("unload items") { activity.onPage<View>(R.id.rv_unload_items).isShown && activity.showsText("Unloaded") }
        // Every unload row is ticked before submitting.
        activity.eachRow(R.id.rv_unload_items) { it.findViewById<View>(R.id.checkbox_tick)?.performClick() }
        activity.press(R.id.button_submit)

        // picklist: the contact person's phone gets the code; the driver confirms and asks the back office to approve
        waitUntil("picklist summary") { activity.showsText("Total checked quantity") && activity.showsText("81377778888") }
        // The summary shows the total checked quantity.
        assertTrue(activity.showsText("130"))
        // Changing the contact: the update dialog's phone field opens a picker, a contact is
        // chosen there, and the dialog is then submitted.
        activity.press(R.id.text_update_phone_number)
        activity.answerDialog(activity.getString(R.string.pickup_picklist_button_update_phone_number), R.id.layout_phone_number)
        activity.choose("Agus Salim")
        activity.answerDialog(activity.getString(R.string.pickup_picklist_button_update_phone_number), R.id.button_submit)
        // The shown phone switches to the chosen contact's number.
        waitUntil("new phone") { activity.showsText("A confirmation code will be sent to 81311112222") }
        activity.press(R.id.button_send_confirmation_code)
        // Sending needs a second confirmation naming the number.
        activity.answerDialog("Send the confirmation code to 81311112222?", R.id.button_right)
        // Approval is requested, and the in-progress notice is dismissed before the poll.
        activity.answerDialog(activity.getString(R.string.pickup_picklist_button_request_approval), R.id.button_request_approval)
        activity.answerDialog(activity.getString(R.string.pickup_picklist_confirmation_request_status_in_progress_title), R.id.button_confirm)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15)) // the next status poll
        // Continue only becomes usable in the approval dialog after the poll sees the approval.
        activity.answerDialog(activity.getString(R.string.pickup_picklist_button_request_approval), R.id.button_continue)

        // order allocation: one can fewer changed the allocation, so the revised document is printed and downloaded
        waitUntil("order allocation") { activity.showsText("Warung Bu Tini") && activity.onPage<View>(R.id.button_print_document).isShown }
        activity.press(R.id.button_print_document)
        // The document dialog can show before the export is ready, so printing is pressed only
        // after the following idle.
        waitUntil("document dialog") { activity.dialogShowing("Surat Jalan Revisi pk-1.pdf") != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)) // the next export poll
        activity.answerDialog("Surat Jalan Revisi pk-1.pdf", R.id.button_print)
        // Printing starts an outside app: the intent targets a fixed package and carries the
        // export's URL on the local backend's port.
        val printed = shadowOf(activity).nextStartedActivity
        assertEquals("ru.a402d.rawbtprinter", printed.`package`)
        assertEquals("http://127.0.0.1:${backend.port()}/files/export-pickup-pk-1.pdf", printed.dataString)
        activity.press(R.id.button_download_document)
        activity.answerDialog("Surat Jalan Revisi pk-1.pdf", R.id.button_download)
        // Downloads go through Robolectric's DownloadManager shadow: exactly one request, for the
        // same URL that was printed.
        val downloads = shadowOf(activity.getSystemService(android.app.DownloadManager::class.java))
        waitUntil("download") { downloads.requestCount == 1 }
        assertEquals(printed.dataString, shadowOf(downloads.getRequest(0)).uri.toString())
        activity.press(R.id.button_submit)

        // loading: photos of the loaded vehicle and of the proof of pickup, then the end of loading
        waitUntil("loading") { runCatching { activity.onPage<View>(R.id.fragment_container_pod).isShown }.getOrDefault(false) }
        activity.takePhoto(activity.onPage(R.id.fragment_container_loading))
        activity.takePhoto(activity.onPage(R.id.fragment_container_pod))
        // The end of loading is a slide, and a fee notice must then be confirmed.
        activity.slide(R.id.button_submit)
        activity.answerDialog(activity.getString(R.string.pickup_collect_delivery_fee_information_title), R.id.button_confirm)
        // The app moves straight on to the next task, the delivery.
        waitUntil("next task") { activity.destination() == R.id.fragment_delivery && activity.showsText("Warung Bu Tini") }

        // Back from the delivery returns to the task list.
        activity.onBackPressedDispatcher.onBackPressed()
        // A finished pickup row shows its view button, checked after the list has refreshed.
        waitUntil("pickup done on the task list") {
            activity.destination() == R.id.fragment_last_mile_tasks && activity.showsText("Ride 1") &&
                activity.taskRowOrNull("Pickup", "Gudang Toko Grosir Sumber Rejeki")?.findViewById<View>(R.id.button_view_task)?.isShown == true
        }
        // The next task can now be opened.
        assertTrue(activity.taskRow("Warung Bu Tini").findViewById<View>(R.id.button_task_detail).isEnabled)
        val pickup = backend.state().getAsJsonArray("drivers")[0].asJsonObject.getAsJsonArray("tasks")[0].asJsonObject.getAsJsonObject("pickup")
        assertEquals("done", pickup.get("status").asString)
        assertEquals("confirmed_by_ops", pickup.getAsJsonObject("_picklist").get("confirmation_status").asString)
        assertEquals("81311112222", pickup.getAsJsonObject("_picklist").get("phone").asString)
        // Index 7 in the stored lines is the crossed milk line.
        val milk = pickup.getAsJsonArray("_lines")[7].asJsonObject
        // 23 is the quantity the crossed row kept; the line is tagged damaged and marked unloaded.
        assertEquals(23, milk.get("checked_quantity").asInt)
        assertEquals("plt-damaged", milk.getAsJsonObject("pickup_line_tag").get("id").asString)
        assertTrue(milk.get("is_unloaded").asBoolean)
        assertTrue(pickup.get("loading_picture_url").asString.endsWith(".jpg"))
        assertTrue(pickup.get("pod_picture_url").asString.endsWith(".jpg"))
        // One upload per photo: the loaded vehicle and the proof of pickup.
        assertEquals(2, backend.uploads.size)
    }

    @Test
    fun failedPickupCancelsItWithReasonRemarksAndPhoto() {
        // Same position as the first test, so arrival does not warn about distance.
        standAt(-6.1557, 106.7293)
        loggedInBefore()
        val activity = launch()
        activity.openPickup()
        activity.slide(R.id.button_arrived)
        // The failed-pickup button sits on the page that arrival reveals.
        waitUntil("pickup failed") { activity.onPage<View>(R.id.button_pickup_failed).isShown }
        activity.press(R.id.button_pickup_failed)

        waitUntil("failed pickup") { activity.destination() == R.id.fragment_failed_pickup && activity.view<View>(R.id.dropdown_failure_reason).isShown }
        // The reason drop-down opens a picker dialog, answered by choose.
        activity.click(R.id.dropdown_failure_reason)
        activity.choose("Gudang penjual tutup")
        activity.type(R.id.input_notes, "Gerbang digembok, satpam tidak ada")
        activity.takePhoto(activity.view(R.id.fragment_container_photos))
        // The failure screen is not in the pager, so its submit wrapper's nested button is clicked
        // directly.
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        // The cancel notice is closed with its error button.
        activity.answerDialog(activity.getString(R.string.pickup_failed_pickup_cancelled_dialog_title), R.id.btn_dialog_error)

        // The delivery row must show the pickup-cancelled information once the list refreshes.
        waitUntil("the pickup failed on the task list, the deliveries cancelled, the return next") {
            activity.destination() == R.id.fragment_last_mile_tasks && activity.showsText("Ride 1") &&
                activity.taskRowOrNull("Warung Bu Tini")?.let { visibleTexts(it) }?.contains(activity.getString(R.string.task_pickup_cancelled_information)) == true
        }
        val pickupRow = activity.taskRow("Pickup", "Gudang Toko Grosir Sumber Rejeki")
        // The cancelled pickup row offers neither a detail nor a view button.
        assertFalse(pickupRow.findViewById<View>(R.id.button_task_detail).isShown || pickupRow.findViewById<View>(R.id.button_view_task).isShown)
        assertTrue(activity.taskRow("Return to hub").findViewById<View>(R.id.button_task_detail).isEnabled)
        val pickup = backend.state().getAsJsonArray("drivers")[0].asJsonObject.getAsJsonArray("tasks")[0].asJsonObject.getAsJsonObject("pickup")
        // The backend marks the pickup done with a cancelled flag, and files an incident holding
        // the reason tag, the notes and one photo.
        assertEquals("done", pickup.get("status").asString)
        assertTrue(pickup.get("_cancelled").asBoolean)
        val incident = backend.state().getAsJsonArray("drivers")[0].asJsonObject.getAsJsonArray("_incidents")[0].asJsonObject
        assertEquals("pit-closed", incident.getAsJsonArray("reason_tags")[0].asString)
        assertEquals("Gerbang digembok, satpam tidak ada", incident.get("notes").asString)
        assertEquals(1, incident.getAsJsonArray("photos").size())
        // Only the single failure photo was uploaded.
        assertEquals(1, backend.uploads.size)
    }

    @Test
    fun pagesCheckRadiusQuantitiesReasonsAndTheBackOfficeDecision() {
        // The back office is set to reject the picklist before the app starts.
        backend.state().getAsJsonObject("ops").addProperty("picklist_approval", "rejected_by_ops")
        standAt(-6.1650, 106.7293) // about 1 km from the warehouse
        loggedInBefore()
        val activity = launch()
        activity.openPickup()

        // outside the radius: the distance is shown, and going on asks for location feedback first
        activity.slide(R.id.button_arrived)
        // Out of range, arrival warns with the distance, and continuing leads to the location
        // feedback form.
        activity.answerDialog("away from the pickup location", R.id.btn_dialog_continue)
        activity.answerDialog(activity.getString(R.string.location_feedback_button_save_and_continue_task), R.id.button_submit)
        waitUntil("start pickup") { activity.onPage<View>(R.id.button_start_pickup).isShown }
        // One feedback entry is stored, and the pickup itself was updated.
        assertEquals(1, backend.state().getAsJsonArray("drivers")[0].asJsonObject.getAsJsonArray("_location_feedback").size())
        assertTrue(backend.requests.contains("PUT /mobile/pickups/pk-1/"))
        activity.press(R.id.button_start_pickup)

        // every line must be ticked or crossed, and a crossed line needs its reason; a crossed line
        // keeps at most one less than ordered
        waitUntil("items") { activity.showsText("Check 9 products") }
        // This submit comes before any line is ticked or crossed; the page stays on the item list.
        activity.press(R.id.button_submit)
        // Runs action on every row whose text mentions Beras.
        fun beras(action: (View) -> Unit) = activity.eachRow(R.id.rv_check_items) { row -> if (visibleTexts(row).any { it.contains("Beras") }) action(row) }
        // Returns the quantity box text of a crossed Beras row, or null while none is crossed;
        // with several matches the last one wins.
        fun berasQuantity(): String? { var q: String? = null; beras { if ((it.findViewById<View>(R.id.checkbox_cross) as android.widget.Checkable).isChecked) q = it.findViewById<android.widget.EditText>(R.id.input_quantity).text.toString() }; return q }
        // a tap on a row the list is still rebinding can be lost: tap again while it isn't crossed
        waitUntil("crossed with one less") {
            if (berasQuantity() == null) beras { it.findViewById<View>(R.id.checkbox_cross).performClick() }
            // Crossing alone brings the quantity to 3.
            berasQuantity() == "3"
        }
        // Add is disabled, so the crossed quantity cannot climb back to the ordered amount.
        beras { assertFalse(it.findViewById<View>(R.id.btn_add).isEnabled) }
        activity.eachRow(R.id.rv_check_items) { row -> if (visibleTexts(row).none { it.contains("Beras") }) row.findViewById<View>(R.id.checkbox_tick)?.performClick() }
        activity.press(R.id.button_submit)
        // Two check requests by now, and the item list is back on screen.
        waitUntil("second check") {
            backend.requests.count { it == "GET /mobile/pickups/pk-1/check-additional-delivery/" } == 2 && activity.onPage<View>(R.id.rv_check_items).isShown
        }
        // With a crossed line still lacking a reason, no line update was sent.
        assertFalse(backend.requests.contains("PUT /mobile/pickups/pickup-lines/bulk-update/"))
        // Minus lowers the crossed quantity from 3 to 2.
        beras { it.findViewById<View>(R.id.btn_minus).performClick() }
        waitUntil("one less again") { berasQuantity() == "2" }
        // The reason is picked from the row's own drop-down.
        beras { it.findViewById<View>(R.id.dropdown_delivery_line_tags).performClick(); pick("Stok kosong di gudang") }
        activity.press(R.id.button_submit)

        // the picklist: going on waits for the back office, which rejects it; the driver goes back to the list
        waitUntil("picklist summary") { activity.showsText("Total checked quantity") && activity.onPage<View>(R.id.button_send_confirmation_code).isShown }
        // Index 0 in the stored lines is the Beras line.
        val beras1 = backend.state().getAsJsonArray("drivers")[0].asJsonObject.getAsJsonArray("tasks")[0].asJsonObject
            .getAsJsonObject("pickup").getAsJsonArray("_lines")[0].asJsonObject
        // The saved line holds 2 with the out-of-stock tag.
        assertEquals(2, beras1.get("checked_quantity").asInt)
        assertEquals("plt-out-of-stock", beras1.getAsJsonObject("pickup_line_tag").get("id").asString)
        activity.press(R.id.button_send_confirmation_code)
        activity.answerDialog("Send the confirmation code to 81377778888?", R.id.button_right)
        waitUntil("picklist status") { activity.dialogShowing(activity.getString(R.string.pickup_picklist_button_request_approval)) != null }
        // Continue stays disabled until the back office decides.
        assertFalse(activity.dialogShowing(activity.getString(R.string.pickup_picklist_button_request_approval))!!
            .findViewById<View>(R.id.button_continue).findViewById<View>(R.id.button).isEnabled)
        activity.answerDialog(activity.getString(R.string.pickup_picklist_button_request_approval), R.id.button_request_approval)
        activity.answerDialog(activity.getString(R.string.pickup_picklist_confirmation_request_status_in_progress_title), R.id.button_confirm)
        // Advancing 15 s of looper time lets the next status poll run and pick up the rejection.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15))
        activity.answerDialog(activity.getString(R.string.pickup_picklist_confirmation_request_status_rejected_title), R.id.button_confirm)
        // After the rejection notice the app goes back to the task list.
        waitUntil("task list") { activity.destination() == R.id.fragment_last_mile_tasks }
        val picklist = backend.state().getAsJsonArray("drivers")[0].asJsonObject.getAsJsonArray("tasks")[0].asJsonObject
            .getAsJsonObject("pickup").getAsJsonObject("_picklist")
        assertEquals("rejected_by_ops", picklist.get("confirmation_status").asString)
        // The stored picklist keeps the rejected status with exactly one approval request.
        assertEquals(1, picklist.getAsJsonArray("requests").size())
    }
}
