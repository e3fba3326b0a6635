/*
 * Checks a set of permissions and, when any is missing, adds a headless fragment that asks the
 * system and maps the answer to the granted, never-ask-again or denied callback. The callbacks are
 * gathered by a builder lambda, and the activity and fragment entry points differ only in which
 * fragment manager hosts the request fragment. When a rationale callback is set and any permission
 * needs a rationale, the request is handed to it and goes ahead only if that callback calls
 * proceed or retry.
 */
package com.weltanor.base.util.permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * The callbacks of one permission request. Without onShowRationale, a request that needs a
 * rationale goes ahead at once.
 */
class PermissionCallbacks {
    internal var granted: () -> Unit = {}
    internal var denied: () -> Unit = {}
    internal var neverAskAgain: (() -> Unit)? = null
    internal var showRationale: ((PermissionRequest) -> Unit)? = null

    fun onGranted(callback: () -> Unit) { granted = callback }

    fun onDenied(callback: () -> Unit) { denied = callback }

    fun onNeverAskAgain(callback: () -> Unit) { neverAskAgain = callback }

    fun onShowRationale(callback: (PermissionRequest) -> Unit) { showRationale = callback }
}

fun FragmentActivity.askPermissions(vararg permissions: String, callbacks: PermissionCallbacks.() -> Unit) =
    request(this, supportFragmentManager, permissions, PermissionCallbacks().apply(callbacks))

@JvmName("askFragmentPermissions")
fun Fragment.askPermissions(vararg permissions: String, callbacks: PermissionCallbacks.() -> Unit) =
    askPermissions(this, *permissions, callbacks = callbacks)

fun askPermissions(fragment: Fragment, vararg permissions: String, callbacks: PermissionCallbacks.() -> Unit) =
    request(fragment.requireActivity(), fragment.childFragmentManager, permissions, PermissionCallbacks().apply(callbacks))

private fun request(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    permissions: Array<out String>,
    callbacks: PermissionCallbacks
) {
    // Holding every permission already answers granted at once with no fragment; an empty
    // permission list also counts as all granted.
    if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
        callbacks.granted()
        return
    }
    // Building the request asks nothing yet; a fragment is added only when proceed or retry runs,
    // and each such call adds a new one.
    val request = PermissionRequest {
        val fragment = PermissionFragment()
        fragment.permissions = permissions.toList().toTypedArray()
        fragment.callbacks = callbacks
        // commitNow performs the add before returning instead of queuing it, and the
        // allowing-state-loss variant does not throw after the host's state is saved.
        fragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitNowAllowingStateLoss()
    }
    val rationale = callbacks.showRationale
    if (rationale != null && permissions.any { activity.shouldShowRequestPermissionRationale(it) }) {
        rationale(request)
    } else {
        request.proceed()
    }
}

/**
 * Headless fragment that asks the system for the permissions and reports the answer.
 */
internal class PermissionFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var callbacks: PermissionCallbacks? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment recreated by the system has its default fields again, so it removes itself
        // instead of asking for an empty list.
        if (callbacks == null) {
            // recreated by the system without callbacks: nothing to report to
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            requestPermissions(permissions, REQUEST_CODE)
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val callbacks = callbacks ?: return
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        val neverAskAgain = callbacks.neverAskAgain
        when {
            // An empty result, which the system sends when the request is interrupted, is not
            // taken as granted.
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> callbacks.granted()
            // Never-ask-again wins over denied when some refused permission no longer shows a
            // rationale; without that callback every refusal goes to denied.
            neverAskAgain != null && permissions.indices.any {
                grantResults.getOrNull(it) != PackageManager.PERMISSION_GRANTED &&
                    !shouldShowRequestPermissionRationale(permissions[it])
            } -> neverAskAgain()
            else -> callbacks.denied()
        }
    }

    companion object {
        const val TAG = "permission_request"
        private const val REQUEST_CODE = 4242
    }
}
