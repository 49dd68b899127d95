package dashboard

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import app.dashboard.DashboardController

/**
 * Notification permission flow of the Link4 dashboard. A notification setting switched on while
 * POST_NOTIFICATIONS is missing waits in [DashboardController.pendingPermission]; the permission
 * is requested once the user confirms the explanation dialog, and the answer applies the waiting
 * change. [onPermissionChanged] runs when a check finds the permission changed since the last one.
 */
class PermissionHelper(
    private val activity: Activity,
    private val controller: DashboardController,
    private val onPermissionChanged: () -> Unit,
) {
    /** The result of the last check; null before the first one. */
    private var lastGranted: Boolean? = null

    /** The user confirmed the explanation dialog: the permission is requested. */
    fun onConfirmed() {
        controller.permissionState.value = false
        requestPermission()
    }

    /**
     * Answer to the request: the waiting setting change is applied only if the permission was
     * granted, then the permission is checked again with the given flags.
     */
    fun onRequestPermissionsResult(
        permissions: Array<String>,
        grantResults: IntArray,
        requestIfDenied: Boolean,
        showPrompt: Boolean,
    ) {
        val index = permissions.indexOf(PERMISSION)
        val granted = index >= 0 && index < grantResults.size &&
            grantResults[index] == PackageManager.PERMISSION_GRANTED
        val pending = controller.pendingPermission
        controller.pendingPermission = null
        controller.permissionState.value = false
        if (granted && pending != null) {
            pending.apply.invoke(pending.checked)
        }
        checkPermissions(requestIfDenied, showPrompt) { }
    }

    /**
     * Checks the notification permission. When it is missing, [showPrompt] shows the explanation
     * prompt and [requestIfDenied] requests it directly; [onChecked] runs after the check.
     */
    fun checkPermissions(requestIfDenied: Boolean, showPrompt: Boolean, onChecked: () -> Unit) {
        val granted = isGranted()
        val previous = lastGranted
        lastGranted = granted
        if (previous != null && previous != granted) {
            onPermissionChanged()
        }
        if (!granted) {
            if (showPrompt) {
                controller.permissionState.value = true
            } else if (requestIfDenied) {
                requestPermission()
            }
        }
        onChecked()
    }

    /** Before API 33 notifications need no runtime permission. */
    private fun isGranted(): Boolean =
        Build.VERSION.SDK_INT < 33 || controller.permissionChecker.hasPermission(PERMISSION)

    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(activity, arrayOf(PERMISSION), REQUEST_CODE)
        }
    }

    companion object {
        /** Request code the activity matches in onRequestPermissionsResult. */
        const val REQUEST_CODE = 14081

        private const val PERMISSION = Manifest.permission.POST_NOTIFICATIONS
    }
}
