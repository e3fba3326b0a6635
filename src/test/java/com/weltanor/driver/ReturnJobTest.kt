/*
 * Drives the return-task flow end to end under Robolectric against the backend's JSON state. Each
 * test first edits that state to set up the driver's day, places the GPS fix at the warehouse, and
 * launches MainActivity. It then moves through the screens by tapping, sliding and taking photos.
 * The helpers only look at views that are currently shown, and they idle the main looper after
 * each action so navigation and callbacks settle before the next check. The assertions read the
 * same backend state the setup edited, so setup must come before launch() and checks come after
 * the UI reports it is done.
 */
package com.weltanor.driver

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.weltanor.driver.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Jobs: the return task flow; requesting a return extension. */
@RunWith(AndroidJUnit4::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // decodes the photos taken
class ReturnJobTest : AppTest() {

    /**
     * Returns the first driver of the backend state; the setup helpers change this object in place
     * before launch().
     */
    private fun driver(): JsonObject = backend.state().getAsJsonArray("drivers")[0].asJsonObject

    /**
     * Looks under [kind] in every task wrapper and skips wrappers whose entry is missing or is not
     * an object (a JSON null, for example), then returns the one with the matching id; first
     * throws NoSuchElementException if no task matches.
     */
    private fun task(kind: String, id: String): JsonObject = driver().getAsJsonArray("tasks").map { it.asJsonObject }
        .mapNotNull { it.get(kind)?.takeIf { v -> v.isJsonObject }?.asJsonObject }.first { it.get("id").asString == id }

    /** The day so far: checked in, loaded, every delivery of the ride done; Bu Tini took 3 of her 4 sacks of rice. */
    private fun deliveriesDone() {
        driver().getAsJsonObject("attendance").addProperty("check_in_status", "succeed")
        task("pickup", "pk-1").addProperty("status", "done")
        for (id in listOf("del-1", "del-2", "del-3", "del-4")) {
            val delivery = task("delivery", id)
            delivery.addProperty("status", "done")
            delivery.addProperty("actual_time_end", "2026-12-16T11:00:00+07:00")
            // Sets every line's checked quantity to its full allocation, so only lines lowered
            // afterwards leave goods to return.
            for (line in delivery.getAsJsonArray("_lines")) {
                line.asJsonObject.addProperty("checked_quantity", line.asJsonObject.get("allocated_quantity").asInt)
            }
        }
        driver().getAsJsonArray("delivery_groups")[0].asJsonObject.addProperty("outlet_picture_url", "http://127.0.0.1/outlet.jpg")
        // Runs after the loop so it overrides the full count: with 4 sacks allocated and 3
        // checked, one sack is left to return, which finishAReturn expects as
        // _actual_return_quantity 1.
        task("delivery", "del-1").getAsJsonArray("_lines")[0].asJsonObject.addProperty("checked_quantity", 3)
    }

    /** The driver stands at the seller's warehouse. */
    private fun atTheWarehouse() {
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(LocationManager::class.java)
        // Turns on both location and the GPS provider before the fix is simulated; the fix carries
        // the current time and a 5 m accuracy.
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.1558; longitude = 106.7294; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /** The shown view with this id (pager pages and list rows repeat ids). */
    private fun MainActivity.shown(id: Int, root: View = window.decorView): View? {
        // Depth-first search that stops at hidden views, so a repeated id on an off-screen pager
        // page or a recycled row is never returned; the first shown match in child order wins.
        if (!root.isShown) return null
        if (root.id == id) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(id, root.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Clicks the inner R.id.button when the id names a wrapper component, otherwise the view
     * itself, then drains the main looper so the click's effects land before the caller checks
     * anything.
     */
    private fun MainActivity.tap(id: Int) {
        val view = requireNotNull(shown(id)) { "no shown view $id; ${texts()}" }
        (view.findViewById<View>(R.id.button) ?: view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fakes a swipe across the slider with only two events: DOWN at x=0 and UP 300 ms later at x
     * equal to the button's width, both at y=5, with no MOVE events in between.
     */
    private fun MainActivity.slide(id: Int) {
        val button = requireNotNull(shown(id)) { "no shown view $id; ${texts()}" }.findViewById<View>(R.id.button)
        val time = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, 5f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, button.width.toFloat(), 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The task list row showing [title] last (the pickup and the return share the warehouse). */
    private fun MainActivity.row(title: String): View {
        val list = view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_tasks)
        // Scrolls to the last item so the bottom rows are laid out; last() picks the lowest row
        // with [title] and throws if none is visible, which is why callers wrap it in runCatching.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it) }.last { visibleTexts(it).contains(title) }
    }

    private fun MainActivity.openReturnFromTheList() {
        // runCatching turns a list that has not loaded yet, or a row that is missing, into false,
        // so polling goes on until the return's detail button is enabled.
        waitUntil("return task") { runCatching { row(WAREHOUSE).findViewById<View>(R.id.button_task_detail).isEnabled }.getOrDefault(false) }
        row(WAREHOUSE).findViewById<View>(R.id.button_task_detail).performClick()
        waitUntil("return screen") { destination() == R.id.fragment_return_task }
    }

    /**
     * Image read permission is granted up front because the tests take photos through the picker.
     */
    override val grantedPermissions = super.grantedPermissions + "android.permission.READ_MEDIA_IMAGES"

    /**
     * Flattens the fragment tree depth-first, each parent before its children, so fragments held
     * in nested child managers (inside the nav host, say) are found as well.
     */
    private fun MainActivity.fragments(fm: androidx.fragment.app.FragmentManager = supportFragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Takes a photo with the picker in [containerId]: the camera opens, captures, and the photo is kept. */
    private fun MainActivity.takePhoto(containerId: Int) {
        requireNotNull(shown(containerId)) { "no picker $containerId" }.findViewById<View>(R.id.button_select_image).performClick()
        var camera: com.weltanor.image_picker.CameraFragment? = null
        // Only a camera fragment that already has a view counts, so one still being created is
        // skipped until it has been inflated.
        waitUntil("camera") { camera = fragments().filterIsInstance<com.weltanor.image_picker.CameraFragment>().firstOrNull { it.view != null }; camera != null }
        camera!!.requireView().findViewById<View>(R.id.button_capture).performClick()
        // Save is clicked only after the wait sees it shown, since the capture may take effect
        // later than the capture click.
        waitUntil("photo taken") { camera!!.requireView().findViewById<View>(R.id.button_save).isShown }
        camera!!.requireView().findViewById<View>(R.id.button_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun finishAReturn() {
        // Seeds the state and the location before logging in and launching, so the first screens
        // load the prepared day.
        deliveriesDone()
        atTheWarehouse()
        loggedInBefore()
        val activity = launch()
        activity.openReturnFromTheList()
        waitUntil("return start") { activity.showsText("Slide when you have arrived") }
        // Before the arrival slide the start button is not shown at all, so shown() returns null.
        assertNull("the return starts only on arrival", activity.shown(R.id.button_start_return))
        activity.slide(R.id.button_arrived)
        waitUntil("return started") {
            // Needs both the backend to record actual_time_start and the start button to appear;
            // comparing with false also covers the case where get() returns null because the field
            // is absent.
            task("return_task", "ret-1").get("actual_time_start")?.isJsonNull == false && activity.shown(R.id.button_start_return) != null
        }
        activity.tap(R.id.button_start_return)

        // Bu Tini's sack of rice comes back whole
        waitUntil("items to return") { activity.showsText("Beras Premium Raja Lele 5 kg") }
        activity.tap(R.id.checkbox_tick)
        activity.tap(R.id.button_continue)
        waitUntil("confirmation") { activity.showsText("Step 3 of 4") && activity.shown(R.id.button_download_document) != null }
        assertTrue(activity.texts().toString(), activity.showsText("Rp 856.500")) // the COD money of both stores

        // the proof-of-return document is exported, polled until ready
        activity.tap(R.id.button_download_document)
        val dialog = activity.fragments().filterIsInstance<com.weltanor.driver.ui.common.dialogs.print_download_document.PrintDownloadDocumentDialog>().single()
        // The dialog polls for the document, so each check moves the looper clock forward one
        // second to run any delayed poll, until the download button becomes enabled.
        waitUntil("document ready") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); dialog.requireView().findViewById<View>(R.id.button_download).isEnabled }
        // The ready file name carries the return task's id.
        assertTrue(visibleTexts(dialog.requireView()).toString(), visibleTexts(dialog.requireView()).contains("Bukti Retur ret-1.pdf"))
        dialog.requireView().findViewById<View>(R.id.button_close_dialog).performClick()

        activity.tap(R.id.button_submit)
        waitUntil("end") { activity.showsText("Step 4 of 4") }
        activity.takePhoto(R.id.fragment_container_return_goods)
        activity.takePhoto(R.id.fragment_container_return_proof)
        activity.takePhoto(R.id.fragment_container_money_received)
        activity.takePhoto(R.id.fragment_container_seller_delivery_fee)
        activity.slide(R.id.button_submit)
        waitUntil("back to the task list") { activity.destination() == R.id.fragment_last_mile_tasks }

        val ret = task("return_task", "ret-1")
        assertEquals("done", ret.get("status").asString)
        // One upload for each of the four photos taken in the last step.
        assertEquals(4, backend.uploads.size)
        for (photo in listOf("return_goods_picture_url", "return_proof_picture_url", "money_received_picture_url",
                "seller_delivery_fee_document_picture_url")) {
            // Each photo field must end with "/uploads/" followed by a stored upload's key, which
            // ties every field to a file the backend received.
            assertTrue(photo, backend.uploads.keys.any { ret.get(photo).asString.endsWith("/uploads/$it") })
        }
        val rice = task("delivery", "del-1").getAsJsonArray("_lines")[0].asJsonObject
        // 4 allocated minus 3 checked leaves 1 sack returned.
        assertEquals(1, rice.get("_actual_return_quantity").asInt)
        assertEquals("00000000-0000-0000-0000-000000000000", rice.get("_return_reason_tag").asString)
    }

    /**
     * Picks the latest resumed fragment of type T that has a view, so a newer dialog wins over an
     * older one of the same type.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> MainActivity.shownFragment(): T? =
        fragments().filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

    /** Taps the row of a dialog or list that shows [text]. */
    private fun View.tapText(text: String) {
        // Matches the exact text depth-first and returns the first TextView found.
        fun find(view: View): View? = when {
            view is android.widget.TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = requireNotNull(find(this)) { "no $text in ${visibleTexts(this)}" }
        // Climbs to the nearest ancestor that has a click listener, since the text view in a row
        // may not have one; it stops at the top of the view tree.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun requestAReturnExtension() {
        // This test does not call deliveriesDone, so the return is offered from the list only as
        // an extension request.
        atTheWarehouse()
        loggedInBefore()
        val activity = launch()
        waitUntil("return in the list") {
            runCatching { activity.row(WAREHOUSE).findViewById<View>(R.id.text_request_extend_return).isShown }.getOrDefault(false)
        }
        activity.row(WAREHOUSE).findViewById<View>(R.id.text_request_extend_return).performClick()
        waitUntil("extend screen") { activity.destination() == R.id.fragment_request_extend_return }

        // the driver has not said yet whether they work tomorrow: they confirm it first
        var dialog: com.weltanor.driver.ui.common.dialogs.InformationDialog? = null
        // shownFragment infers its type from the dialog variable, so only an InformationDialog is
        // picked up here.
        waitUntil("confirm tomorrow first") { dialog = activity.shownFragment(); dialog != null }
        assertTrue(visibleTexts(dialog!!.requireView()).contains("Confirm that you will work tomorrow before extending the return."))
        dialog!!.requireView().findViewById<View>(R.id.button_confirm).performClick()
        waitUntil("duty confirmation") { activity.destination() == R.id.fragment_duty_confirmation }
        waitUntil("tomorrow's duty") { activity.showsText("whether you will work on") && activity.shown(R.id.button_confirm) != null }
        activity.tap(R.id.button_confirm)
        waitUntil("back to the request") { activity.destination() == R.id.fragment_request_extend_return && activity.shown(R.id.dropdown_reason) != null }
        // The duty answer must already be stored in the backend by the time the request screen is
        // back.
        assertEquals("confirmed", driver().getAsJsonObject("driver_confirmation").get("status").asString)

        activity.tap(R.id.dropdown_reason)
        var picker: com.weltanor.common.ui.dialogs.picker.PickerDialog? = null
        // Waits for more than two visible texts, so the reason is tapped only once the picker's
        // options have filled in.
        waitUntil("reasons") { picker = activity.shownFragment(); picker != null && visibleTexts(picker!!.requireView()).size > 2 }
        picker!!.requireView().tapText("Gudang penjual sudah tutup")
        activity.takePhoto(R.id.fragment_container_photo)
        activity.tap(R.id.checkbox)
        activity.tap(R.id.button_request)

        waitUntil("extension approved") {
            dialog = activity.shownFragment(); dialog?.let { visibleTexts(it.requireView()).contains("Extension approved") } == true
        }
        val request = task("return_task", "ret-1").getAsJsonArray("_extend_requests").single().asJsonObject
        // The tapped reason is stored under this id in the backend's seed data.
        assertEquals("err-closed", request.get("reason_id").asString)
        assertTrue(backend.uploads.keys.any { request.get("photo_url").asString.endsWith(it) })
        dialog!!.requireView().findViewById<View>(R.id.button_confirm).performClick()

        // the task list counts the extended return and the return shows it
        waitUntil("task list") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); activity.destination() == R.id.fragment_last_mile_tasks && activity.showsText("1 returns have been extended") }
        waitUntil("return extended") { runCatching { activity.row(WAREHOUSE).findViewById<View>(R.id.text_return_extended).isShown }.getOrDefault(false) }
    }

    /**
     * Item-check rules: postponed goods may stay with the driver (locked, listed apart, a photo owed at
     * the end); every other line must be ticked or crossed, and a crossed line needs a failure reason
     * before anything is sent; what does not come back is charged to the driver.
     */
    @Test
    fun itemCheckRules() {
        deliveriesDone()
        // Overrides the 3 set by deliveriesDone: 2 of 4 checked leaves two sacks to account for.
        task("delivery", "del-1").getAsJsonArray("_lines")[0].asJsonObject.addProperty("checked_quantity", 2)
        // Reopens del-2 with an approved continuous delivery, which makes it the postponed order
        // whose goods the driver may keep.
        task("delivery", "del-2").apply { addProperty("status", "todo"); addProperty("continuous_delivery_request_status", "approved") }
        atTheWarehouse()
        loggedInBefore()
        val activity = launch()
        activity.openReturnFromTheList()
        waitUntil("return start") { activity.showsText("Slide when you have arrived") }
        activity.slide(R.id.button_arrived)
        waitUntil("return started") {
            task("return_task", "ret-1").get("actual_time_start")?.isJsonNull == false && activity.shown(R.id.button_start_return) != null
        }
        activity.tap(R.id.button_start_return)

        // Toko Makmur Jaya's postponed order: the driver keeps it until tomorrow
        var option: com.weltanor.driver.ui.common.dialogs.OptionDialog? = null
        waitUntil("keep or return") { option = activity.shownFragment(); option != null }
        // The right button chooses to keep the goods, as the pending_item_status check just below
        // confirms.
        option!!.requireView().findViewById<View>(R.id.button_right).performClick()
        waitUntil("items to return") { activity.showsText("Beras Premium Raja Lele 5 kg") }
        assertEquals("kept_by_driver", task("return_task", "ret-1").get("pending_item_status").asString)
        assertTrue(activity.texts().toString(), activity.showsText("Toko Makmur Jaya"))

        // Counts the bulk-update PUTs so the test can show nothing is sent while a crossed line
        // still has no reason.
        fun updates() = backend.requests.count { it == "PUT /mobile/delivery-lines/bulk-update-return-item/" }
        activity.tap(R.id.button_continue)
        // Checked right away without waiting, because tapping continue idles the looper.
        assertTrue(activity.showsText("Not all items are confirmed"))
        activity.tap(R.id.checkbox_cross)
        // A width above 0 shows the quantity field is actually laid out, not just present in the
        // view tree.
        assertTrue("the quantity shows", activity.shown(R.id.input_quantity)!!.width > 0)
        activity.tap(R.id.button_continue)
        assertEquals(0, updates())

        // one of the two sacks came back, the other was damaged on the way
        activity.tap(R.id.dropdown_return_reason_tags)
        // The reason dropdown opens a PopupWindow, which the application shadow tracks as the
        // latest one; listIn searches its content depth-first for the ListView.
        val popup = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow
        fun listIn(view: View): android.widget.ListView? = view as? android.widget.ListView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }
        val reasons = requireNotNull(listIn(popup.contentView))
        // Checks the exact order of the reasons; index 0 is the damaged reason tapped below,
        // stored as rrt-damaged.
        assertEquals(listOf("Barang rusak di perjalanan", "Barang hilang"), (0 until reasons.adapter.count).map { reasons.adapter.getItem(it) })
        reasons.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        activity.tap(R.id.button_continue)
        waitUntil("confirmation") { activity.showsText("Step 3 of 4") && activity.shown(R.id.button_download_document) != null }
        val rice = task("delivery", "del-1").getAsJsonArray("_lines")[0].asJsonObject
        // Of the two sacks left, 1 comes back and 1 is charged as damaged.
        assertEquals(1, rice.get("_actual_return_quantity").asInt)
        assertEquals("rrt-damaged", rice.get("_return_reason_tag").asString)
        assertTrue(activity.texts().toString(), activity.showsText("Rp 68.000")) // compensation for the damaged sack

        activity.tap(R.id.button_submit)
        waitUntil("end") { activity.showsText("Step 4 of 4") }
        activity.takePhoto(R.id.fragment_container_return_goods)
        activity.takePhoto(R.id.fragment_container_return_proof)
        activity.takePhoto(R.id.fragment_container_money_received)
        activity.takePhoto(R.id.fragment_container_seller_delivery_fee)
        activity.slide(R.id.button_submit)
        shadowOf(Looper.getMainLooper()).idle()
        // The first submit, made without the kept-goods photo, leaves the return in_progress.
        assertEquals("the kept goods' photo is owed", "in_progress", task("return_task", "ret-1").get("status").asString)
        activity.takePhoto(R.id.fragment_container_item_kept)
        activity.slide(R.id.button_submit)
        waitUntil("return done") { task("return_task", "ret-1").get("status").asString == "done" }
        assertTrue(task("return_task", "ret-1").get("item_kept_by_driver_document_picture_url").asString.contains("/uploads/"))
    }

    companion object {
        /**
         * The pickup row and the return row both show this name, so row() takes the last matching
         * row.
         */
        const val WAREHOUSE = "Gudang Toko Grosir Sumber Rejeki"
    }
}
