/*
 * Exposes the Firebase messaging registration token as LiveData, requesting it again whenever an
 * observer becomes active.
 */
package com.weltanor.driver.firebase

import androidx.lifecycle.LiveData
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

class FCMTokenLiveData : LiveData<String>() {
    override fun onActive() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Task listeners added without an executor run on the main thread, so value can be
                // set directly; a failure keeps the last token.
                value = task.result
            } else {
                Timber.w(Throwable("Fetching FCM registration token failed"))
            }
        }
    }
}
