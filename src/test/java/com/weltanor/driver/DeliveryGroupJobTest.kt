/*
 * Drives the driver app through a delivery group from start to finish under Robolectric. Before
 * launch, the test edits the backend's JSON state so the driver is checked in, loaded, has
 * delivered the ride's first two stores and has a GPS fix at the outlet. Small helpers find the
 * last shown page or dialog of a fragment type, click or tap buttons, swipe the arrival slider and
 * take photos through the image picker's camera. Each helper idles the main looper so that posted
 * work runs before the next step. The two tests walk the screens in the order the app requires,
 * waiting on visible texts and recorded backend requests. They end by reading back statuses,
 * uploads and incidents from the backend state.
 */
package com.weltanor.driver

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.weltanor.driver.ui.MainActivity
import com.weltanor.common.ui.dialogs.picker.PickerDialog
import com.weltanor.driver.ui.common.dialogs.ConfirmationDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.driver.ui.common.dialogs.LocationFeedbackDialog
import com.weltanor.driver.ui.common.dialogs.LocationUpdatedDialog
import com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation.DeliveryGroupConfirmationFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries.DeliveryGroupDeliveriesFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries.RelatedDeliveriesDialog
import com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items.DeliveryGroupDeliveryCheckItemsFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation.DeliveryGroupDeliveryConfirmationFragment
import com.weltanor.driver.ui.tasks.task_details.delivery_group.detail.DeliveryGroupDetailFragment
import com.weltanor.image_picker.CameraFragment
import com.weltanor.image_picker.ImagePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job: a delivery group (several stores at one outlet): arrive, deliver each store, finish the group. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's preview decodes the JPEG taken
@Config(qualifiers = "h1600dp") // a tall phone: the whole ride fits on the task list
class DeliveryGroupJobTest : AppTest() {

    /**
     * Appends to the inherited list instead of replacing it, so every permission the base class
     * grants stays granted alongside the media-read one.
     */
    override val grantedPermissions = super.grantedPermissions + "android.permission.READ_MEDIA_IMAGES"

    /**
     * Reads the first driver from the backend's state; the setup helpers below edit the objects
     * this returns before the activity is launched.
     */
    private fun driver() = backend.state().getAsJsonArray("drivers")[0].asJsonObject

    /**
     * Returns the inner object of the first task whose [kind] member is a JSON object with this
     * id. Tasks without that member, or with JSON null there, fail the isJsonObject check and are
     * skipped, and first throws NoSuchElementException when nothing matches. For example,
     * task("delivery", "del-3") passes over the pickup task and returns del-3's delivery object.
     */
    private fun task(kind: String, id: String): JsonObject = driver().getAsJsonArray("tasks")
        .map { it.asJsonObject }.first { it.get(kind)?.isJsonObject == true && it.getAsJsonObject(kind)["id"].asString == id }
        .getAsJsonObject(kind)

    /**
     * Only the first delivery group is read, and both tests work with that single group.
     */
    private fun group(): JsonObject = driver().getAsJsonArray("delivery_groups")[0].asJsonObject

    /** Checked in, loaded, the ride's first two stores delivered, standing at the group's outlet. */
    private fun atTheOutlet() {
        loggedInBefore()
        driver().getAsJsonObject("attendance").addProperty("check_in_status", "succeed")
        // With pk-1 and del-1 and del-2 marked done and tagged success, del-3 is the first open
        // task of the ride.
        task("pickup", "pk-1").addProperty("status", "done")
        for (id in listOf("del-1", "del-2")) task("delivery", id).apply {
            addProperty("status", "done")
            addProperty("_tag_status", "success")
        }
        // the driver was sent on from the last delivery to the group
        task("delivery", "del-3").addProperty("status", "in_progress")
        // Location and the GPS provider are switched on before the fix is simulated, so the fix
        // arrives from an enabled provider with 5 m accuracy and a current timestamp.
        val locations = shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.1761; longitude = 106.7621; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /**
     * Returns the root view of the most recently added fragment of type T, but only while that
     * view is shown. A page kept behind another one yields null, so a waitUntil on it keeps
     * polling until the page is really on screen.
     */
    private inline fun <reified T : Fragment> MainActivity.page(): View? =
        fragments().filterIsInstance<T>().lastOrNull()?.view?.takeIf { it.isShown }

    /**
     * Returns the decor view of the last T's dialog, or null until that dialog exists and is
     * showing.
     */
    private inline fun <reified T : DialogFragment> MainActivity.dialogRoot(): View? =
        fragments().filterIsInstance<T>().lastOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /**
     * Runs every task queued on the main looper; clicks post navigation and listener work there,
     * so the helpers call this after acting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        // Idling here lets whatever the click posted finish before the caller inspects the screen.
        idle()
    }

    /** Taps the MaterialButton inside a ButtonLoading. */
    private fun View.tap(id: Int) {
        // The outer id names the wrapper, and the clickable button inside it is found under
        // R.id.button.
        findViewById<View>(id).findViewById<View>(R.id.button).performClick()
        idle()
    }

    /** Clicks the first shown view (or its clickable parent) whose text is [text]. */
    private fun clickText(root: View, text: String) {
        // Depth-first search that returns null for any hidden view, so a matching text inside a
        // hidden subtree is never chosen; the first match in child order wins.
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // On failure, the message lists the texts that were visible, to show what the screen held
        // instead.
        var v: View = requireNotNull(find(root)) { "no '$text' in ${visibleTexts(root)}" }
        // Climbs to the nearest clickable ancestor, because a label inside a row or button is
        // often not clickable itself; the cast throws if the climb runs past the view hierarchy's
        // root.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        idle()
    }

    /** The shown row of [list] holding [text]. */
    private fun row(list: RecyclerView, text: String): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { row -> visibleTexts(row).any { it.contains(text) } }

    /**
     * Fakes a swipe across the slider's full width using only a down at x 0 and an up at x equal
     * to the width, both at half height and 100 ms apart. For a slider 300 px wide and 48 px high,
     * that is a down at (0, 24) and an up at (300, 24).
     */
    private fun slide(slider: View) {
        val y = slider.height / 2f
        val now = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, slider.width.toFloat(), y, 0))
        idle()
    }

    private fun MainActivity.takePhoto(page: View, containerId: Int) {
        val container = page.findViewById<View>(containerId)
        // The identity check on the parent selects the picker hosted in this particular container,
        // since a page holds several pickers.
        val picker = fragments().filterIsInstance<ImagePickerFragment>().first { it.view?.parent === container }
        // the picker ignores a tap within a second of the last
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        picker.requireView().findViewById<View>(R.id.button_select_image).performClick()
        // The camera fragment is added asynchronously, so the wait is for its view rather than for
        // the fragment alone.
        waitUntil("camera") { picker.childFragmentManager.findFragmentByTag(CameraFragment.TAG)?.view != null }
        val camera = picker.childFragmentManager.findFragmentByTag(CameraFragment.TAG)!!.requireView()
        // The capture button is on screen before it works; the wait is for its click listener to
        // be attached.
        waitUntil("camera ready") { camera.findViewById<View>(R.id.button_capture).hasOnClickListeners() }
        camera.findViewById<View>(R.id.button_capture).performClick()
        // Save only shows once the taken JPEG is previewed, which relies on the native graphics
        // mode set on the class.
        waitUntil("photo preview") { camera.findViewById<View>(R.id.button_save).isShown }
        camera.findViewById<View>(R.id.button_save).performClick()
        idle()
    }

    /** From the group's deliveries page: receive the store's order and accept every item. */
    private fun MainActivity.receiveAndCheck(orderId: String) {
        // Counts the delivery-lines requests made so far, so the wait below passes only after a
        // new load for this order.
        val linesRequested = backend.requests.count { it.endsWith("/delivery-lines/") }
        // the check-items page is shared by the group's deliveries: it lists the previous one's items until this one's come
        val delivery = driver().getAsJsonArray("tasks").mapNotNull { it.asJsonObject["delivery"]?.takeIf { d -> d.isJsonObject }?.asJsonObject }
            .first { it["marketplace_order_id"].asString == orderId && it.has("_group_id") }
        val products = backend.state().getAsJsonObject("products")
        // The expected item names come from looking up each line's _product key in the backend's
        // products object and reading its title.
        val expected = delivery.getAsJsonArray("_lines").map { products.getAsJsonObject(it.asJsonObject["_product"].asString)["title"].asString }
        // Names of the item rows the list currently has laid out, or null while the check-items
        // page is not shown.
        fun items() = page<DeliveryGroupDeliveryCheckItemsFragment>()?.findViewById<RecyclerView>(R.id.rv_check_items)
            ?.let { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_item_name)?.text?.toString() } }
        waitUntil("$orderId to deliver") {
            page<DeliveryGroupDeliveriesFragment>()?.let { row(it.findViewById(R.id.list_deliveries), orderId) } != null
        }
        row(page<DeliveryGroupDeliveriesFragment>()!!.findViewById(R.id.list_deliveries), orderId)!!.click(R.id.button_task_detail)

        // All three conditions must hold together: a fresh lines request, the shown names equal to
        // this order's items in any order, and a tick box on screen. Stale rows from the previous
        // delivery therefore cannot satisfy the wait.
        waitUntil("items of $orderId") {
            backend.requests.count { it.endsWith("/delivery-lines/") } > linesRequested && items()?.sorted() == expected.sorted() &&
            page<DeliveryGroupDeliveryCheckItemsFragment>()?.findViewById<RecyclerView>(R.id.rv_check_items)?.findViewById<View>(R.id.checkbox_tick)?.isShown == true
        }
        // Each tick box in the laid-out rows is clicked once, with the looper idled after each
        // click so the row updates before the next one.
        val checkItems = page<DeliveryGroupDeliveryCheckItemsFragment>()!!
        val lines = checkItems.findViewById<RecyclerView>(R.id.rv_check_items)
        (0 until lines.childCount).map { lines.getChildAt(it) }.mapNotNull { it.findViewById<View>(R.id.checkbox_tick) }
            .forEach { it.performClick(); idle() }
        checkItems.tap(R.id.button_submit)
    }

    /** Receive the store's order, check every item, pay and sign. */
    private fun MainActivity.deliver(orderId: String, customer: String, number: Int) {
        receiveAndCheck(orderId)
        waitUntil("payment of $orderId") {
            page<DeliveryGroupDeliveryConfirmationFragment>()?.findViewById<View>(R.id.input_name)?.isShown == true
        }
        // The payment page is ready once its name field shows; the name and both photo containers
        // are filled before submit.
        val confirmation = page<DeliveryGroupDeliveryConfirmationFragment>()!!
        confirmation.findViewById<EditText>(R.id.input_name).setText(customer)
        takePhoto(confirmation, R.id.fragment_container_order_photo)
        takePhoto(confirmation, R.id.fragment_container_pod_photo)
        confirmation.tap(R.id.button_submit)

        // [number] is this delivery's place in the group of two and is matched against the done
        // message: 1 for the first store, 2 for the split order's second part.
        waitUntil("$orderId delivered") { dialogRoot<InformationDialog>()?.let { visibleTexts(it).contains("Delivery $number of 2 done") } == true }
        clickText(dialogRoot<InformationDialog>()!!, "Finish")
    }

    @Test
    fun finishAGroupOfTwoDeliveriesAndSeeItDone() {
        atTheOutlet()
        // the second store's order was split: its first part went with the delivered del-2
        for ((id, sequence) in listOf("del-2" to 1, "del-4" to 2)) task("delivery", id).apply {
            // Both parts get the same order id and a split total of 2; del-2 is part 1 and del-4
            // is part 2.
            addProperty("marketplace_order_id", "ORD-20261216-0102")
            addProperty("split_sequence", sequence)
            addProperty("split_total", 2)
        }
        // The activity is launched only after every state edit above, so the app loads the
        // prepared ride.
        val activity = launch()
        waitUntil("the group on the task list") {
            // Polls until the task list is the current destination and a row with the outlet's
            // name is bound.
            activity.destination() == R.id.fragment_last_mile_tasks && row(activity.view(R.id.rv_tasks), "Toko Sinar Abadi") != null
        }
        row(activity.view(R.id.rv_tasks), "Toko Sinar Abadi")!!.click(R.id.button_task_detail)

        waitUntil("the group's outlet") {
            activity.destination() == R.id.fragment_delivery_group && activity.page<DeliveryGroupDetailFragment>()?.let {
                visibleTexts(it).contains("Ruko Green Garden Blok A") && it.findViewById<View>(R.id.button_arrived).isShown
            } == true
        }
        // The swipe goes to the slider's inner button; the assertion checks that arriving fetched
        // del-3's group store.
        slide(activity.page<DeliveryGroupDetailFragment>()!!.findViewById<View>(R.id.button_arrived).findViewById(R.id.button))
        assertTrue(backend.requests.contains("GET /mobile/deliveries/del-3/group-store/"))

        // The unsplit order is delivered first, so its done dialog reads 1 of 2 and the split
        // order comes second.
        activity.deliver("ORD-20261216-0103", "Pak Hendra", 1)
        waitUntil("the split order") {
            activity.page<DeliveryGroupDeliveriesFragment>()?.let { row(it.findViewById(R.id.list_deliveries), "Related delivery 2 of 2") } != null
        }
        row(activity.page<DeliveryGroupDeliveriesFragment>()!!.findViewById(R.id.list_deliveries), "Related delivery 2 of 2")!!
            .click(R.id.button_related_deliveries)
        waitUntil("related deliveries") { activity.dialogRoot<RelatedDeliveriesDialog>() != null }
        // Exactly one related delivery is expected for del-4's split order, whose other part is
        // del-2.
        assertEquals(1, activity.dialogRoot<RelatedDeliveriesDialog>()!!.findViewById<RecyclerView>(R.id.list_related_deliveries).adapter!!.itemCount)
        activity.dialogRoot<RelatedDeliveriesDialog>()!!.click(R.id.button_close)
        activity.deliver("ORD-20261216-0102", "Bu Sari", 2)

        waitUntil("both delivered") {
            activity.page<DeliveryGroupDeliveriesFragment>()?.let { visibleTexts(it).contains("2 of 2 deliveries done") && it.findViewById<View>(R.id.button_continue).isShown } == true
        }
        activity.page<DeliveryGroupDeliveriesFragment>()!!.click(R.id.button_continue)
        waitUntil("the group's photos") { activity.page<DeliveryGroupConfirmationFragment>() != null }
        val groupConfirmation = activity.page<DeliveryGroupConfirmationFragment>()!!
        // The group-level outlet and money-received photos are taken on the group confirmation
        // page before submit.
        activity.takePhoto(groupConfirmation, R.id.fragment_container_outlet_photo)
        activity.takePhoto(groupConfirmation, R.id.fragment_container_money_received_photo)
        groupConfirmation.tap(R.id.button_submit)

        waitUntil("the group finished") { activity.dialogRoot<LocationFeedbackDialog>() != null }
        // Yes is chosen in the location question before the group delivery is completed.
        clickText(activity.dialogRoot<LocationFeedbackDialog>()!!, "Yes")
        activity.dialogRoot<LocationFeedbackDialog>()!!.click(R.id.button_complete_delivery)

        // on to the ride's next task, the return; back on the task list the group is done
        waitUntil("the next task") { activity.destination() == R.id.fragment_return_task }
        // Going back from the next task, the return task, leads to the task list.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("the task list") { activity.destination() == R.id.fragment_last_mile_tasks && row(activity.view(R.id.rv_tasks), "Toko Sinar Abadi") != null }
        // The view-task button on the group's row is the sign on the list that the group is
        // finished.
        assertTrue(row(activity.view(R.id.rv_tasks), "Toko Sinar Abadi")!!.findViewById<View>(R.id.button_view_task).isShown)

        for (id in listOf("del-3", "del-4")) {
            val delivery = task("delivery", id)
            assertEquals(id, "done", delivery["status"].asString)
            assertEquals(id, "success", delivery["_tag_status"].asString)
            // A POD picture URL pointing into /uploads/ shows that the photo taken for each store
            // reached the backend.
            assertTrue(id, delivery["pod_picture_url"].asString.contains("/uploads/"))
        }
        assertEquals("Bu Sari", task("delivery", "del-4")["signature_name"].asString)
        assertTrue(group()["outlet_picture_url"].asString.contains("/uploads/"))
        assertTrue(group()["money_received_picture_url"].asString.contains("/uploads/"))
        // Six uploads in total: two photos per delivered store from deliver, plus the group's
        // outlet and money-received photos, that is 2 + 2 + 2.
        assertEquals(6, backend.uploads.size)
        // The group store of del-3 was written back with a PUT when the group was submitted.
        assertTrue(backend.requests.contains("PUT /mobile/deliveries/del-3/group-store/"))
    }

    @Test
    fun partlyFailedGroupGoesThroughCancelledDeliveryAndTheGroupFailure() {
        atTheOutlet()
        // this store's order is too small to deliver once the items are checked
        task("delivery", "del-3").addProperty("_minimum_gmv", 1_000_000)
        // With the minimum set far above the order's value, checking del-3's items makes its
        // delivery impossible.
        val activity = launch()
        waitUntil("the group on the task list") {
            activity.destination() == R.id.fragment_last_mile_tasks && row(activity.view(R.id.rv_tasks), "Toko Sinar Abadi") != null
        }
        row(activity.view(R.id.rv_tasks), "Toko Sinar Abadi")!!.click(R.id.button_task_detail)
        waitUntil("the group's outlet") { activity.page<DeliveryGroupDetailFragment>()?.findViewById<View>(R.id.button_arrived)?.isShown == true }
        slide(activity.page<DeliveryGroupDetailFragment>()!!.findViewById<View>(R.id.button_arrived).findViewById(R.id.button))

        // below the minimum order value: the delivery is cancelled with a photo, the group carries on
        activity.receiveAndCheck("ORD-20261216-0103")
        waitUntil("cancelled notice") { activity.dialogRoot<InformationDialog>()?.let { visibleTexts(it).contains("Delivery cancelled") } == true }
        // The notice is dismissed by its button text, and the app then moves to the
        // cancelled-delivery screen.
        clickText(activity.dialogRoot<InformationDialog>()!!, "OK, got it")
        waitUntil("the cancelled delivery") { activity.destination() == R.id.fragment_cancelled_delivery && activity.findViewById<View>(R.id.fragment_container_photos)?.isShown == true }
        // The photo container is searched from the whole window, and submit is then clicked on the
        // loading button's inner button.
        activity.takePhoto(activity.window.decorView, R.id.fragment_container_photos)
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()

        // the other store is closed: the rest of the group fails
        waitUntil("back at the group") {
            activity.destination() == R.id.fragment_delivery_group &&
                activity.page<DeliveryGroupDeliveriesFragment>()?.let { visibleTexts(it).contains("1 of 2 deliveries done") } == true
        }
        activity.page<DeliveryGroupDeliveriesFragment>()!!.click(R.id.button_group_cancel)
        waitUntil("cancel dialog") { activity.dialogRoot<ConfirmationDialog>() != null }
        // Only del-4 is still open, so the confirmation counts a single delivery.
        assertTrue(visibleTexts(activity.dialogRoot<ConfirmationDialog>()!!).contains("Cancel 1 deliveries?"))
        activity.dialogRoot<ConfirmationDialog>()!!.click(R.id.btn_dialog_confirm)

        waitUntil("the failure screen") { activity.destination() == R.id.fragment_delivery_failure && activity.findViewById<View>(R.id.dropdown_failure_options)?.isShown == true }
        activity.click(R.id.dropdown_failure_options)
        // The failure categories open in a ListPopupWindow, reached through Robolectric's record
        // of the latest one; the option is picked by its adapter item text, and first throws if no
        // item matches.
        val options = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestListPopupWindow
        options.performItemClick((0 until options.listView!!.adapter.count).first { options.listView!!.adapter.getItem(it) == "Did not meet the customer" })
        idle()
        waitUntil("the failure reasons") { activity.findViewById<View>(R.id.dropdown_failure_reason)?.isShown == true }
        activity.click(R.id.dropdown_failure_reason)
        waitUntil("reasons") { activity.dialogRoot<PickerDialog>()?.let { visibleTexts(it).contains("Toko tutup") } == true }
        // The reason is chosen by its visible text in the picker dialog, and one photo is required
        // before submit.
        clickText(activity.dialogRoot<PickerDialog>()!!, "Toko tutup")
        activity.takePhoto(activity.window.decorView, R.id.fragment_container_photos)
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()

        // the outlet's location is confirmed, then on to the ride's next task
        waitUntil("the failure recorded") { activity.destination() == R.id.fragment_location_feedback_current_address }
        // The outlet location page is submitted as it stands, and the saved dialog then continues
        // to the next task.
        activity.view<View>(R.id.button_submit).findViewById<View>(R.id.button).performClick()
        waitUntil("location saved") { activity.dialogRoot<LocationUpdatedDialog>() != null }
        activity.dialogRoot<LocationUpdatedDialog>()!!.click(R.id.button_continue_task)
        waitUntil("the next task") { activity.destination() == R.id.fragment_return_task }
        activity.onBackPressedDispatcher.onBackPressed()

        // nothing was handed over, so no photos of the outlet are owed: the group is done
        waitUntil("the task list") { activity.destination() == R.id.fragment_last_mile_tasks && row(activity.view(R.id.rv_tasks), "Toko Sinar Abadi") != null }
        assertTrue(row(activity.view(R.id.rv_tasks), "Toko Sinar Abadi")!!.findViewById<View>(R.id.button_view_task).isShown)
        for (id in listOf("del-3", "del-4")) {
            assertEquals(id, "done", task("delivery", id)["status"].asString)
            // Both deliveries end done but tagged failed: del-3 through the cancellation and del-4
            // through the group failure.
            assertEquals(id, "failed", task("delivery", id)["_tag_status"].asString)
        }
        assertEquals("done", group()["status"].asString)
        val incidents = driver().getAsJsonArray("_incidents").map { it.asJsonObject }
        // Exactly two incidents, in order: the below-minimum delivery first, then the group
        // failure.
        assertEquals(listOf("delivery", "delivery_group"), incidents.map { it["type"].asString })
        assertTrue(incidents[0].getAsJsonArray("reason_tags").map { it.asString }.contains("dit-below-minimum"))
        // The group incident carries exactly one reason tag.
        assertEquals(listOf("dit-closed"), incidents[1].getAsJsonArray("reason_tags").map { it.asString })
        // The group failure is posted to the groups incident endpoint.
        assertTrue(backend.requests.contains("POST /mobile/v2/delivery-incidents/groups/"))
    }
}
