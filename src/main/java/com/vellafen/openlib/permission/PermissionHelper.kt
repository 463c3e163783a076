/*
 * Finds which requested permissions are not yet granted. If some are missing, it adds an invisible
 * child fragment to the caller, which launches the system request on start, passes the combined
 * result back and then removes itself.
 */
package com.vellafen.openlib.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import android.content.pm.PackageManager

/**
 * Asks for runtime permissions from a fragment and reports whether all were granted. Permissions
 * already held are not asked again.
 */
object PermissionHelper {

    fun requestPermissions(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) {
        val context = fragment.requireContext()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            // Runs synchronously, before any fragment is added, so the callback can fire while the
            // caller is still inside this method.
            callback(true)
            return
        }
        val host = PermissionRequestFragment()
        host.onResult = { granted ->
            callback(granted)
            fragment.childFragmentManager.beginTransaction().remove(host).commitAllowingStateLoss()
        }
        host.permissions = missing.toTypedArray()
        // commitNow attaches the host at once, so its onStart follows the caller's lifecycle and
        // sends the request once the caller is started.
        fragment.childFragmentManager.beginTransaction().add(host, "PermissionHelper").commitNowAllowingStateLoss()
    }

    fun request(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) =
        requestPermissions(fragment, permissions, callback)

    /** Holds the request launcher, which must be registered before the fragment starts. */
    class PermissionRequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: ((Boolean) -> Unit)? = null

        // Registered in a field initializer, that is at construction, which meets the rule above.
        // An empty result map counts as a refusal.
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult?.invoke(result.isNotEmpty() && result.values.all { it })
        }

        override fun onStart() {
            super.onStart()
            if (permissions.isNotEmpty()) {
                val asked = permissions
                // Cleared before launching, so a later onStart after the system dialog closes does
                // not ask again.
                permissions = emptyArray()
                launcher.launch(asked)
            }
        }
    }
}
