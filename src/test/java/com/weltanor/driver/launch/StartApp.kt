package com.weltanor.driver.launch

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weltanor.driver.AppTest
import com.weltanor.driver.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the backend stand-in, then DriverApp and MainActivity under
 * Robolectric; prints the first screen's visible texts and writes target/screenshots/start.png.
 * Not part of the test suite (surefire leaves it out unless named with -Dtest).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        println("Backend stand-in at ${backend.apiUrl()}")
        val activity = launch()
        waitUntil("the first screen") {
            activity.findNavController(R.id.nav_host_fragment).currentDestination?.id != R.id.fragment_splash
        }
        val destination = activity.findNavController(R.id.nav_host_fragment).currentDestination
        println("Screen: ${destination?.label ?: activity.resources.getResourceEntryName(destination!!.id)}")
        activity.texts().forEach { println("  $it") }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
