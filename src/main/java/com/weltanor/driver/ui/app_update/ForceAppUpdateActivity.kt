/*
 * A blocking screen for a mandatory update, whose single button calls openPlayStore and whose back
 * press never leaves it. createIntent builds the launch intent, and other code starts the screen
 * with that intent.
 */
package com.weltanor.driver.ui.app_update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.weltanor.driver.databinding.ActivityAppForceUpdateBinding
import com.weltanor.driver.extensions.openPlayStore

class ForceAppUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAppForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            buttonUpdate.setOnClickListener {
                openPlayStore()
            }
        }
    }

    // The update is mandatory, so back only sends the app to the background.
    override fun onBackPressed() {
        moveTaskToBack(false)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ForceAppUpdateActivity::class.java).apply {
                // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK finishes
                // any activities already in the task, so the user cannot go back to them.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }
}
