/*
 * Runs attendance check-in end to end from a simulated position. Inside a hub's radius, the driver
 * opens attendance from the task list, takes two photos, slides to check in and returns to a
 * checked-in row. Out of range, the failed check offers a manual request form that sends nothing
 * until a reason and two photos are given, and the row then waits for approval. Tests call
 * loggedInBefore and driverAt before launch. Helpers walk nested fragments, drive the image
 * picker's camera and drag slide buttons, and results are checked on screen and in the backend's
 * attendance record, uploads and request log.
 */
package com.weltanor.driver

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weltanor.driver.ui.MainActivity
import com.weltanor.driver.ui.attendance.CheckInOutOfRangeDialog
import com.weltanor.driver.ui.attendance.CheckInSucceedDialog
import com.weltanor.driver.ui.common.dialogs.InformationDialog
import com.weltanor.image_picker.CameraFragment
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowListPopupWindow

/** Job: attendance check-in at the location, or a manual check-in request. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttendanceJobTest : AppTest() {

    /** The driver allowed the camera picker's photo access too. */
    override val grantedPermissions = super.grantedPermissions + "android.permission.READ_MEDIA_IMAGES"

    /** The device reports this position through the location stand-in. */
    private fun driverAt(lat: Double, lng: Double) {
        // The location manager is shadowed, so enabling it and the provider, then simulating a
        // fix, is all it takes for the app to see this position.
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
            // The fix also carries an elapsed-realtime stamp from the device clock, so its age
            // measured on that clock is about zero.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * Flattens fragments depth-first, each parent before its children, starting from the
     * activity's own manager.
     */
    private fun MainActivity.fragments(manager: FragmentManager = supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * lastOrNull returns the latest match in that order, such as a dialog added after the screen;
     * it is null while none is attached.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T? = fragments().filterIsInstance<T>().lastOrNull()

    /** Takes a photo with the picker in [container]: the camera opens, captures and saves. */
    private fun MainActivity.takePhoto(container: Int) {
        // The picker is the fragment hosted in the given container, found among nested fragments.
        val picker = fragments().first { it.id == container }
        picker.requireView().findViewById<View>(com.weltanor.image_picker.R.id.button_select_image).performClick()
        // The wait needs both the camera fragment under the picker and a click listener on its
        // capture button, since clicking before the listener is set would have no effect.
        waitUntil("camera") { picker.childFragmentManager.findFragmentByTag(CameraFragment.TAG)?.view?.findViewById<View>(R.id.button_capture)?.hasOnClickListeners() == true }
        val camera = picker.childFragmentManager.findFragmentByTag(CameraFragment.TAG) as DialogFragment
        camera.requireView().findViewById<View>(R.id.button_capture).performClick()
        // Save only shows once a capture has produced a preview.
        waitUntil("photo preview") { camera.requireView().findViewById<View>(R.id.button_save).isShown }
        camera.requireView().findViewById<View>(R.id.button_save).performClick()
        // The camera fragment leaving the picker's child manager marks the photo as handed back.
        waitUntil("photo in picker") { picker.childFragmentManager.findFragmentByTag(CameraFragment.TAG) == null }
    }

    /** Drags a slide button from its start to its end. */
    private fun MainActivity.slide(id: Int) {
        val button = view<View>(id).findViewById<View>(R.id.button)
        // Both events use the same down time; the up event comes 100 ms later at x equal to the
        // button's width and y 10, so the drag spans from x 0 to its far edge.
        val time = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, button.width.toFloat(), 10f, 0))
        // Idling lets whatever the finished slide started run before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the first seeded driver's attendance from live backend state, so each call sees
     * updates the app's requests made.
     */
    private fun attendance() = backend.state().getAsJsonArray("drivers")[0].asJsonObject.getAsJsonObject("attendance")

    /**
     * Waits for the not-checked-in row, opens the detail, then waits for the detail request to be
     * logged and the locations list to show, so later checks see loaded data.
     */
    private fun MainActivity.openAttendanceDetail() {
        waitUntil("attendance on the task list") { showsText("Not checked in") }
        click(R.id.button_check_in)
        waitUntil("attendance detail") { destination() == R.id.fragment_attendance_detail }
        waitUntil("check-in locations") { backend.requests.any { it.contains("attendance/detail/") } && view<View>(R.id.list_check_in_locations).isShown }
    }

    @Test
    fun checkInInsideTheRadiusShowsCheckedInOnTheTaskList() {
        loggedInBefore()
        driverAt(-6.19275, 106.77385) // a few metres from the Kebon Jeruk hub
        val activity = launch()
        waitUntil("task list") { activity.destination() == R.id.fragment_last_mile_tasks }
        activity.openAttendanceDetail()
        // The visible texts are the failure message, so a missing hub name shows what was on
        // screen.
        assertTrue(activity.texts().toString(), activity.showsText("Hub Weltanor Kebon Jeruk"))

        // The tap goes to the inner button of the check-in widget, not to the widget itself.
        activity.view<View>(R.id.button_check_in).findViewById<View>(R.id.button).performClick()
        waitUntil("check-in confirmation") { activity.destination() == R.id.fragment_check_in_confirmation }
        // Two photos are taken, one per container; the backend must end up with exactly two
        // uploads.
        activity.takePhoto(R.id.fragment_container_store_photo)
        activity.takePhoto(R.id.fragment_container_fleet_photo)
        activity.slide(R.id.button_check_in)

        // Waiting on the view matters because the dialog fragment can be attached before its view
        // exists.
        waitUntil("check-in succeeded") { activity.shown<CheckInSucceedDialog>()?.view != null }
        val dialog = activity.shown<CheckInSucceedDialog>()!!
        assertEquals("Hub Weltanor Kebon Jeruk", dialog.requireView().findViewById<TextView>(R.id.text_check_in_location).text.toString())
        dialog.requireView().findViewById<View>(R.id.button_start_pickup).performClick()

        waitUntil("task list") { activity.destination() == R.id.fragment_last_mile_tasks }
        // The view-status button appears only on a checked-in row, so its showing marks the
        // refreshed state.
        waitUntil("checked-in attendance row") { activity.findViewById<View>(R.id.button_view_status)?.isShown == true }
        val a = attendance()
        assertEquals("succeed", a.get("check_in_status").asString)
        assertEquals("Hub Weltanor Kebon Jeruk", a.getAsJsonObject("check_in_location").get("name").asString)
        assertEquals(2, backend.uploads.size)
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("PUT ") && it.endsWith("attendance/check-in/") })
        // The backend stores an ISO offset timestamp, and the label formats it as HH.mm in the
        // default zone; for example 08:05 at +07:00 shows as 08.05 when the default zone is
        // +07:00.
        val checkInTime = Date.from(OffsetDateTime.parse(a.get("check_in_time").asString).toInstant())
        assertEquals(SimpleDateFormat("HH.mm").format(checkInTime), activity.view<TextView>(R.id.text_check_in_time).text.toString())
    }

    @Test
    fun outOfRangeTheDriverRequestsAManualCheckInThatWaitsForApproval() {
        loggedInBefore()
        driverAt(-6.2027, 106.7738) // about 1.1 km south of the Kebon Jeruk hub, outside its 200 m
        val activity = launch()
        waitUntil("task list") { activity.destination() == R.id.fragment_last_mile_tasks }
        activity.openAttendanceDetail()
        // The detail screen already warns that the driver is outside the area before any check-in
        // is tried.
        assertTrue(activity.texts().toString(), activity.showsText("outside the check-in area"))

        // the backend finds the driver out of range, and the dialog offers a manual request
        activity.view<View>(R.id.button_check_in).findViewById<View>(R.id.button).performClick()
        waitUntil("out of range dialog") { activity.shown<CheckInOutOfRangeDialog>()?.view != null }
        // By the time the dialog shows, the backend has stored not_in_range on the confirmation;
        // the form below shows it as readable text.
        assertEquals("not_in_range", attendance().getAsJsonObject("confirmation").get("failed_reason").asString)
        activity.shown<CheckInOutOfRangeDialog>()!!.requireView().findViewById<View>(R.id.button_request_check_in).performClick()
        waitUntil("request check-in form") { activity.destination() == R.id.fragment_request_check_in && activity.view<View>(R.id.dropdown_reason).isShown }
        // The name comes from the stored logged-in user, and the failed reason is shown as text,
        // not as the code.
        assertEquals("Budi Santoso", activity.view<TextView>(R.id.text_name).text.toString())
        assertEquals("Not in range", activity.view<TextView>(R.id.text_failed_reason).text.toString())
        assertTrue(activity.view<TextView>(R.id.text_failed_reason).isShown)

        // without a reason and photos nothing is uploaded or sent
        activity.slide(R.id.button_request_check_in)
        assertTrue(backend.uploads.isEmpty())
        assertFalse(backend.requests.any { it.endsWith("attendance/request/") })

        activity.click(R.id.dropdown_reason)
        // Picks index 1 from the latest popup list; the next assertion pins which reason that
        // index holds.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Terjebak macet", activity.view<TextView>(R.id.dropdown_reason).text.toString())
        activity.takePhoto(R.id.fragment_container_store_photo)
        activity.takePhoto(R.id.fragment_container_fleet_photo)
        // A second slide, now with reason and photos, is expected to upload and send.
        activity.slide(R.id.button_request_check_in)

        // The information dialog is what confirms the request was sent, and its confirm button
        // returns to the task list.
        waitUntil("request sent") { activity.shown<InformationDialog>()?.view != null }
        activity.shown<InformationDialog>()!!.requireView().findViewById<View>(R.id.button_confirm).performClick()
        waitUntil("task list") { activity.destination() == R.id.fragment_last_mile_tasks }
        waitUntil("waiting attendance row") { activity.showsText("Waiting for approval") }
        val a = attendance()
        assertEquals("waiting_for_approval", a.get("check_in_status").asString)
        // single() requires exactly one stored request; it keeps the failed check's code as
        // request_reason, the picked text as reason_detail, and two photos.
        val request = a.getAsJsonArray("requests").single().asJsonObject
        assertEquals("not_in_range", request.get("request_reason").asString)
        assertEquals("Terjebak macet", request.get("reason_detail").asString)
        assertEquals(2, request.getAsJsonObject("photos").size())
    }
}
