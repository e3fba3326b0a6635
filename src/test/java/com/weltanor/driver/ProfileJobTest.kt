/*
 * Drives the signed-in driver app end to end under Robolectric: changing the profile photo with
 * the camera picker, downloading a document from the toolbar menu, and dialing support from the
 * contact screen. Each test calls loggedInBefore, launches MainActivity and waits for the task
 * list before it acts. Assertions read the backend's request log, its uploads and state, and
 * Robolectric's shadowed dialogs, toasts and started-activity queue. The download test has the app
 * enqueue the file first and then calls downloadsRun, which completes the queued requests itself.
 */
package com.weltanor.driver

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weltanor.driver.ui.MainActivity
import com.weltanor.image_picker.CameraFragment
import com.weltanor.image_picker.ImagePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Jobs: the profile and its photo; documents; contact us. Photos are decoded as on a device (native graphics). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(AndroidJUnit4::class)
class ProfileJobTest : AppTest() {

    /** The driver also allowed photos and media (the picker and downloads ask for it). */
    override val grantedPermissions = super.grantedPermissions + "android.permission.READ_MEDIA_IMAGES"

    /**
     * The visible screen is the nav host's primary navigation fragment; the !! operators make the
     * test fail at once if either fragment is missing.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Returns the same activity so a call can be chained straight after launch().
     */
    private fun MainActivity.atTheTaskList(): MainActivity {
        waitUntil("task list") { destination() == R.id.fragment_last_mile_tasks }
        return this
    }

    @Test
    fun aNewProfilePhotoIsUploadedAndShown() {
        loggedInBefore()
        val activity = launch().atTheTaskList()
        activity.click(R.id.button_profile)
        waitUntil("profile") { activity.destination() == R.id.fragment_profile && activity.showsText("budi@example.com") }

        activity.click(R.id.button_change_driver_photo)
        val options = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Item position 1 in the options dialog is the camera entry; the third argument is the
        // item id passed to the click listener.
        options.listView.performItemClick(options.listView, 1, 1)  // camera
        // Runs the queued main-thread work so the picker fragment is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.screen().childFragmentManager.findFragmentById(R.id.fragment_container_driver_photo) as ImagePickerFragment
        lateinit var camera: CameraFragment
        // The condition also stores the fragment in camera, so it holds only once the
        // CameraFragment exists and has a view.
        waitUntil("camera") {
            (picker.childFragmentManager.findFragmentByTag(CameraFragment.TAG) as CameraFragment?)?.also { camera = it }?.view != null
        }
        camera.requireView().findViewById<View>(R.id.button_capture).performClick()
        waitUntil("preview") { camera.requireView().findViewById<View>(R.id.button_save).isShown }
        camera.requireView().findViewById<View>(R.id.button_save).performClick()

        // The PATCH to the driver resource shows the new URL was saved, so the backend state read
        // next already holds it.
        waitUntil("photo stored") { backend.requests.any { it.startsWith("PATCH /mobile/drivers/d1/") } }
        val url = backend.state().getAsJsonArray("drivers")[0].asJsonObject.getAsJsonObject("profile")["driver_photo_url"].asString
        // The upload key is the URL's last path segment, e.g. a URL ending in "/uploads/abc.jpg"
        // gives "abc.jpg".
        val name = url.substringAfterLast("/")
        assertTrue(backend.requests.toString(), backend.requests.contains("POST /mobile/generate-image-signings/v2/"))
        // More than 100 bytes means real image data was uploaded, not an empty or placeholder
        // body.
        assertTrue(backend.uploads[name]!!.size > 100)
        // the drawer header loads the new photo in place of the initial
        waitUntil("header photo") { backend.requests.any { it.startsWith("GET /uploads/$name") } }
        assertEquals("", activity.view<TextView>(R.id.text_initial).text.toString())
    }

    /** Plays the system's download service: fetches each enqueued file and reports it complete. */
    private fun downloadsRun() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(context.getSystemService(DownloadManager::class.java))
        // The range runs from 0 through requestCount inclusive, so it covers ids counted from
        // either 0 or 1; ids with no request are skipped.
        for (id in 0..manager.requestCount.toLong()) {
            val request = shadowOf(manager.getRequest(id) ?: continue)
            // Already finished requests are skipped, so calling this again does not fetch or
            // announce them twice.
            if (request.status == DownloadManager.STATUS_SUCCESSFUL) continue
            val bytes = URL(request.uri.toString()).readBytes()
            // The parent folders are created first because writeBytes fails if the directory does
            // not exist.
            File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
            request.totalSize = bytes.size.toLong(); request.bytesSoFar = bytes.size.toLong()
            request.status = DownloadManager.STATUS_SUCCESSFUL
            // Announces completion the way DownloadManager does, with the request id in the extra,
            // so the app's receiver can match it.
            context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
        // Delivers the broadcast, so the toast exists before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDocumentIsDownloaded() {
        loggedInBefore()
        val activity = launch().atTheTaskList()
        activity.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.download_documents, 0)
        waitUntil("documents") { activity.destination() == R.id.fragment_documents && activity.showsText("Warung Bu Tini") }
        assertTrue(backend.requests.contains("GET /mobile/documents/"))

        val rides = activity.view<RecyclerView>(R.id.rv_documents)
        // The inner list of documents shares the id rv_documents and is found inside the first
        // outer item, not the activity.
        val documents = rides.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_documents)
        val first = documents.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Warung Bu Tini", "invoice"), visibleTexts(first))
        first.findViewById<View>(R.id.img_download).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.showsText("Downloading the file"))

        downloadsRun()
        assertTrue(backend.requests.contains("GET /files/invoice-del-1.pdf"))
        assertEquals("Dokumen berhasil diunduh", ShadowToast.getTextOfLatestToast())
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "invoice-del-1.pdf")
        // A real PDF starts with the "%PDF" header, so this shows the backend's bytes reached the
        // public Downloads folder.
        assertTrue(file.readText().startsWith("%PDF"))
    }

    @Test
    fun contactUsDialsTheSupportNumber() {
        loggedInBefore()
        val activity = launch().atTheTaskList()
        activity.click(R.id.button_contact_us)
        waitUntil("contact us") { activity.destination() == R.id.fragment_contact_us }
        activity.click(R.id.button_app_help_service_phone_1)
        // The dial intent is only recorded by the shadow, not run, so its action and number can be
        // checked.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+62215000001", dial.dataString)
    }
}
